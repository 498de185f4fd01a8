package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps CurrentCityArrayDTO. Despite the name, it reads and writes a single JSON object, not an
 * array.
 */
public final class GetResumeDetailResponse$PersonalDetailsDTO$CurrentCityArrayDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO> {
  /**
   * LoganSquare's generic Object mapper, used only for lat and lng.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO instance = new GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any non-object token, including a JSON array, returns null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.k0(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.k0(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.k0(null);
    } else if ("lat".equals(fieldName)) {
      // lat and lng go through the Object mapper, so any JSON value type, such as a number or a
      // string, is kept as it came.
      instance.lat = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("lng".equals(fieldName)) {
      instance.lng = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.k0(null);
    } else if ("location_id".equals(fieldName)) {
      // Read like an id and written unconditionally. In LocationDTO, location_id is read like the
      // other fields and omitted when null.
      instance.locationId = jsonParser.L();
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = jsonParser.k0(null);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.PersonalDetailsDTO.CurrentCityArrayDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.administrativeAreaLevel1 != null) {
      jsonGenerator.O("administrative_area_level_1", object.administrativeAreaLevel1);
    }
    if (object.administrativeAreaLevel2 != null) {
      jsonGenerator.O("administrative_area_level_2", object.administrativeAreaLevel2);
    }
    if (object.country != null) {
      jsonGenerator.O("country", object.country);
    }
    // When non-null, the key is written and the Object mapper writes the value. When null, the key
    // is left out entirely.
    if (object.lat != null) {
      jsonGenerator.k("lat");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.lat, jsonGenerator, true);
    }
    if (object.lng != null) {
      jsonGenerator.k("lng");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.lng, jsonGenerator, true);
    }
    if (object.locality != null) {
      jsonGenerator.O("locality", object.locality);
    }
    jsonGenerator.E("location_id", object.locationId);
    if (object.sublocalityLevel1 != null) {
      jsonGenerator.O("sublocality_level_1", object.sublocalityLevel1);
    }
    if (object.sublocalityLevel2 != null) {
      jsonGenerator.O("sublocality_level_2", object.sublocalityLevel2);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
