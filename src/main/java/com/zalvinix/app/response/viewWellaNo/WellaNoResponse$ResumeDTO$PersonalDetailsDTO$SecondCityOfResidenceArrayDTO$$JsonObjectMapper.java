/*
 * Converts between a JSON object of place details (country, two administrative areas, locality,
 * two sublocalities, lat, lng and location_id) and its DTO, using Jackson's streaming parser and
 * generator. parse puts the parser on the opening brace, then for each key reads the name, steps
 * to the value and hands both to parseField, which stores a matching key as a string. serialize
 * writes the same nine keys in alphabetical order, skipping null fields, and adds the braces only
 * when writeStartAndEnd is true.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$PersonalDetailsDTO$SecondCityOfResidenceArrayDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the token checks, so for non-object input it is simply
    // discarded and null is returned.
    WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance = new WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO();
    // If getCurrentToken() is null, nextToken() runs once before the START_OBJECT test, so parsing can start either
    // before the opening token or on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as null or an array, gives null after skipChildren() rather than
    // a half-filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // The name is read while the parser sits on FIELD_NAME; the following nextToken() moves onto
      // the value, the position parseField and skipChildren both expect.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren() runs after every field, including names parseField does not match, so unknown keys
      // are passed over.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key, including lat and lng, is kept as text: getValueAsString(null) turns a number
    // such as 12.97 into "12.97", and gives null for JSON null, objects and arrays. A repeated key
    // overwrites the earlier value.
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("lat".equals(fieldName)) {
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
  public void serialize(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened; the
    // same flag must also guard writeEndObject below.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so an input of {"country":null} comes back out as {} rather than
    // with an explicit null.
    if (object.administrativeAreaLevel1!= null) {
      jsonGenerator.writeStringField("administrative_area_level_1", object.administrativeAreaLevel1);
    }
    if (object.administrativeAreaLevel2!= null) {
      jsonGenerator.writeStringField("administrative_area_level_2", object.administrativeAreaLevel2);
    }
    if (object.country!= null) {
      jsonGenerator.writeStringField("country", object.country);
    }
    if (object.lat!= null) {
      jsonGenerator.writeStringField("lat", object.lat);
    }
    if (object.lng!= null) {
      jsonGenerator.writeStringField("lng", object.lng);
    }
    if (object.locality!= null) {
      jsonGenerator.writeStringField("locality", object.locality);
    }
    if (object.locationId!= null) {
      jsonGenerator.writeStringField("location_id", object.locationId);
    }
    if (object.sublocalityLevel1!= null) {
      jsonGenerator.writeStringField("sublocality_level_1", object.sublocalityLevel1);
    }
    if (object.sublocalityLevel2!= null) {
      jsonGenerator.writeStringField("sublocality_level_2", object.sublocalityLevel2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
