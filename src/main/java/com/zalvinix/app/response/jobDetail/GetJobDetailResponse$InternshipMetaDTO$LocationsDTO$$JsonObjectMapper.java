/*
 * Maps a location entry of internship metadata between JSON and a LocationsDTO. parse feeds each
 * key to parseField. serialize writes the five text fields back and omits any that are null.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobDetailResponse$InternshipMetaDTO$LocationsDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.InternshipMetaDTO.LocationsDTO> {
  @Override
  public GetJobDetailResponse.InternshipMetaDTO.LocationsDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.InternshipMetaDTO.LocationsDTO instance = new GetJobDetailResponse.InternshipMetaDTO.LocationsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under keys that parseField ignores, so the loop stays aligned on key
      // tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.InternshipMetaDTO.LocationsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country".equals(fieldName)) {
      // All five fields are read with getValueAsString, so a numeric value such as "region": 5 is
      // stored as "5", and an object value is stored as null.
      instance.country = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("locationName".equals(fieldName)) {
      instance.locationName = jsonParser.getValueAsString(null);
    } else if ("region".equals(fieldName)) {
      instance.region = jsonParser.getValueAsString(null);
    } else if ("string".equals(fieldName)) {
      // The JSON key "string" is stored in locationString; serialize writes it back under
      // "string", so the two must be renamed together.
      instance.locationString = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.InternshipMetaDTO.LocationsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.country != null) {
      jsonWriter.writeStringField("country", object.country);
    }
    if (object.link != null) {
      jsonWriter.writeStringField("link", object.link);
    }
    if (object.locationName != null) {
      // Written in camelCase as "locationName" to match the key that parseField accepts; a
      // snake_case spelling would not be read back.
      jsonWriter.writeStringField("locationName", object.locationName);
    }
    if (object.region != null) {
      jsonWriter.writeStringField("region", object.region);
    }
    if (object.locationString != null) {
      jsonWriter.writeStringField("string", object.locationString);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
