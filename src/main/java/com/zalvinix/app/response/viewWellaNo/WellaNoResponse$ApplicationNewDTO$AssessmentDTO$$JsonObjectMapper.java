/*
 * Reads and writes one assessment entry, a pair of question and value strings. parse checks for an
 * opening brace, returns null for any other value, and then passes each key to parseField, which
 * ignores names it does not recognise. serialize writes the two strings in a fixed order and
 * leaves out any that are null.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ApplicationNewDTO$AssessmentDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationNewDTO.AssessmentDTO> {
  @Override
  public WellaNoResponse.ApplicationNewDTO.AssessmentDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationNewDTO.AssessmentDTO instance = new WellaNoResponse.ApplicationNewDTO.AssessmentDTO();
    // Advancing when there is no current token lets parse start either before the value or on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested object or array of an unrecognised key, so the loop resumes at the next
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ApplicationNewDTO.AssessmentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("question".equals(fieldName)) {
      // A JSON null gives null, and a number or boolean is stored as its text.
      instance.question = jsonParser.getValueAsString(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationNewDTO.AssessmentDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When the flag is false the braces are left to the caller.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String str = object.question;
    // A null field is omitted rather than written as JSON null, so parsing the output leaves it
    // null again.
    if (str != null) {
      jsonGenerator.writeStringField("question", str);
    }
    String str1 = object.value;
    if (str1 != null) {
      jsonGenerator.writeStringField("value", str1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
