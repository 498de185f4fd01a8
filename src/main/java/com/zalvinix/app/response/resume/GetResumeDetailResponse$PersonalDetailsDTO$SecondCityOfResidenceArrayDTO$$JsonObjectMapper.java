package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the second city of residence object. All nine keys are read with the same call and written
 * with the same call, so adding a key means touching all three methods.
 */
public final class GetResumeDetailResponse$PersonalDetailsDTO$SecondCityOfResidenceArrayDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> {
  @Override
  public GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance = new GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any input other than an object makes parse return null rather than an empty instance, so
    // callers must handle a null result.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // The loop ends at END_OBJECT, so an empty object returns an instance with every field left
    // unset.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are matched exactly and case-sensitively. A key that matches none of these falls
    // through with no effect, so unknown server keys are ignored.
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.k0(null);
      return;
    }
    if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.k0(null);
      return;
    }
    if ("country".equals(fieldName)) {
      instance.country = jsonParser.k0(null);
      return;
    }
    if ("lat".equals(fieldName)) {
      instance.lat = jsonParser.k0(null);
      return;
    }
    if ("lng".equals(fieldName)) {
      instance.lng = jsonParser.k0(null);
      return;
    }
    if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.k0(null);
      return;
    }
    if ("location_id".equals(fieldName)) {
      instance.locationId = jsonParser.k0(null);
      return;
    }
    if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = jsonParser.k0(null);
      return;
    }
    if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = jsonParser.k0(null);
      return;
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller has already opened the enclosing object and must
    // close it.
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // Null fields are left out rather than written as JSON null, so parsing then serializing can
    // yield fewer keys than the input had.
    if (instance.administrativeAreaLevel1 != null) {
      jsonWriter.O("administrative_area_level_1", instance.administrativeAreaLevel1);
    }
    if (instance.administrativeAreaLevel2 != null) {
      jsonWriter.O("administrative_area_level_2", instance.administrativeAreaLevel2);
    }
    if (instance.country != null) {
      jsonWriter.O("country", instance.country);
    }
    if (instance.lat != null) {
      jsonWriter.O("lat", instance.lat);
    }
    if (instance.lng != null) {
      jsonWriter.O("lng", instance.lng);
    }
    if (instance.locality != null) {
      jsonWriter.O("locality", instance.locality);
    }
    if (instance.locationId != null) {
      jsonWriter.O("location_id", instance.locationId);
    }
    if (instance.sublocalityLevel1 != null) {
      jsonWriter.O("sublocality_level_1", instance.sublocalityLevel1);
    }
    if (instance.sublocalityLevel2 != null) {
      jsonWriter.O("sublocality_level_2", instance.sublocalityLevel2);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
