/*
 * Converts the current-city object inside personal details between JSON and CurrentCityArrayDTO.
 * Area levels, country and locality are read as strings, lat and lng as doubles, and location_id
 * as an int. The two sublocality levels pass through the generic Object mapper held in a static
 * field. serialize writes the text and sublocality fields only when non-null, but always writes
 * the coordinates and the id.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$PersonalDetailsDTO$CurrentCityArrayDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO> {
  /**
   * Used only for the two sublocality fields, which hold untyped values.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  

  /**
   * Creates a fresh instance for each call, and returns null when the current value is not an
   * object.
   */
  @Override
  public GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO instance = new GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("lat".equals(fieldName)) {
      // getValueAsDouble parses a quoted number, so "12.5" gives 12.5; null or non-numeric text
      // gives 0.0.
      instance.lat = jsonParser.getValueAsDouble();
    } else if ("lng".equals(fieldName)) {
      instance.lng = jsonParser.getValueAsDouble();
    } else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.getValueAsString(null);
    } else if ("location_id".equals(fieldName)) {
      // A missing or non-numeric location_id leaves 0.
      instance.locationId = jsonParser.getValueAsInt();
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    // Coordinates are always written, so a city parsed without lat or lng is written back at 0.0
    // and 0.0.
    jsonGenerator.writeNumberField("lat", object.lat);
    jsonGenerator.writeNumberField("lng", object.lng);
    if (object.locality != null) {
      jsonGenerator.writeStringField("locality", object.locality);
    }
    // location_id is likewise written as 0 when it was absent.
    jsonGenerator.writeNumberField("location_id", object.locationId);
    // Sublocality values are written by the generic mapper according to their runtime type, not as
    // strings.
    if (object.sublocalityLevel1 != null) {
      jsonGenerator.writeFieldName("sublocality_level_1");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.sublocalityLevel1, jsonGenerator, true);
    }
    if (object.sublocalityLevel2 != null) {
      jsonGenerator.writeFieldName("sublocality_level_2");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.sublocalityLevel2, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
