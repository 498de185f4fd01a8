package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the current-city object inside personal details. Unlike the training location, lat and lng
 * are read with F and location_id with L, while both sublocality levels stay untyped.
 */
public final class GetWorkSampleResponse$PersonalDetailsDTO$CurrentCityArrayDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO> {
  /**
   * Shared mapper for the two untyped sublocality fields, fetched once at class load.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  

  @Override
  public GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO instance = new GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO();
    // A parser with no current token gets one q0 call first, so the START_OBJECT test sees a real
    // token.
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Returns null for anything but an object, JSON null included.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // The loop runs once per key until END_OBJECT. Unknown keys fall through parseField
    // unassigned.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.administrativeAreaLevel1 = jsonParser.k0(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.administrativeAreaLevel2 = jsonParser.k0(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.k0(null);
    } else if ("lat".equals(fieldName)) {
      instance.lat = jsonParser.F();
    } else if ("lng".equals(fieldName)) {
      instance.lng = jsonParser.F();
    } else if ("locality".equals(fieldName)) {
      instance.locality = jsonParser.k0(null);
    } else if ("location_id".equals(fieldName)) {
      instance.locationId = jsonParser.L();
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.sublocalityLevel1 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.sublocalityLevel2 = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.PersonalDetailsDTO.CurrentCityArrayDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    // lat, lng and location_id have no null check, so they are always written, holding whatever
    // the fields contain even if the input omitted them.
    jsonGenerator.y("lat", object.lat);
    jsonGenerator.y("lng", object.lng);
    if (object.locality != null) {
      jsonGenerator.O("locality", object.locality);
    }
    jsonGenerator.E("location_id", object.locationId);
    if (object.sublocalityLevel1 != null) {
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.sublocalityLevel1, jsonGenerator, true);
    }
    if (object.sublocalityLevel2 != null) {
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.sublocalityLevel2, jsonGenerator, true);
    }
    // Paired with the opening check, so a caller that opened the object itself must close it.
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
