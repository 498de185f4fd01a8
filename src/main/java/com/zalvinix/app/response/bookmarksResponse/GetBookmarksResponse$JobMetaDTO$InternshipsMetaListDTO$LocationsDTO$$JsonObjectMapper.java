package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for one location entry. All five fields are strings, and unknown keys are ignored.
 */
public final class GetBookmarksResponse$JobMetaDTO$InternshipsMetaListDTO$LocationsDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO> {
  @Override
  public GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO parse(g_2 jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO instance = new GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("country".equals(fieldName)) {
      instance.country = jsonParser.k0(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    } else if ("locationName".equals(fieldName)) {
      instance.locationName = jsonParser.k0(null);
    } else if ("region".equals(fieldName)) {
      instance.region = jsonParser.k0(null);
    } else if ("string".equals(fieldName)) {
      instance.locationString = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LocationsDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Each field is written only when non-null, so missing keys stay missing after a round trip.
    if (object.country != null) {
      jsonGenerator.O("country", object.country);
    }
    if (object.link != null) {
      jsonGenerator.O("link", object.link);
    }
    if (object.locationName != null) {
      jsonGenerator.O("locationName", object.locationName);
    }
    if (object.region != null) {
      jsonGenerator.O("region", object.region);
    }
    if (object.locationString != null) {
      jsonGenerator.O("string", object.locationString);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
