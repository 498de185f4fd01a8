package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps the structured location of a job entry. lat and lng stay strings in both directions and are
 * never converted to numbers.
 */
public final class WellaNoResponse$ResumeDTO$WorkExperiencesDTO$StudentExperiencesJobDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO> {
  /**
   * Follows the same contract as the enclosing mapper: input that is not an object yields null,
   * and unknown names are ignored.
   */
  @Override
  public WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO instance = new WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO();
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

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.k0(null);
    }
    else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.k0(null);
    }
    else if ("country".equals(fieldName)) {
      instance.country = jsonParser.k0(null);
    }
    else if ("lat".equals(fieldName)) {
      instance.lat = jsonParser.k0(null);
    }
    else if ("lng".equals(fieldName)) {
      instance.lng = jsonParser.k0(null);
    }
    else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.k0(null);
    }
    else if ("location_id".equals(fieldName)) {
      // A location_id missing from the input keeps its default, but serialize always writes it, so
      // the key's absence does not survive a round trip.
      instance.locationId = jsonParser.L();
    }
    else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = jsonParser.k0(null);
    }
    else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = jsonParser.k0(null);
    }
  }

  /**
   * Output keys are the same names parseField accepts, so serializing and then parsing restores
   * every non-null field.
   */
  @Override
  public void serialize(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.administrativeAreaLevel1 != null) {
      jsonWriter.O("administrative_area_level_1", object.administrativeAreaLevel1);
    }
    if (object.administrativeAreaLevel2 != null) {
      jsonWriter.O("administrative_area_level_2", object.administrativeAreaLevel2);
    }
    if (object.country != null) {
      jsonWriter.O("country", object.country);
    }
    if (object.lat != null) {
      jsonWriter.O("lat", object.lat);
    }
    if (object.lng != null) {
      jsonWriter.O("lng", object.lng);
    }
    if (object.locality != null) {
      jsonWriter.O("locality", object.locality);
    }
    jsonWriter.E("location_id", object.locationId);
    if (object.sublocalityLevel1 != null) {
      jsonWriter.O("sublocality_level_1", object.sublocalityLevel1);
    }
    if (object.sublocalityLevel2 != null) {
      jsonWriter.O("sublocality_level_2", object.sublocalityLevel2);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
