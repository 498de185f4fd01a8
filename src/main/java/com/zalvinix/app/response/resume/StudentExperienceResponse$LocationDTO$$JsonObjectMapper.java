/*
 * Maps the nested location object of a StudentExperienceResponse to and from JSON; all nine of its
 * fields are strings. The parent mapper calls parse when it reaches the "location" key, and
 * serialize after it has written that key. parse checks for an object, feeds each key to
 * parseField, and skips whatever parseField leaves unread. serialize writes only non-null fields.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class StudentExperienceResponse$LocationDTO$$JsonObjectMapper extends JsonMapper<StudentExperienceResponse.LocationDTO> {
  @Override
  public StudentExperienceResponse.LocationDTO parse(JsonParser jsonParser) throws IOException {
    StudentExperienceResponse.LocationDTO instance = new StudentExperienceResponse.LocationDTO();
    // A parser that has not read any token yet is moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or non-object value is skipped and gives null, which the parent stores as a null
    // location.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key; the value token follows it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any object or array value under a key, so a nested value never throws off the
      // loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StudentExperienceResponse.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored, and the field keeps its null default.
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("lat".equals(fieldName)) {
      // Coordinates are kept as text; a numeric JSON value is turned into its text form, so 12.5
      // is stored as "12.5".
      instance.latitude = jsonParser.getValueAsString(null);
    } else if ("lng".equals(fieldName)) {
      instance.longitude = jsonParser.getValueAsString(null);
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
  public void serialize(StudentExperienceResponse.LocationDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // With every field null, the result is just an empty object {} when the braces are written.
    if (object.administrativeAreaLevel1 != null) {
      jsonWriter.writeStringField("administrative_area_level_1", object.administrativeAreaLevel1);
    }
    if (object.administrativeAreaLevel2 != null) {
      jsonWriter.writeStringField("administrative_area_level_2", object.administrativeAreaLevel2);
    }
    if (object.country != null) {
      jsonWriter.writeStringField("country", object.country);
    }
    if (object.latitude != null) {
      jsonWriter.writeStringField("lat", object.latitude);
    }
    if (object.longitude != null) {
      jsonWriter.writeStringField("lng", object.longitude);
    }
    if (object.locality != null) {
      jsonWriter.writeStringField("locality", object.locality);
    }
    if (object.locationId != null) {
      jsonWriter.writeStringField("location_id", object.locationId);
    }
    if (object.sublocalityLevel1 != null) {
      jsonWriter.writeStringField("sublocality_level_1", object.sublocalityLevel1);
    }
    if (object.sublocalityLevel2 != null) {
      jsonWriter.writeStringField("sublocality_level_2", object.sublocalityLevel2);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
