package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import json.JsonGenerator;
import json.JsonParser;
import json.JsonToken;

/**
 * Maps one project entry. Unlike its siblings, it also uses the generic Object mapper for
 * is_on_going.
 */
public final class GetWorkSampleResponse$OtherExperiencesDTO$StudentProjectsDataDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO> {
  /**
   * Looked up once at class load. The Object mapper is not tied to a single JSON type, so
   * is_on_going can hold whatever shape arrives.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);


  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO();
    // Move to the first token when parsing has not started yet
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything but an object is skipped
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
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.k0(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("is_on_going".equals(fieldName)) {
      // The value type here is not fixed, so code reading isOnGoing has to check what it actually
      // received.
      instance.isOnGoing = OBJECT_MAPPER.parse(jsonParser);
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
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO.StudentProjectsDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Text members left null are omitted from the output rather than written as JSON null.
    if (object.description != null) {
      jsonGenerator.O("description", object.description);
    }
    if (object.endDate != null) {
      jsonGenerator.O("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonGenerator.O("end_date_display", object.endDateDisplay);
    }
    // id is written on every call with no null check, unlike the text members around it.
    jsonGenerator.E("id", object.id);
    if (object.isOnGoing != null) {
      OBJECT_MAPPER.serialize(object.isOnGoing, jsonGenerator, true);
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
