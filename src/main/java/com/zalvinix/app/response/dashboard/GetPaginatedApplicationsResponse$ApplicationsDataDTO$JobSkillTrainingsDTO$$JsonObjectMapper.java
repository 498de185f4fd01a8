/*
 * Reads and writes one element of an entry's job_skill_trainings array: a name and a URL, kept in
 * skillName and skillUrl. parse walks the object through parseField, and serialize writes back
 * whichever of the two strings is non-null.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPaginatedApplicationsResponse$ApplicationsDataDTO$JobSkillTrainingsDTO$$JsonObjectMapper extends JsonMapper<GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO> {
  /**
   * Returns null for an element that is not an object, and the list-building loop in the
   * ApplicationsDataDTO mapper keeps that null.
   */
  @Override
  public GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO parse(
      JsonParser jsonParser) throws IOException {
    GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO instance = new GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over unread container values so the next nextToken lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Only name and url are read. Other keys are ignored, and if they hold an object or array, parse
   * skips it.
   */
  @Override
  public void parseField(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.skillName = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.skillUrl = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Both fields are optional in the output, so an instance parsed from {} serializes back as {}.
   */
  @Override
  public void serialize(
      GetPaginatedApplicationsResponse.ApplicationsDataDTO.JobSkillTrainingsDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String skillName = object.skillName;
    if (skillName != null) {
      jsonWriter.writeStringField("name", skillName);
    }
    String skillUrl = object.skillUrl;
    if (skillUrl != null) {
      jsonWriter.writeStringField("url", skillUrl);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
