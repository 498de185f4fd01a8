/*
 * Converts between JSON objects and LanlaTixDTO instances for LoganSquare, using the keys id,
 * last_updated_at and link. parse walks the object's keys and passes each value to parseField.
 * parseField hands the nested last_updated_at object to the shared LastUpdatedAtDTO mapper.
 * serialize writes the same keys back and uses that same mapper for the nested object.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$LanlaTixDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.LanlaTixDTO> {
  /**
   * Looked up once when the class loads and shared by parseField and serialize for the nested
   * last_updated_at object.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO> LAST_UPDATED_AT_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.LanlaTixDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.LanlaTixDTO instance = new WellaNoResponse.ResumeDTO.LanlaTixDTO();
    // A fresh parser has no current token yet, so it is advanced once. When a parent mapper calls
    // in, the parser already sits on this object's START_OBJECT and is left there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as JSON null or an array, is skipped and produces a null result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField left unread, so unknown keys with nested
      // values are ignored. After a nested mapper has read up to its END_OBJECT, this call does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.LanlaTixDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are dropped. getValueAsString(null) gives null for a JSON
    // null, object or array value.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    }
    else if ("last_updated_at".equals(fieldName)) {
      instance.lastUpdatedAt = LAST_UPDATED_AT_DTO_MAPPER.parse(jsonParser);
    }
    else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.LanlaTixDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null fields are left out of the output rather than written as JSON null.
    if (object.id != null) {
      jsonWriter.writeStringField("id", object.id);
    }
    if (object.lastUpdatedAt != null) {
      jsonWriter.writeFieldName("last_updated_at");
      LAST_UPDATED_AT_DTO_MAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    if (object.link != null) {
      jsonWriter.writeStringField("link", object.link);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
