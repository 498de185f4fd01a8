/*
 * Reads and writes the NoResultJobMessageDTO object nested inside GetCitiesResponse, following the
 * same parse pattern as the outer mapper. Keys other than the four listed are ignored, with no
 * parent mapper to fall back on. serialize always writes both positions, and writes content and
 * heading only when they are non-null.
 */
package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetCitiesResponse$NoResultJobMessageDTO$$JsonObjectMapper extends JsonMapper<GetCitiesResponse.NoResultJobMessageDTO> {
  @Override
  public GetCitiesResponse.NoResultJobMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetCitiesResponse.NoResultJobMessageDTO instance = new GetCitiesResponse.NoResultJobMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetCitiesResponse.NoResultJobMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // An unmatched key falls through every branch and nothing is stored. parse's skipChildren()
    // then skips any nested value it had.
    if ("click_end_position".equals(fieldName)) {
      instance.clickEndPosition = jsonParser.getValueAsInt();
    } else if ("click_start_position".equals(fieldName)) {
      instance.clickStartPosition = jsonParser.getValueAsInt();
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetCitiesResponse.NoResultJobMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both ints are always written, so a DTO parsed without click positions is written back with 0
    // for each.
    jsonGenerator.writeNumberField("click_end_position", object.clickEndPosition);
    jsonGenerator.writeNumberField("click_start_position", object.clickStartPosition);
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
