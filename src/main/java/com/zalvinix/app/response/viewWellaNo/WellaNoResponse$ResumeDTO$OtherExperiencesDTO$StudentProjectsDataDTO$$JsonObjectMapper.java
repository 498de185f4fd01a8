package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one project entry. String fields are read with k0(null) and left out of the output when
 * null. id and is_on_going are written every time.
 */
public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$StudentProjectsDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO parse(g_2 jsonParser)
      throws IOException {
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO instance, String fieldName,
      g_2 jsonParser) throws IOException {
    // Unknown keys fall through without effect. A repeated key overwrites the earlier value. Each
    // date and its display form are read separately, and nothing here keeps them consistent.
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.k0(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("is_on_going".equals(fieldName)) {
      // The JSON key is is_on_going, while the field is onGoing. serialize writes the same key, so
      // both places must change together.
      instance.onGoing = jsonParser.z();
    } else if ("project_link".equals(fieldName)) {
      instance.projectLink = jsonParser.k0(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.k0(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.k0(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO object, d_2 jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.description != null) {
      jsonGenerator.O("description", object.description);
    }
    if (object.endDate != null) {
      jsonGenerator.O("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonGenerator.O("end_date_display", object.endDateDisplay);
    }
    // id and is_on_going have no null check. They appear in every written entry, even when the
    // parsed input lacked them.
    jsonGenerator.E("id", object.id);
    jsonGenerator.f("is_on_going", object.onGoing);
    if (object.projectLink != null) {
      jsonGenerator.O("project_link", object.projectLink);
    }
    if (object.startDate != null) {
      jsonGenerator.O("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonGenerator.O("start_date_display", object.startDateDisplay);
    }
    if (object.title != null) {
      jsonGenerator.O("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
