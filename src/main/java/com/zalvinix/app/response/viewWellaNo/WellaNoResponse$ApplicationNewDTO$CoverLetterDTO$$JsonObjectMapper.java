/*
 * Converts a cover letter answer, a question string and a value string, to and from JSON. parse
 * needs the parser on an object, or on the token just before one, and otherwise returns null. It
 * sends each key through parseField, which fills only question and value and drops every other
 * key. serialize emits whichever of the two fields are non-null.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ApplicationNewDTO$CoverLetterDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationNewDTO.CoverLetterDTO> {
  @Override
  public WellaNoResponse.ApplicationNewDTO.CoverLetterDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationNewDTO.CoverLetterDTO instance = new WellaNoResponse.ApplicationNewDTO.CoverLetterDTO();
    // Covers a parser that has not started reading yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Callers receive null, not an empty object, for a JSON null or scalar.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested content of keys that parseField did not consume.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ApplicationNewDTO.CoverLetterDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("question".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, and the text form of a number or
      // boolean.
      instance.question = jsonParser.getValueAsString(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationNewDTO.CoverLetterDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The application mapper passes true here, so each cover letter becomes its own JSON object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String str = object.question;
    if (str != null) {
      jsonGenerator.writeStringField("question", str);
    }
    String str1 = object.value;
    // An empty string is written as "", since only null is skipped.
    if (str1 != null) {
      jsonGenerator.writeStringField("value", str1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
