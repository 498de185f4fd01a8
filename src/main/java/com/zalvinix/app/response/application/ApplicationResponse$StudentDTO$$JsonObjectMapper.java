package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.StudentDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps StudentDTO with two string fields. Non-object input returns null, and keys other than
 * first_name and profile are ignored.
 */
public final class ApplicationResponse$StudentDTO$$JsonObjectMapper extends JsonMapper<StudentDTO> {

  @Override
  public StudentDTO parse(g_2 jsonParser) throws IOException {
    StudentDTO instance = new StudentDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(StudentDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("first_name".equals(fieldName)) {
      instance.firstName = jsonParser.k0(null);
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(StudentDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null fields are omitted, so a student with no values set serializes as an empty object.
    String lvaluefirstName = object.firstName;
    if (lvaluefirstName != null) {
      jsonGenerator.O("first_name", lvaluefirstName);
    }
    String lvalueprofile = object.profile;
    if (lvalueprofile != null) {
      jsonGenerator.O("profile", lvalueprofile);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
