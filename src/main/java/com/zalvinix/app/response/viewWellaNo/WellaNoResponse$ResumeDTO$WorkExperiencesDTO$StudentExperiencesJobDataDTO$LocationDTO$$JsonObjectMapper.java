/*
 * Converts between JSON objects and LocationDTO place records for LoganSquare. The record covers
 * administrative areas, country, coordinates, locality, location_id and sublocalities. parse loops
 * over the object's keys and calls parseField for each value, ignoring keys it doesn't know.
 * serialize writes the same keys in the same order, omitting null strings and always writing
 * location_id. The StudentExperiencesJobDataDTO mapper looks up a mapper for this type to handle
 * its nested location object.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$WorkExperiencesDTO$StudentExperiencesJobDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO instance = new WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO();
    // Advances only when no token has been read yet. When called from a parent mapper, the parser
    // already sits on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null gives a null LocationDTO, which the parent stores as a
    // null location.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values that parseField didn't consume, so unknown object or array fields
      // don't derail the key loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    }
    else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
    }
    else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    }
    else if ("lat".equals(fieldName)) {
      // lat and lng are kept as strings. A numeric JSON value such as 52.5 is stored as the text
      // "52.5" and later written back as a JSON string, not a number.
      instance.lat = jsonParser.getValueAsString(null);
    }
    else if ("lng".equals(fieldName)) {
      instance.lng = jsonParser.getValueAsString(null);
    }
    else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.getValueAsString(null);
    }
    else if ("location_id".equals(fieldName)) {
      // getValueAsInt turns JSON null or non-numeric text into 0.
      instance.locationId = jsonParser.getValueAsInt();
    }
    else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = jsonParser.getValueAsString(null);
    }
    else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // The parent mapper passes true here, because it has written only the field name and needs
    // this object's braces as well.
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
    // location_id is written with no null check, so every output object carries it, even when the
    // input lacked it.
    jsonWriter.writeNumberField("location_id", object.locationId);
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
