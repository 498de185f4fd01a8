package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.InternchallengeDTO;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps InternchallengeDTO, which holds a single boolean. Non-object input yields null, and other
 * keys are ignored.
 */
public final class ApplicationResponse$InternshipDTO$InternchallengeDTO$$JsonObjectMapper extends JsonMapper<InternchallengeDTO> {

  @Override
  public InternchallengeDTO parse(g_2 jsonParser) throws IOException {
    InternchallengeDTO instance = new InternchallengeDTO();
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
  public void parseField(InternchallengeDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("is_internchallenge".equals(fieldName)) {
      instance.isInternchallenge = jsonParser.z();
    }
  }

  @Override
  public void serialize(InternchallengeDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // The only field is primitive, so the output always has exactly this one key. Its value is
    // false if it was never set.
    jsonGenerator.f("is_internchallenge", object.isInternchallenge);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
