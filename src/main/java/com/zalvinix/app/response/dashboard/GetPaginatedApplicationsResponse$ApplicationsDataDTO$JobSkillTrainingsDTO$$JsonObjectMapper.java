package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for one name and url pair in job_skill_trainings. Other keys are ignored.
 */
public final class GetPaginatedApplicationsResponse$ApplicationsDataDTO$JobSkillTrainingsDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO> {
  /**
   * A non-object array element makes this return null, and that null is still added to the list.
   */
  @Override
  public GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO instance = new GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.skillName = jsonParser.k0(null);
    } else if ("url".equals(fieldName)) {
      instance.skillUrl = jsonParser.k0(null);
    }
  }

  /**
   * Either key is omitted when its field is null, so an entry with both null writes as an empty
   * object.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String skillName = object.skillName;
    if (skillName != null) {
      jsonWriter.O("name", skillName);
    }
    String skillUrl = object.skillUrl;
    if (skillUrl != null) {
      jsonWriter.O("url", skillUrl);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
