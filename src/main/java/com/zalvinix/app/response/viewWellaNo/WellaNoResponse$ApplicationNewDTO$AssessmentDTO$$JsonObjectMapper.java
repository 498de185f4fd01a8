package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Converts one assessment entry, made of a question string and a value string. It is used for each
 * element of ApplicationNewDTO.assessment.
 */
public final class WellaNoResponse$ApplicationNewDTO$AssessmentDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationNewDTO.AssessmentDTO> {
  @Override
  public WellaNoResponse.ApplicationNewDTO.AssessmentDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationNewDTO.AssessmentDTO instance = new WellaNoResponse.ApplicationNewDTO.AssessmentDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null, and the parent list stores that null as an
    // element.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ApplicationNewDTO.AssessmentDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and are case-sensitive. Any other key is ignored.
    if ("question".equals(fieldName)) {
      instance.question = jsonParser.k0(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationNewDTO.AssessmentDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // A null string is left out of the output instead of being written as JSON null.
    String str = object.question;
    if (str != null) {
      jsonGenerator.O("question", str);
    }
    String str1 = object.value;
    if (str1 != null) {
      jsonGenerator.O("value", str1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
