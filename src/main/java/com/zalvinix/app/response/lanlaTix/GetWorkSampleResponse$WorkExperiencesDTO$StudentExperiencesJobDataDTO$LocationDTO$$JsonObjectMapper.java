/*
 * Turns the location object inside a job-experience entry into its DTO and back. parse requires an
 * object, iterates over its keys and lets parseField fill strings, double coordinates, an int id
 * and two free-form sublocality values. serialize writes the fields in a fixed order, skipping
 * null strings and null sublocality values but always writing lat, lng and location_id, so absent
 * coordinates come out as 0.0.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$WorkExperiencesDTO$StudentExperiencesJobDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO> {
  /**
   * Shared Object mapper created at class load, used for both sublocality keys in both directions
   * so those values may have any JSON shape.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO instance = new GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO();
    // Moves to the first token only on an unstarted parser; when called for a "location" value the
    // parser is already positioned.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null, and skipChildren first consumes any array contents so the
    // outer loop continues at the next key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over an ignored object or array value so the loop reads the next key; it has no
      // effect otherwise.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are skipped, and a duplicate key overwrites the earlier value.
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("lat".equals(fieldName)) {
      // A numeric string such as "77.2" is converted; null or non-numeric text gives 0.0.
      instance.lat = jsonParser.getValueAsDouble();
    } else if ("lng".equals(fieldName)) {
      instance.lng = jsonParser.getValueAsDouble();
    } else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.getValueAsString(null);
    } else if ("location_id".equals(fieldName)) {
      // Falls back to 0 when the value cannot be read as an int.
      instance.locationId = jsonParser.getValueAsInt();
    } else if ("sublocality_level_1".equals(fieldName)) {
      // Parsed through the Object mapper, so an object, an array or a scalar is accepted.
      instance.sublocalityLevel1 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String administrativeAreaLevel1 = object.administrativeAreaLevel1;
    if (administrativeAreaLevel1 != null) {
      jsonGenerator.writeStringField("administrative_area_level_1", administrativeAreaLevel1);
    }
    String administrativeAreaLevel2 = object.administrativeAreaLevel2;
    if (administrativeAreaLevel2 != null) {
      jsonGenerator.writeStringField("administrative_area_level_2", administrativeAreaLevel2);
    }
    String country = object.country;
    if (country != null) {
      jsonGenerator.writeStringField("country", country);
    }
    // Primitives, so they are always written, even after a parse that never set them.
    jsonGenerator.writeNumberField("lat", object.lat);
    jsonGenerator.writeNumberField("lng", object.lng);
    String locality = object.locality;
    if (locality != null) {
      jsonGenerator.writeStringField("locality", locality);
    }
    jsonGenerator.writeNumberField("location_id", object.locationId);
    Object sublocalityLevel1 = object.sublocalityLevel1;
    if (sublocalityLevel1 != null) {
      // The field name is written first because the Object mapper emits only the value.
      jsonGenerator.writeFieldName("sublocality_level_1");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(sublocalityLevel1, jsonGenerator, true);
    }
    Object sublocalityLevel2 = object.sublocalityLevel2;
    if (sublocalityLevel2 != null) {
      jsonGenerator.writeFieldName("sublocality_level_2");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(sublocalityLevel2, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
