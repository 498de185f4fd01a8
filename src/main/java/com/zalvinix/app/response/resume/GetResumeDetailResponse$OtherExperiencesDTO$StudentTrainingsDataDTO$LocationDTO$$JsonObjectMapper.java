/*
 * Reads and writes the location object nested in a student-training entry, using the same walk as
 * its parent mapper. parse checks for an opening brace, loops over field names and passes each to
 * parseField, and serialize writes back every non-null key. All nine fields are read as strings,
 * so nothing here calls another mapper and no key is written unconditionally.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$OtherExperiencesDTO$StudentTrainingsDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO> {

  @Override
  public GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO instance = new GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO();
    // When called from the parent mapper, the parser already sits on this value, so no advance
    // happens. Only a standalone parse starts from a null token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null for location returns null here, and the parent stores that null as is.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value under a key. For example, {"country":{"x":1}} leaves
      // country null and parsing resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("lat".equals(fieldName)) {
      // Coordinates are kept as text: a numeric 12.5 becomes "12.5" because getValueAsString
      // renders scalar values, and serialize writes them back as JSON strings, not numbers.
      instance.lat = jsonParser.getValueAsString(null);
    } else if ("lng".equals(fieldName)) {
      instance.lng = jsonParser.getValueAsString(null);
    } else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.getValueAsString(null);
    } else if ("location_id".equals(fieldName)) {
      instance.locationId = jsonParser.getValueAsString(null);
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = jsonParser.getValueAsString(null);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller must already have opened an object, and this method only adds fields
    // to it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.administrativeAreaLevel1 != null) {
      jsonGenerator.writeStringField("administrative_area_level_1", object.administrativeAreaLevel1);
    }
    if (object.administrativeAreaLevel2 != null) {
      jsonGenerator.writeStringField("administrative_area_level_2", object.administrativeAreaLevel2);
    }
    if (object.country != null) {
      jsonGenerator.writeStringField("country", object.country);
    }
    if (object.lat != null) {
      jsonGenerator.writeStringField("lat", object.lat);
    }
    if (object.lng != null) {
      jsonGenerator.writeStringField("lng", object.lng);
    }
    if (object.locality != null) {
      jsonGenerator.writeStringField("locality", object.locality);
    }
    if (object.locationId != null) {
      jsonGenerator.writeStringField("location_id", object.locationId);
    }
    if (object.sublocalityLevel1 != null) {
      jsonGenerator.writeStringField("sublocality_level_1", object.sublocalityLevel1);
    }
    if (object.sublocalityLevel2 != null) {
      jsonGenerator.writeStringField("sublocality_level_2", object.sublocalityLevel2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
