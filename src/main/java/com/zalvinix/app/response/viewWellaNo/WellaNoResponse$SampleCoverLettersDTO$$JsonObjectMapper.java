/*
 * Converts between JSON objects and SampleCoverLettersDTO instances for LoganSquare, mapping
 * full_cover_letter and trimmed_cover_letter to two string fields. parse steps through the
 * object's keys, calls parseField for each and skips unread nested values; it returns null when
 * the input isn't an object. serialize writes each non-null field back under the same key.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$SampleCoverLettersDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.SampleCoverLettersDTO> {
  @Override
  public WellaNoResponse.SampleCoverLettersDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.SampleCoverLettersDTO instance = new WellaNoResponse.SampleCoverLettersDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input such as JSON null or an array is skipped, and the result is null instead of an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.SampleCoverLettersDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON null, object or array value gives null here, while numbers and booleans are kept as
    // their text.
    if ("full_cover_letter".equals(fieldName)) {
      instance.fullCoverLetter = jsonParser.getValueAsString(null);
    }
    else if ("trimmed_cover_letter".equals(fieldName)) {
      instance.trimmedCoverLetter = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.SampleCoverLettersDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the two fields are appended to an object the caller has already
    // opened and will close.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.fullCoverLetter != null) {
      jsonWriter.writeStringField("full_cover_letter", object.fullCoverLetter);
    }
    if (object.trimmedCoverLetter != null) {
      jsonWriter.writeStringField("trimmed_cover_letter", object.trimmedCoverLetter);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
