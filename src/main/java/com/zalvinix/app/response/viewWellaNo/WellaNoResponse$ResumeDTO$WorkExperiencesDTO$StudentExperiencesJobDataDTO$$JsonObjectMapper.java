package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps one work-experience job entry between JSON and StudentExperiencesJobDataDTO. JSON keys are
 * snake_case, except locationMap, which keeps its camelCase key.
 */
public final class WellaNoResponse$ResumeDTO$WorkExperiencesDTO$StudentExperiencesJobDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO> {
  /**
   * Created once per class, so every nested location reuses the same mapper instead of looking it
   * up on each call.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO> LOCATION_DTO_MAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO.class);

  /**
   * Returns null, not an empty instance, when the current value is not a JSON object, so callers
   * must check for null.
   */
  @Override
  public WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO instance = new WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Each pass reads one field name and hands its value to parseField, so the order of fields in
    // the input does not matter.
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  /**
   * Names not matched here are ignored and the field keeps its default, so extra server fields do
   * not break parsing. A number or boolean missing from the input keeps its Java default.
   */
  @Override
  public void parseField(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.k0(null);
    }
    else if ("display_location".equals(fieldName)) {
      instance.displayLocation = jsonParser.k0(null);
    }
    else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.k0(null);
    }
    else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = jsonParser.k0(null);
    }
    else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = jsonParser.k0(null);
    }
    else if ("experience_type".equals(fieldName)) {
      instance.experienceType = jsonParser.k0(null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    }
    else if ("is_on_going".equals(fieldName)) {
      instance.onGoing = jsonParser.z();
    }
    else if ("is_work_from_home".equals(fieldName)) {
      instance.workFromHome = jsonParser.z();
    }
    else if ("location".equals(fieldName)) {
      instance.location = LOCATION_DTO_MAPPER.parse(jsonParser);
    }
    else if ("locationMap".equals(fieldName)) {
      // Any value other than an object, including JSON null, leaves locationMap null rather than
      // an empty map.
      if (jsonParser.k() == j_2.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.q0() != j_2.END_OBJECT) {
          String key1 = jsonParser.y();
          jsonParser.q0();
          // A JSON null value is stored as a key mapped to null, so the key stays present in the
          // map.
          if (jsonParser.k() == j_2.VALUE_NULL) {
            map1.put(key1, null);
          } else {
            map1.put(key1, jsonParser.k0(null));
          }
        }
        instance.locationMap = map1;
      } else {
        instance.locationMap = null;
      }
    }
    else if ("profile".equals(fieldName)) {
      instance.profile = jsonParser.k0(null);
    }
    else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.k0(null);
    }
    else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = jsonParser.k0(null);
    }
  }

  /**
   * String, object and map fields are written only when non-null. id, is_on_going and
   * is_work_from_home are always written, so an id missing from the input comes out as its
   * default.
   */
  @Override
  public void serialize(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.description != null) {
      jsonWriter.O("description", object.description);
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
    jsonWriter.E("id", object.id);
    jsonWriter.f("is_on_going", object.onGoing);
    jsonWriter.f("is_work_from_home", object.workFromHome);
    if (object.location != null) {
      jsonWriter.k("location");
      // Passing true makes the nested location write its own braces.
      LOCATION_DTO_MAPPER.serialize(object.location, jsonWriter, true);
    }

    Map<String, String> lslocationMap = object.locationMap;
    if (lslocationMap != null) {
      jsonWriter.k("locationMap");
      jsonWriter.L();
      for (Map.Entry<String, String> entry1 : lslocationMap.entrySet()) {
        jsonWriter.k(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonWriter.N(entry1.getValue());
        }
      }
      jsonWriter.j();
    }

    if (object.profile != null) {
      jsonWriter.O("profile", object.profile);
    }
    if (object.startDate != null) {
      jsonWriter.O("start_date", object.startDate);
    }
    if (object.startDateDisplay != null) {
      jsonWriter.O("start_date_display", object.startDateDisplay);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
