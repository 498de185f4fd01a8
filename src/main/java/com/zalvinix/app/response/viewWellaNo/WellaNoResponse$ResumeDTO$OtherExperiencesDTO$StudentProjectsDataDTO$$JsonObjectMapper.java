/*
 * Converts one project entry between JSON and object form: a title, description, link, start and
 * end dates each kept in two string forms, an integer id and an ongoing flag. parse walks the
 * object key by key through parseField. serialize writes the fields back in the same alphabetical
 * key order in which parseField tests them. Dates stay strings throughout; nothing here parses or
 * checks them.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps one project entry. String fields are read with getValueAsString(null) and left out of the output when
 * null. id and is_on_going are written every time.
 */
public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$StudentProjectsDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO parse(JsonParser jsonParser)
      throws IOException {
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a null array element, yields null here; the list mapper for
    // other experiences still adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Every known field here is a scalar, so this call only matters for unknown keys with object
      // or array values, for example "tags": [...], which it skips whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A null or non-numeric id falls back to 0 through getValueAsInt().
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_on_going".equals(fieldName)) {
      // The JSON key is_on_going fills the field onGoing. getValueAsBoolean() reads true as true
      // and a nonzero integer such as 1 as true. It falls back to false for null or for values it
      // cannot convert.
      instance.onGoing = jsonParser.getValueAsBoolean();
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
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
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
    // Because the flag is always written, an input of "is_on_going": null goes back out as false,
    // and the output cannot tell it from a real false.
    jsonGenerator.writeBooleanField("is_on_going", object.onGoing);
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
