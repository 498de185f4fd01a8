package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the location object of an internship experience. lat, lng and sublocality_level_2 go
 * through the generic Object mapper.
 */
public final class WellaNoResponse$ResumeDTO$WorkExperiencesDTO$StudentExperiencesInternshipDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO> {
  /**
   * The generic Object mapper accepts any JSON value, so these three fields keep whatever JSON
   * type the input carries.
   */
  private static final JsonMapper<Object> OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO instance = new WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A location that is not an object, JSON null included, gives null, and the parent stores that
    // in f.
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
  public void parseField(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.f = jsonParser.k0(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.e = jsonParser.k0(null);
    } else if ("country".equals(fieldName)) {
      instance.g = jsonParser.k0(null);
    } else if ("lat".equals(fieldName)) {
      instance.h = OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.parse(jsonParser);
    } else if ("lng".equals(fieldName)) {
      instance.i = OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.parse(jsonParser);
    } else if ("locality".equals(fieldName)) {
      instance.d = jsonParser.k0(null);
    } else if ("location_id".equals(fieldName)) {
      instance.a = jsonParser.L();
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.c = jsonParser.k0(null);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.b = OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.f != null) {
      jsonGenerator.O("administrative_area_level_1", object.f);
    }
    if (object.e != null) {
      jsonGenerator.O("administrative_area_level_2", object.e);
    }
    if (object.g != null) {
      jsonGenerator.O("country", object.g);
    }
    if (object.h != null) {
      OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.serialize(object.h, jsonGenerator, true);
    }
    if (object.i != null) {
      OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.serialize(object.i, jsonGenerator, true);
    }
    if (object.d != null) {
      jsonGenerator.O("locality", object.d);
    }
    // location_id is always written. Every other field is left out when null.
    jsonGenerator.E("location_id", object.a);
    if (object.c != null) {
      jsonGenerator.O("sublocality_level_1", object.c);
    }
    if (object.b != null) {
      OBJECT_COM_BLUELINELABS_LOGANSQUARE_JSONMAPPER.serialize(object.b, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
