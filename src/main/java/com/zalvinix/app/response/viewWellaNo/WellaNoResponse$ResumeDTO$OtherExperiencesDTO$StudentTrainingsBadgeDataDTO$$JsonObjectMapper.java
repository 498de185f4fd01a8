/*
 * Converts one training-badge entry between JSON and object form, using the same key walk and
 * field rules as the project entry mapper plus one extra string key, name. parse returns null for
 * anything that is not an object. serialize writes id and is_on_going unconditionally and leaves
 * out any string field that is null. Output keys follow the same alphabetical order in which
 * parseField tests them.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$StudentTrainingsBadgeDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO parse(JsonParser jsonParser)
      throws IOException {
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops only at this entry's own END_OBJECT. Nested values under unknown keys are
    // passed over by skipChildren below, so their inner keys never reach parseField.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A null or non-numeric id becomes 0 here, and serialize then writes "id": 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_on_going".equals(fieldName)) {
      // The key is_on_going fills onGoing; a nonzero integer reads as true and null reads as
      // false.
      instance.onGoing = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      // name is read like the other strings: a JSON null or an object value leaves it null, and
      // serialize then omits the name key.
      instance.name = jsonParser.getValueAsString(null);
    } else if ("project_link".equals(fieldName)) {
      instance.projectLink = jsonParser.getValueAsString(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonGenerator.writeStringField("end_date_display", object.endDateDisplay);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("is_on_going", object.onGoing);
    // name sits between is_on_going and project_link, so the output keys stay in the same
    // alphabetical order as the checks in parseField.
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.projectLink != null) {
      jsonGenerator.writeStringField("project_link", object.projectLink);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonGenerator.writeStringField("start_date_display", object.startDateDisplay);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
