/*
 * Maps one current-city-array record, the place object nested under a person's details, between
 * JSON and its DTO. It follows the same parse, parseField and serialize walk as the sibling
 * mappers. lat and lng, however, go through the mapper LoganSquare returns for Object.class
 * instead of being read as strings. location_id is read, and always written, as an int.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$PersonalDetailsDTO$CurrentCityArrayDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO> {
  /**
   * Fetched once for Object.class and used for lat and lng in both directions.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO instance = new GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any non-object value, and the parent mapper stores that null in its field.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested containers left unread, such as an unknown key holding an array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.getValueAsString(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("lat".equals(fieldName)) {
      // Unlike the string coordinates in the training location, lat is handed to the generic
      // mapper with the parser on its value. Its result therefore depends on how that mapper
      // handles the value's JSON type, not on getValueAsString.
      instance.lat = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("lng".equals(fieldName)) {
      instance.lng = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.getValueAsString(null);
    } else if ("location_id".equals(fieldName)) {
      // A non-numeric string or null reads as 0 here, and serialize later writes that 0 as a
      // number.
      instance.locationId = jsonParser.getValueAsInt();
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = jsonParser.getValueAsString(null);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
      jsonGenerator.writeFieldName("lat");
      // Passed true, as with the other nested values written after writeFieldName.
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.lat, jsonGenerator, true);
    }
    if (object.lng != null) {
      jsonGenerator.writeFieldName("lng");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.lng, jsonGenerator, true);
    }
    if (object.locality != null) {
      jsonGenerator.writeStringField("locality", object.locality);
    }
    // Written without a null check, so location_id is present in every output, even when it was
    // read as 0.
    jsonGenerator.writeNumberField("location_id", object.locationId);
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
