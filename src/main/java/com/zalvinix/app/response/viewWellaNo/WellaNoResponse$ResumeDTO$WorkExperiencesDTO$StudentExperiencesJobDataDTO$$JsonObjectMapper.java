/*
 * Converts between JSON objects and StudentExperiencesJobDataDTO work-experience records for
 * LoganSquare. parse walks the keys and passes each value to parseField. parseField reads scalar
 * values directly, hands location to the shared LocationDTO mapper, and builds locationMap as a
 * string-to-string map by hand. serialize writes the same keys back in the same order, delegating
 * location and writing locationMap entry by entry. Null reference fields are left out, while id,
 * is_on_going and is_work_from_home are written with no null check.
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

public final class WellaNoResponse$ResumeDTO$WorkExperiencesDTO$StudentExperiencesJobDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO> {
  /**
   * Looked up once and shared by parseField and serialize for the nested location object.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO> LOCATION_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO instance = new WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object here, such as JSON null, produces a null record.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value that was left unread; this is how unknown keys with
      // nested values get skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    }
    else if ("display_location".equals(fieldName)) {
      instance.displayLocation = jsonParser.getValueAsString(null);
    }
    else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    }
    else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.getValueAsString(null);
    }
    else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = jsonParser.getValueAsString(null);
    }
    else if ("experience_type".equals(fieldName)) {
      instance.experienceType = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      // getValueAsInt yields 0 for a JSON null or non-numeric value.
      instance.id = jsonParser.getValueAsInt();
    }
    else if ("is_on_going".equals(fieldName)) {
      // getValueAsBoolean yields false for a value it can't read as a boolean, such as JSON null.
      instance.onGoing = jsonParser.getValueAsBoolean();
    }
    else if ("is_work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.getValueAsBoolean();
    }
    else if ("location".equals(fieldName)) {
      instance.location = LOCATION_DTO_MAPPER.parse(jsonParser);
    }
    else if ("locationMap".equals(fieldName)) {
      // Only an object is read into the map. JSON null or any other value sets locationMap to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // On each pass the current token is a FIELD_NAME, so getText returns the key. A repeated
          // key overwrites the earlier entry: {"a":"x","a":"y"} leaves a=y.
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          // JSON null values are kept as null entries, so the key survives and serialize writes it
          // back as null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
            // Numbers and booleans are stored as their text, so 5 becomes "5" and is later written
            // back as a JSON string.
            map1.put(key1, jsonParser.getValueAsString(null));
          }
        }
        instance.locationMap = map1;
      } else {
        instance.locationMap = null;
      }
    }
    else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.getValueAsString(null);
    }
    else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    }
    else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.description != null) {
      jsonWriter.writeStringField("description", object.description);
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
    // These three fields are written with no null check, so they appear in every output object,
    // even when the input lacked them.
    jsonWriter.writeNumberField("id", object.id);
    jsonWriter.writeBooleanField("is_on_going", object.onGoing);
    jsonWriter.writeBooleanField("is_work_from_home", object.workFromHome);
    if (object.location != null) {
      jsonWriter.writeFieldName("location");
      LOCATION_DTO_MAPPER.serialize(object.location, jsonWriter, true);
    }

    // The map is written inline as a nested object rather than through another mapper. Entries
    // come out in the map's own iteration order, which is unspecified for the HashMap that
    // parseField builds.
    Map<String, String> lslocationMap = object.locationMap;
    if (lslocationMap != null) {
      jsonWriter.writeFieldName("locationMap");
      jsonWriter.writeStartObject();
      for (Map.Entry<String, String> entry1 : lslocationMap.entrySet()) {
        jsonWriter.writeFieldName(entry1.getKey().toString());
        // Null values become JSON null, which matches how parseField reads them back.
        if (entry1.getValue() != null) {
          jsonWriter.writeString(entry1.getValue());
        } else {
          jsonWriter.writeNull();
        }
      }
      jsonWriter.writeEndObject();
    }

    if (object.profile != null) {
      jsonWriter.writeStringField("profile", object.profile);
    }
    if (object.startDate != null) {
      jsonWriter.writeStringField("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonWriter.writeStringField("start_date_display", object.startDateDisplay);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
