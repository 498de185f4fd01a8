/*
 * Converts one second-city-of-residence entry between a JSON object and its DTO, using
 * LoganSquare's JsonMapper contract over Jackson's streaming parser and generator. parse checks
 * that it is on an opening object, then walks each field, handing the key and value to parseField
 * and skipping any nested structure left behind. serialize writes the same nine snake_case keys
 * back in a fixed order. Every property is a string, so a round trip keeps each value, except that
 * null properties are left out of the output rather than written as JSON null.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$PersonalDetailsDTO$SecondCityOfResidenceArrayDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO> {
  /**
   * Returns a new instance on each call. It returns null when the current token is anything but
   * START_OBJECT, after one advance if the parser had not started. In that case skipChildren
   * consumes the whole value, such as an array, so the caller's parser stays on the right token.
   */
  @Override
  public GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance = new GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO();
    // A parser that has not been read yet has no current token. Advancing once lets this method
    // accept both a fresh parser and one already placed on the object by an enclosing mapper.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a FIELD_NAME, steps to its value and lets parseField read it. The
    // trailing skipChildren moves past an object or array value that parseField did not consume,
    // so the next nextToken returns the next field name or END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are matched exactly and case-sensitively, and unknown keys have no effect.
   * getValueAsString(null) turns scalars into text, so a numeric lat of 12.97 is stored as
   * "12.97". JSON null, objects and arrays all give null.
   */
  @Override
  public void parseField(GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
      return;
    }
    if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
      return;
    }
    if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
      return;
    }
    if ("lat".equals(fieldName)) {
      instance.lat = jsonParser.getValueAsString(null);
      return;
    }
    if ("lng".equals(fieldName)) {
      instance.lng = jsonParser.getValueAsString(null);
      return;
    }
    if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.getValueAsString(null);
      return;
    }
    if ("location_id".equals(fieldName)) {
      instance.locationId = jsonParser.getValueAsString(null);
      return;
    }
    if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = jsonParser.getValueAsString(null);
      return;
    }
    if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = jsonParser.getValueAsString(null);
      return;
    }
  }

  /**
   * With writeStartAndEnd false, the keys go into an object the caller has already opened; with
   * true they get their own braces. Only non-null properties are written, so an instance with only
   * country set gives {"country":...}.
   */
  @Override
  public void serialize(GetResumeDetailResponse.PersonalDetailsDTO.SecondCityOfResidenceArrayDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (instance.administrativeAreaLevel1 != null) {
      jsonWriter.writeStringField("administrative_area_level_1", instance.administrativeAreaLevel1);
    }
    if (instance.administrativeAreaLevel2 != null) {
      jsonWriter.writeStringField("administrative_area_level_2", instance.administrativeAreaLevel2);
    }
    if (instance.country != null) {
      jsonWriter.writeStringField("country", instance.country);
    }
    if (instance.lat != null) {
      jsonWriter.writeStringField("lat", instance.lat);
    }
    if (instance.lng != null) {
      jsonWriter.writeStringField("lng", instance.lng);
    }
    if (instance.locality != null) {
      jsonWriter.writeStringField("locality", instance.locality);
    }
    if (instance.locationId != null) {
      jsonWriter.writeStringField("location_id", instance.locationId);
    }
    if (instance.sublocalityLevel1 != null) {
      jsonWriter.writeStringField("sublocality_level_1", instance.sublocalityLevel1);
    }
    if (instance.sublocalityLevel2 != null) {
      jsonWriter.writeStringField("sublocality_level_2", instance.sublocalityLevel2);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
