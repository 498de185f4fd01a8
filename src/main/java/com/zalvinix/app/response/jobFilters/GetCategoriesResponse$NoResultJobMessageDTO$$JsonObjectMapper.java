package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps NoResultJobMessageDTO. There is no parent mapper, so keys other than the four below reach
 * parseField and are ignored.
 */
public final class GetCategoriesResponse$NoResultJobMessageDTO$$JsonObjectMapper extends JsonMapper<GetCategoriesResponse.NoResultJobMessageDTO> {
  @Override
  public GetCategoriesResponse.NoResultJobMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetCategoriesResponse.NoResultJobMessageDTO instance = new GetCategoriesResponse.NoResultJobMessageDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A non-object value yields null, which GetCategoriesResponse stores unchanged in
    // noResultJobMessage.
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
  public void parseField(GetCategoriesResponse.NoResultJobMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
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
  public void serialize(GetCategoriesResponse.NoResultJobMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Both positions are always written, 0 included. Content and heading are left out when null.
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
