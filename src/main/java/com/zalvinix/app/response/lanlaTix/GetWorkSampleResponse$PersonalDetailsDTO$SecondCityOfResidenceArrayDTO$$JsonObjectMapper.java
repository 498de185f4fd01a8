/*
 * Converts the JSON object for a second city of residence to and from
 * SecondCityOfResidenceArrayDTO, using LoganSquare's JsonMapper contract and Jackson's streaming
 * parser and generator. parse walks the object's keys one at a time and hands each value to
 * parseField, which fills the matching string property. serialize writes the properties back under
 * the same snake_case keys. All nine properties are strings, so a value that is missing or JSON
 * null stays null when read and is left out when written.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$PersonalDetailsDTO$SecondCityOfResidenceArrayDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> {
  @Override
  public GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO object = new GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO();
    // A parser that has not been advanced yet has no current token, so it is stepped once. A
    // parser already positioned on a nested object's START_OBJECT is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, yields null. skipChildren
    // moves past a whole array so the caller's parser stays in step, and it does nothing for a
    // scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads the key, steps onto its value, lets parseField consume it, then skipChildren
    // jumps past any object or array value that parseField ignored. For
    // {"lat":"1.5","extra":{"a":1}}, lat is stored, the whole extra object is skipped, and the
    // loop ends on the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string or number token, so "lat": 12.5 is
      // kept as "12.5". It returns null for JSON null, objects and arrays. Keys not listed in this
      // chain are ignored.
      object.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      object.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      object.country = jsonParser.getValueAsString(null);
    } else if ("lat".equals(fieldName)) {
      object.lat = jsonParser.getValueAsString(null);
    } else if ("lng".equals(fieldName)) {
      object.lng = jsonParser.getValueAsString(null);
    } else if ("locality".equals(fieldName)) {
      object.locality = jsonParser.getValueAsString(null);
    } else if ("location_id".equals(fieldName)) {
      object.locationId = jsonParser.getValueAsString(null);
    } else if ("sublocality_level_1".equals(fieldName)) {
      object.sublocalityLevel1 = jsonParser.getValueAsString(null);
    } else if ("sublocality_level_2".equals(fieldName)) {
      object.sublocalityLevel2 = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false only the fields are written, so a caller can place them
    // inside an object it has opened itself.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.administrativeAreaLevel1 != null) {
      jsonWriter.writeStringField("administrative_area_level_1", object.administrativeAreaLevel1);
    }
    if (object.administrativeAreaLevel2 != null) {
      jsonWriter.writeStringField("administrative_area_level_2", object.administrativeAreaLevel2);
    }
    if (object.country != null) {
      jsonWriter.writeStringField("country", object.country);
    }
    if (object.lat != null) {
      jsonWriter.writeStringField("lat", object.lat);
    }
    if (object.lng != null) {
      jsonWriter.writeStringField("lng", object.lng);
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
