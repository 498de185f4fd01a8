package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one position-of-responsibility entry: a description and an id.
 */
public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$StudentPositionOfResponsibilitiesDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO parse(g_2 jsonParser)
      throws IOException {
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO();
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
  public void parseField(
      WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO instance, String fieldName,
      g_2 jsonParser) throws IOException {
    // Keys other than these two are ignored. A repeated key overwrites the value set earlier.
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO object,
      d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Only description is guarded against null. id is written on every call, so input without an
    // id key still gains one on output.
    if (object.description != null) {
      jsonGenerator.O("description", object.description);
    }
    jsonGenerator.E("id", object.id);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
