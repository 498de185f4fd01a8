package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the resume-level header message. It is separate from the one under education details, so a
 * change to one mapper does not carry over to the other.
 */
public final class WellaNoResponse$ResumeDTO$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO instance = new WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A value that is not an object, including JSON null, leaves the owning DTO's field null.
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
  public void parseField(WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Keys other than content and header are ignored.
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.k0(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    if (object.content != null) {
      jsonGenerator.O("content", object.content);
    }

    if (object.header != null) {
      jsonGenerator.O("header", object.header);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
