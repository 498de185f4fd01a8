/*
 * Converts a project record between JSON and its DTO. Most keys are read as strings and id as an
 * int. is_on_going is instead passed to the mapper that LoganSquare provides for plain Object, so
 * it keeps whatever form that mapper produces and is not forced to text or a number. serialize
 * writes each non-null field back under the same key, always writes id, and sends is_on_going back
 * through the same Object mapper.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$OtherExperiencesDTO$StudentProjectsDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO> {
  /**
   * Fetched once, at class initialisation, and used both to read and to write is_on_going, so the
   * two directions go through the same conversion.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);


  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO();
    // Move to the first token when parsing has not started yet
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for ignored keys whose value is an object or array, so their contents are not read
      // as this record's keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt turns "42" into 42 and anything non-numeric, including null, into 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_on_going".equals(fieldName)) {
      // The raw token is passed on unconverted, so values such as true, 1 and "yes" are not
      // brought to one type here.
      instance.isOnGoing = OBJECT_MAPPER.parse(jsonParser);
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
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    // id is written even when the input had no id key, unlike the string fields around it.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.isOnGoing != null) {
      // The key is written first, and the Object mapper then writes the value in its own form.
      jsonGenerator.writeFieldName("is_on_going");
      OBJECT_MAPPER.serialize(object.isOnGoing, jsonGenerator, true);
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
