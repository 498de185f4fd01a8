package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Mapper for NoResultJobMessageDTO, with the same parse loop as the outer mapper. parseField has
 * no fallback, so unknown keys leave the instance unchanged.
 */
public final class GetCitiesResponse$NoResultJobMessageDTO$$JsonObjectMapper extends JsonMapper<GetCitiesResponse.NoResultJobMessageDTO> {
  @Override
  public GetCitiesResponse.NoResultJobMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetCitiesResponse.NoResultJobMessageDTO instance = new GetCitiesResponse.NoResultJobMessageDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value returns null. The outer noResultJobMessage then becomes null.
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
  public void parseField(GetCitiesResponse.NoResultJobMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("click_end_position".equals(fieldName)) {
      instance.clickEndPosition = jsonParser.L();
    } else if ("click_start_position".equals(fieldName)) {
      instance.clickStartPosition = jsonParser.L();
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.k0(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetCitiesResponse.NoResultJobMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Both positions are always written and are 0 when unset. The strings are left out when null.
    jsonGenerator.E("click_end_position", object.clickEndPosition);
    jsonGenerator.E("click_start_position", object.clickStartPosition);
    if (object.content != null) {
      jsonGenerator.O("content", object.content);
    }
    if (object.heading != null) {
      jsonGenerator.O("heading", object.heading);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
