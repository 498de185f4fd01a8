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
 * Maps the training entries of a resume to and from JSON. Both directions use the same snake_case
 * keys.
 */
public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$StudentTrainingsDataDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO> {
  /**
   * Looked up once when the class loads, then shared by every parse and serialize call for the
   * nested location object.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> LOCATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO.class);

  /**
   * Returns null rather than an empty instance when the current value is not a JSON object, so
   * callers must check the result.
   */
  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Keys may arrive in any order. Each value goes to parseField, and the loop ends at this
    // object's END_OBJECT.
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  /**
   * Keys must match exactly, including case. Unknown keys are ignored, and a repeated key
   * overwrites the earlier value.
   */
  @Override
  public void parseField(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = (jsonParser.k0(null));
    } else if ("display_location".equals(fieldName)) {
      instance.displayLocation = (jsonParser.k0(null));
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = (jsonParser.k0(null));
    } else if ("end_date_display".equals(fieldName)) {
      instance.endDateDisplay = (jsonParser.k0(null));
    } else if ("experience_organization".equals(fieldName)) {
      instance.experienceOrganization = (jsonParser.k0(null));
    } else if ("id".equals(fieldName)) {
      instance.id = (jsonParser.L());
    } else if ("is_on_going".equals(fieldName)) {
      instance.isOnGoing = (jsonParser.z());
    } else if ("is_work_from_home".equals(fieldName)) {
      instance.isWorkFromHome = (jsonParser.z());
    } else if ("location".equals(fieldName)) {
      instance.location = (LOCATIONDTO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("locationMap".equals(fieldName)) {
      // Anything other than an object, including JSON null, sets locationMap to null instead of
      // keeping an older value.
      if (jsonParser.k() == j_2.START_OBJECT) {
        Map<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.q0() != j_2.END_OBJECT) {
          String s1 = jsonParser.y();
          jsonParser.q0();
          // An explicit JSON null is stored as a null entry, so the key stays in the map.
          if (jsonParser.k() == j_2.VALUE_NULL) {
            map1.put(s1, null);
          } else {
            map1.put(s1, jsonParser.k0(null));
          }
        }
        instance.locationMap = map1;
      } else {
        instance.locationMap = null;
      }
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = (jsonParser.k0(null));
    } else if ("start_date_display".equals(fieldName)) {
      instance.startDateDisplay = (jsonParser.k0(null));
    } else if ("training".equals(fieldName)) {
      instance.training = (jsonParser.k0(null));
    }
  }

  /**
   * A null string is left out of the output rather than written as JSON null. id and both flags
   * are always written.
   */
  @Override
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String c;
    c = object.description;
    if (c != null) {
      jsonWriter.O("description", c);
    }
    c = object.displayLocation;
    if (c != null) {
      jsonWriter.O("display_location", c);
    }
    c = object.endDate;
    if (c != null) {
      jsonWriter.O("end_date", c);
    }
    c = object.endDateDisplay;
    if (c != null) {
      jsonWriter.O("end_date_display", c);
    }
    c = object.experienceOrganization;
    if (c != null) {
      jsonWriter.O("experience_organization", c);
    }
    jsonWriter.E("id", object.id);
    jsonWriter.f("is_on_going", object.isOnGoing);
    jsonWriter.f("is_work_from_home", object.isWorkFromHome);
    // Passing true makes the nested mapper write its own object boundaries after the key.
    if (object.location != null) {
      jsonWriter.k("location");
      LOCATIONDTO__JSONOBJECTMAPPER.serialize(object.location, jsonWriter, true);
    }
    Map<String, String> map = object.locationMap;
    if (map != null) {
      jsonWriter.k("locationMap");
      jsonWriter.L();
      for (Map.Entry<String, String> entry : map.entrySet()) {
        jsonWriter.k((String) entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonWriter.N(((String) entry.getValue()));
        }
      }
      jsonWriter.j();
    }
    c = object.startDate;
    if (c != null) {
      jsonWriter.O("start_date", c);
    }
    c = object.startDateDisplay;
    if (c != null) {
      jsonWriter.O("start_date_display", c);
    }
    c = object.training;
    if (c != null) {
      jsonWriter.O("training", c);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
