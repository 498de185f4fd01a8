package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the location object nested under a training entry's "location" key.
 */
public final class WellaNoResponse$ResumeDTO$OtherExperiencesDTO$StudentTrainingsDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> {
  /**
   * A non-object value yields null, and the parent assigns that null directly to its location
   * field.
   */
  @Override
  public WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO instance = new WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  /**
   * lat and lng are held as strings, not numbers, and location_id is the only numeric key. Unknown
   * keys are skipped.
   */
  @Override
  public void parseField(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = (jsonParser.k0(null));
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = (jsonParser.k0(null));
    } else if ("country".equals(fieldName)) {
      instance.country = (jsonParser.k0(null));
    } else if ("lat".equals(fieldName)) {
      instance.lat = (jsonParser.k0(null));
    } else if ("lng".equals(fieldName)) {
      instance.lng = (jsonParser.k0(null));
    } else if ("locality".equals(fieldName)) {
      instance.locality = (jsonParser.k0(null));
    } else if ("location_id".equals(fieldName)) {
      instance.locationId = (jsonParser.L());
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = (jsonParser.k0(null));
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = (jsonParser.k0(null));
    }
  }

  /**
   * Null strings are omitted. location_id is always written, even when the parsed input never
   * contained it, so a round trip can add that key.
   */
  @Override
  public void serialize(WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String c;
    c = object.administrativeAreaLevel1;
    if (c != null) {
      jsonWriter.O("administrative_area_level_1", c);
    }
    c = object.administrativeAreaLevel2;
    if (c != null) {
      jsonWriter.O("administrative_area_level_2", c);
    }
    c = object.country;
    if (c != null) {
      jsonWriter.O("country", c);
    }
    c = object.lat;
    if (c != null) {
      jsonWriter.O("lat", c);
    }
    c = object.lng;
    if (c != null) {
      jsonWriter.O("lng", c);
    }
    c = object.locality;
    if (c != null) {
      jsonWriter.O("locality", c);
    }
    jsonWriter.E("location_id", object.locationId);
    c = object.sublocalityLevel1;
    if (c != null) {
      jsonWriter.O("sublocality_level_1", c);
    }
    c = object.sublocalityLevel2;
    if (c != null) {
      jsonWriter.O("sublocality_level_2", c);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
