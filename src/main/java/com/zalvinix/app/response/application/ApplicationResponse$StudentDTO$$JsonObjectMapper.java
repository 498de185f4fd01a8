/*
 * Converts between a JSON object and a StudentDTO holding first_name and profile as strings. Other
 * keys are ignored on reading, and on writing each field is emitted only when non-null.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.StudentDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$StudentDTO$$JsonObjectMapper extends JsonMapper<StudentDTO> {

  /**
   * Returns null when student is not an object, so the parent's student field stays null.
   */
  @Override
  public StudentDTO parse(JsonParser jsonParser) throws IOException {
    StudentDTO instance = new StudentDTO();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Both values go through getValueAsString(null), so a JSON null or an object value leaves the
   * field null.
   */
  @Override
  public void parseField(StudentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.getValueAsString(null);
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With both fields null this writes just {} when asked to open and close the object.
   */
  @Override
  public void serialize(StudentDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lvaluefirstName = object.firstName;
    if (lvaluefirstName != null) {
      jsonGenerator.writeStringField("first_name", lvaluefirstName);
    }
    String lvalueprofile = object.profile;
    if (lvalueprofile != null) {
      jsonGenerator.writeStringField("profile", lvalueprofile);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
