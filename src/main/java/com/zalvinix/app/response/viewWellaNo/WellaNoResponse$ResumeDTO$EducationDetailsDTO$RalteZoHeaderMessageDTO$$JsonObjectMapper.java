package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the header message nested under education details. It has the same content/header shape as
 * the resume-level message but is a separate type with its own mapper.
 */
public final class WellaNoResponse$ResumeDTO$EducationDetailsDTO$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO instance = new WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Only content and header are read; any other key is ignored.
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.k0(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    // Null fields are left out of the output instead of being written as JSON null.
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
