package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one training badge entry. It handles the same keys as the project entry plus name, each in
 * the same way.
 */
public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$StudentTrainingsBadgeDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO parse(g_2 jsonParser)
      throws IOException {
    // Created before the token check. Non-object input returns null, not an empty entry.
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO();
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
      WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO instance, String fieldName,
      g_2 jsonParser) throws IOException {
    // Unknown keys fall through without effect, and a repeated key overwrites the earlier value.
    // The date and display-date strings are read separately, with no check that they agree.
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.k0(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("is_on_going".equals(fieldName)) {
      // The JSON key is_on_going maps to onGoing. serialize writes the same key, so a rename must
      // touch both methods.
      instance.onGoing = jsonParser.z();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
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
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO object,
      d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    // id and is_on_going are always written, so a parse and serialize round trip adds them even
    // when the input did not have them.
    jsonGenerator.E("id", object.id);
    jsonGenerator.f("is_on_going", object.onGoing);
    if (object.name != null) {
      jsonGenerator.O("name", object.name);
    }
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
