package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.EarlyApplicantDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps EarlyApplicantDTO. Non-object input yields null, and unknown keys are ignored.
 */
public final class ApplicationResponse$InternshipDTO$EarlyApplicantDTO$$JsonObjectMapper extends JsonMapper<EarlyApplicantDTO> {

  @Override
  public EarlyApplicantDTO parse(g_2 jsonParser) throws IOException {
    EarlyApplicantDTO instance = new EarlyApplicantDTO();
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
  public void parseField(EarlyApplicantDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.k0(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.z();
    }
  }

  @Override
  public void serialize(EarlyApplicantDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String lvaluemessage = object.message;
    if (lvaluemessage != null) {
      jsonGenerator.O("message", lvaluemessage);
    }
    // Written even when false, while message is left out when null.
    jsonGenerator.f("to_show", object.toShow);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
