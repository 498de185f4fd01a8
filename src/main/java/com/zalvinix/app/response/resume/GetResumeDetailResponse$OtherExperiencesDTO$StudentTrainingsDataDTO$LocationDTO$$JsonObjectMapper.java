package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the location object nested under StudentTrainingsDataDTO. Every key is optional in both
 * directions.
 */
public final class GetResumeDetailResponse$OtherExperiencesDTO$StudentTrainingsDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> {

  @Override
  public GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO instance = new GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null, which leaves StudentTrainingsDataDTO.location null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Runs until END_OBJECT. A later duplicate key replaces the earlier value.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // lat and lng are read the same way as the other fields here. CurrentCityArrayDTO instead
    // reads them through the generic Object mapper.
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.k0(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.k0(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.k0(null);
    } else if ("lat".equals(fieldName)) {
      instance.lat = jsonParser.k0(null);
    } else if ("lng".equals(fieldName)) {
      instance.lng = jsonParser.k0(null);
    } else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.k0(null);
    } else if ("location_id".equals(fieldName)) {
      instance.locationId = jsonParser.k0(null);
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = jsonParser.k0(null);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Each field is written only when non-null. An instance with no fields set writes no keys at
    // all.
    if (object.administrativeAreaLevel1 != null) {
      jsonGenerator.O("administrative_area_level_1", object.administrativeAreaLevel1);
    }
    if (object.administrativeAreaLevel2 != null) {
      jsonGenerator.O("administrative_area_level_2", object.administrativeAreaLevel2);
    }
    if (object.country != null) {
      jsonGenerator.O("country", object.country);
    }
    if (object.lat != null) {
      jsonGenerator.O("lat", object.lat);
    }
    if (object.lng != null) {
      jsonGenerator.O("lng", object.lng);
    }
    if (object.locality != null) {
      jsonGenerator.O("locality", object.locality);
    }
    if (object.locationId != null) {
      jsonGenerator.O("location_id", object.locationId);
    }
    if (object.sublocalityLevel1 != null) {
      jsonGenerator.O("sublocality_level_1", object.sublocalityLevel1);
    }
    if (object.sublocalityLevel2 != null) {
      jsonGenerator.O("sublocality_level_2", object.sublocalityLevel2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
