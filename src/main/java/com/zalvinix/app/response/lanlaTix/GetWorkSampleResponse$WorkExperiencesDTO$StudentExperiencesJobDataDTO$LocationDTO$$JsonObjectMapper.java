package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads and writes the location nested in a job entry. It handles the same keys as the internship
 * location mapper.
 */
public final class GetWorkSampleResponse$WorkExperiencesDTO$StudentExperiencesJobDataDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO> {
  /**
   * Generic mapper for both sublocality keys, keeping whatever JSON type the value has.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO instance = new GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input gives null, which the parent stores and later skips when writing.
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
  public void parseField(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched keys are dropped, and a repeated key keeps the last value.
    if ("administrative_area_level_1".equals(fieldName)) {
      instance.f = jsonParser.k0(null);
    } else if ("administrative_area_level_2".equals(fieldName)) {
      instance.e = jsonParser.k0(null);
    } else if ("country".equals(fieldName)) {
      instance.g = jsonParser.k0(null);
    } else if ("lat".equals(fieldName)) {
      instance.h = jsonParser.F();
    } else if ("lng".equals(fieldName)) {
      instance.i = jsonParser.F();
    } else if ("locality".equals(fieldName)) {
      instance.d = jsonParser.k0(null);
    } else if ("location_id".equals(fieldName)) {
      instance.a = jsonParser.L();
    } else if ("sublocality_level_1".equals(fieldName)) {
      instance.c = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("sublocality_level_2".equals(fieldName)) {
      instance.b = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String administrativeAreaLevel1 = object.f;
    if (administrativeAreaLevel1 != null) {
      jsonGenerator.O("administrative_area_level_1", administrativeAreaLevel1);
    }
    String administrativeAreaLevel2 = object.e;
    if (administrativeAreaLevel2 != null) {
      jsonGenerator.O("administrative_area_level_2", administrativeAreaLevel2);
    }
    String country = object.g;
    if (country != null) {
      jsonGenerator.O("country", country);
    }
    // lat, lng and location_id are written even if never parsed. Strings are omitted when null.
    jsonGenerator.y("lat", object.h);
    jsonGenerator.y("lng", object.i);
    String locality = object.d;
    if (locality != null) {
      jsonGenerator.O("locality", locality);
    }
    jsonGenerator.E("location_id", object.a);
    Object sublocalityLevel1 = object.c;
    // Written only when non-null. The mapper gets true so it writes a complete value after the
    // key.
    if (sublocalityLevel1 != null) {
      jsonGenerator.k("sublocality_level_1");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(sublocalityLevel1, jsonGenerator, true);
    }
    Object sublocalityLevel2 = object.b;
    if (sublocalityLevel2 != null) {
      jsonGenerator.k("sublocality_level_2");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(sublocalityLevel2, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
