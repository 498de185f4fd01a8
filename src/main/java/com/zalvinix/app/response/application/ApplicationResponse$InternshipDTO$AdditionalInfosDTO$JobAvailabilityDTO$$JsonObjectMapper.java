package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.AdditionalInfosDTO.JobAvailabilityDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps JobAvailabilityDTO. Non-object input yields null, and unknown keys are ignored.
 */
public final class ApplicationResponse$InternshipDTO$AdditionalInfosDTO$JobAvailabilityDTO$$JsonObjectMapper extends JsonMapper<JobAvailabilityDTO> {

  @Override
  public JobAvailabilityDTO parse(g_2 jsonParser) throws IOException {
    JobAvailabilityDTO instance = new JobAvailabilityDTO();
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
  public void parseField(JobAvailabilityDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("helper_text".equals(fieldName)) {
      instance.helperText = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      // Read as an int. The field keeps 0 when the key is absent.
      instance.id = jsonParser.L();
    } else if ("placeholder".equals(fieldName)) {
      instance.placeholder = jsonParser.k0(null);
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(JobAvailabilityDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String lvaluehelperText = object.helperText;
    if (lvaluehelperText != null) {
      jsonGenerator.O("helper_text", lvaluehelperText);
    }
    // Always written, so a missing id comes back as 0 rather than staying absent.
    jsonGenerator.E("id", object.id);
    String lvalueplaceholder = object.placeholder;
    if (lvalueplaceholder != null) {
      jsonGenerator.O("placeholder", lvalueplaceholder);
    }
    String lvaluequestion = object.question;
    if (lvaluequestion != null) {
      jsonGenerator.O("question", lvaluequestion);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
