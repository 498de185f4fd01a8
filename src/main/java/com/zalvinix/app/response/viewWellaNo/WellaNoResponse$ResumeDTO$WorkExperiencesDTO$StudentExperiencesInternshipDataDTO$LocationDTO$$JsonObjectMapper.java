/*
 * Maps the location object of an internship entry to and from JSON. Place names and location_id
 * are read and written as plain strings and a number. lat, lng and sublocality_level_2 go through
 * LoganSquare's mapper for Object, so their JSON values are kept without a fixed Java type. parse
 * drives the field loop, parseField dispatches by name, and serialize writes the fields back in a
 * fixed order, omitting null ones.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$WorkExperiencesDTO$StudentExperiencesInternshipDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO> {
  /**
   * A single Object mapper, looked up once, serves all three loosely typed fields for both reading
   * and writing.
   */
  private static final JsonMapper<Object> OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO instance = new WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value, such as JSON null given for location, yields null after being skipped.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips objects or arrays under names parseField does not handle, so the loop only ever sees
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("lat".equals(fieldName)) {
      // lat and lng are not read as numbers here; whatever the Object mapper returns is stored as
      // it is, so the value can be of any type that mapper produces.
      instance.lat = OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.parse(jsonParser);
    } else if ("lng".equals(fieldName)) {
      instance.lng = OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.parse(jsonParser);
    } else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.getValueAsString(null);
    } else if ("location_id".equals(fieldName)) {
      // A null or non-numeric location_id gives 0 through getValueAsInt, while the string "7"
      // becomes 7.
      instance.locationId = jsonParser.getValueAsInt();
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = jsonParser.getValueAsString(null);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    // Each of the three Object fields is written with writeStartAndEnd true, so the whole value
    // after the field name is handed to the Object mapper.
    if (object.lat != null) {
      jsonGenerator.writeFieldName("lat");
      OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.serialize(object.lat, jsonGenerator, true);
    }
    if (object.lng != null) {
      jsonGenerator.writeFieldName("lng");
      OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.serialize(object.lng, jsonGenerator, true);
    }
    if (object.locality != null) {
      jsonGenerator.writeStringField("locality", object.locality);
    }
    // location_id is written unconditionally, so the output always carries it even when the input
    // had none.
    jsonGenerator.writeNumberField("location_id", object.locationId);
    if (object.sublocalityLevel1 != null) {
      jsonGenerator.writeStringField("sublocality_level_1", object.sublocalityLevel1);
    }
    if (object.sublocalityLevel2 != null) {
      jsonGenerator.writeFieldName("sublocality_level_2");
      OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.serialize(object.sublocalityLevel2, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
