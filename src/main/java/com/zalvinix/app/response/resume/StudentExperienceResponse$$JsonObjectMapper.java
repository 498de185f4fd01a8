package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class StudentExperienceResponse$$JsonObjectMapper extends JsonMapper<StudentExperienceResponse> {
  /**
   * The nested location mapper is looked up once per class, not on every parse.
   */
  private static final JsonMapper<StudentExperienceResponse.LocationDTO> LOCATION_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(StudentExperienceResponse.LocationDTO.class);

  @Override
  public StudentExperienceResponse parse(JsonParser jsonParser) throws IOException {
    StudentExperienceResponse instance = new StudentExperienceResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any value other than an object, such as a JSON null, yields null instead of the instance
    // built above.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Handles one key per pass until the object closes. A repeated key overwrites the earlier
    // value.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      // Keys that parseField does not recognise have no effect, so extra keys in the input do not
      // break parsing.
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(StudentExperienceResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    } else if ("designation".equals(fieldName)) {
      instance.designation = jsonParser.k0(null);
    } else if ("display_location".equals(fieldName)) {
      instance.displayLocation = jsonParser.k0(null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.k0(null);
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.k0(null);
    } else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = jsonParser.k0(null);
    } else if ("experience_type".equals(fieldName)) {
      instance.experienceType = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.experienceId = jsonParser.L();
    } else if ("is_editable".equals(fieldName)) {
      instance.editable = jsonParser.z();
    } else if ("is_on_going".equals(fieldName)) {
      instance.onGoing = jsonParser.z();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.z();
    } else if ("location".equals(fieldName)) {
      // Delegates to the location mapper, which returns null for a non-object value, leaving
      // location null.
      instance.location = LOCATION_DTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.k0(null);
    } else if ("project_link".equals(fieldName)) {
      instance.projectLink = jsonParser.k0(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.k0(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.k0(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.k0(null);
    } else if ("training".equals(fieldName)) {
      instance.training = jsonParser.k0(null);
    } else if ("work_duration".equals(fieldName)) {
      instance.workDuration = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(StudentExperienceResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // When this is false, the caller has already opened the enclosing object and will close it.
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // Null strings are left out of the output rather than written as JSON null. Parsing that
    // output therefore leaves those fields null again.
    if (object.description != null) {
      jsonWriter.O("description", object.description);
    }
    if (object.designation != null) {
      jsonWriter.O("designation", object.designation);
    }
    if (object.displayLocation != null) {
      jsonWriter.O("display_location", object.displayLocation);
    }
    if (object.endDate != null) {
      jsonWriter.O("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonWriter.O("end_date_display", object.endDateDisplay);
    }
    if (object.experienceOrganization != null) {
      jsonWriter.O("experience_organization", object.experienceOrganization);
    }
    if (object.experienceType != null) {
      jsonWriter.O("experience_type", object.experienceType);
    }
    // Primitives are always written, so an unset id serialises as 0 and unset flags as false.
    jsonWriter.E("id", object.experienceId);
    jsonWriter.f("is_editable", object.editable);
    jsonWriter.f("is_on_going", object.onGoing);
    jsonWriter.f("is_work_from_home", object.workFromHome);
    if (object.location != null) {
      jsonWriter.k("location");
      // Passing true makes the nested mapper write its own object braces after the key.
      LOCATION_DTO__JSONOBJECTMAPPER.serialize(object.location, jsonWriter, true);
    }
    if (object.profile != null) {
      jsonWriter.O("profile", object.profile);
    }
    if (object.projectLink != null) {
      jsonWriter.O("project_link", object.projectLink);
    }
    if (object.startDate != null) {
      jsonWriter.O("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonWriter.O("start_date_display", object.startDateDisplay);
    }
    if (object.title != null) {
      jsonWriter.O("title", object.title);
    }
    if (object.training != null) {
      jsonWriter.O("training", object.training);
    }
    if (object.workDuration != null) {
      jsonWriter.O("work_duration", object.workDuration);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
