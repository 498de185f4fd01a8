/*
 * Maps one internship entry of a resume's work experiences to and from JSON. parseField fills the
 * string, number and boolean fields directly, hands location to a nested location mapper, and
 * builds locationMap by hand as a string-to-string HashMap. serialize writes the same names back
 * in a fixed order. The location mapper is resolved once into a static field and shared by parsing
 * and writing.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$WorkExperiencesDTO$StudentExperiencesInternshipDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO> {
  /**
   * Shared by parseField for the location value and by serialize.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO> LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO instance = new WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO();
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
      // Skips nested values under names parseField does not handle, keeping the loop on field
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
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
      instance.id = jsonParser.getValueAsInt();
    } else if ("is_on_going".equals(fieldName)) {
      // getValueAsBoolean gives false for JSON null or for a value it cannot read as a boolean.
      instance.onGoing = jsonParser.getValueAsBoolean();
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    } else if ("location".equals(fieldName)) {
      // A location value that is not an object, such as null, leaves location null.
      instance.location = LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("locationMap".equals(fieldName)) {
      // Only an object becomes a map; any other value, JSON null included, sets locationMap to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside this loop the current token is the key's FIELD_NAME, so getText returns the key
          // before the parser moves on to its value.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // JSON null is kept as a null value so the key still exists; other scalars are stored as
          // text, so the number 12 becomes "12".
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key, null);
          } else {
            String value = jsonParser.getValueAsString(null);
            map1.put(key, value);
          }
        }
        // Because this is a HashMap, serialize later writes the keys in hash order rather than
        // input order, and a repeated key keeps its last value.
        instance.locationMap = map1;
      } else {
        instance.locationMap = null;
      }
    } else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.displayLocation != null) {
      jsonGenerator.writeStringField("display_location", object.displayLocation);
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("end_date", object.endDate);
    }
    if (object.endDateDisplay != null) {
      jsonGenerator.writeStringField("end_date_display", object.endDateDisplay);
    }
    if (object.experienceOrganization != null) {
      jsonGenerator.writeStringField("experience_organization", object.experienceOrganization);
    }
    if (object.experienceType != null) {
      jsonGenerator.writeStringField("experience_type", object.experienceType);
    }
    // id and the two flags are written unconditionally, so the output always carries them even
    // when the input lacked them.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("is_on_going", object.onGoing);
    jsonGenerator.writeBooleanField("is_work_from_home", object.workFromHome);
    if (object.location != null) {
      jsonGenerator.writeFieldName("location");
      LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
    }
    Map<String, String> map = object.locationMap;
    if (map != null) {
      jsonGenerator.writeFieldName("locationMap");
      jsonGenerator.writeStartObject();
      // Unlike the lists in the work experiences mapper, null values are kept here and written as
      // JSON null, so {"a": null} round-trips unchanged.
      for (Map.Entry<String, String> entry1 : map.entrySet()) {
        jsonGenerator.writeFieldName((entry1.getKey()).toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeString(entry1.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.profile != null) {
      jsonGenerator.writeStringField("profile", object.profile);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonGenerator.writeStringField("start_date_display", object.startDateDisplay);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
