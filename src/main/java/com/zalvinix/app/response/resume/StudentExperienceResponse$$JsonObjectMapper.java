/*
 * Maps a StudentExperienceResponse to and from JSON through the Jackson streaming parser and
 * generator, following LoganSquare's JsonMapper contract. parse checks that the input is an
 * object, then walks its keys and passes each value to parseField, which sets the matching field
 * by JSON key. The nested "location" object is handed to the LocationDTO mapper held in a static
 * field, both when reading and when writing. serialize writes string fields and the location only
 * when they are non-null, but always writes the id and the three booleans.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class StudentExperienceResponse$$JsonObjectMapper extends JsonMapper<StudentExperienceResponse> {
  /**
   * Looked up once when the class loads, then shared by parseField and serialize for the nested
   * location object.
   */
  private static final JsonMapper<StudentExperienceResponse.LocationDTO> LOCATION_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(StudentExperienceResponse.LocationDTO.class);

  @Override
  public StudentExperienceResponse parse(JsonParser jsonParser) throws IOException {
    StudentExperienceResponse instance = new StudentExperienceResponse();
    // A parser that has not read anything yet has no current token, so it is advanced onto the
    // first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of a half-filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token; the nextToken call below moves onto that field's
    // value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not consume, for example under an
      // unknown key, this skips to its end so the next loop step lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StudentExperienceResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("designation".equals(fieldName)) {
      instance.designation = jsonParser.getValueAsString(null);
    } else if ("display_location".equals(fieldName)) {
      instance.displayLocation = jsonParser.getValueAsString(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.getValueAsString(null);
    } else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = jsonParser.getValueAsString(null);
    } else if ("experience_type".equals(fieldName)) {
      instance.experienceType = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value cannot be converted, so a missing or null id
      // and an id of 0 look the same.
      instance.experienceId = jsonParser.getValueAsInt();
    } else if ("is_editable".equals(fieldName)) {
      // getValueAsBoolean turns true or a non-zero number into true; a JSON null becomes false.
      instance.editable = jsonParser.getValueAsBoolean();
    } else if ("is_on_going".equals(fieldName)) {
      instance.onGoing = jsonParser.getValueAsBoolean();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    } else if ("location".equals(fieldName)) {
      // For a JSON null the nested parse returns null, so location stays null.
      instance.location = LOCATION_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    } else if ("project_link".equals(fieldName)) {
      instance.projectLink = jsonParser.getValueAsString(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("training".equals(fieldName)) {
      instance.training = jsonParser.getValueAsString(null);
    } else if ("work_duration".equals(fieldName)) {
      instance.workDuration = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(StudentExperienceResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Passing false lets the caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.description != null) {
      jsonWriter.writeStringField("description", object.description);
    }
    if (object.designation != null) {
      jsonWriter.writeStringField("designation", object.designation);
    }
    if (object.displayLocation != null) {
      jsonWriter.writeStringField("display_location", object.displayLocation);
    }
    if (object.endDate != null) {
      jsonWriter.writeStringField("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonWriter.writeStringField("end_date_display", object.endDateDisplay);
    }
    if (object.experienceOrganization != null) {
      jsonWriter.writeStringField("experience_organization", object.experienceOrganization);
    }
    if (object.experienceType != null) {
      jsonWriter.writeStringField("experience_type", object.experienceType);
    }
    // Primitives have no null state, so these four keys are always written; an input without "id"
    // comes back out as "id": 0.
    jsonWriter.writeNumberField("id", object.experienceId);
    jsonWriter.writeBooleanField("is_editable", object.editable);
    jsonWriter.writeBooleanField("is_on_going", object.onGoing);
    jsonWriter.writeBooleanField("is_work_from_home", object.workFromHome);
    if (object.location != null) {
      // The key is written here, and the nested mapper is passed true so it opens and closes its
      // own braces.
      jsonWriter.writeFieldName("location");
      LOCATION_DTO__JSONOBJECTMAPPER.serialize(object.location, jsonWriter, true);
    }
    if (object.profile != null) {
      jsonWriter.writeStringField("profile", object.profile);
    }
    if (object.projectLink != null) {
      jsonWriter.writeStringField("project_link", object.projectLink);
    }
    if (object.startDate != null) {
      jsonWriter.writeStringField("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonWriter.writeStringField("start_date_display", object.startDateDisplay);
    }
    if (object.title != null) {
      jsonWriter.writeStringField("title", object.title);
    }
    if (object.training != null) {
      jsonWriter.writeStringField("training", object.training);
    }
    if (object.workDuration != null) {
      jsonWriter.writeStringField("work_duration", object.workDuration);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
