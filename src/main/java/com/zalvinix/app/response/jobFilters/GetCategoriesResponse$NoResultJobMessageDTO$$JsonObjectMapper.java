/*
 * Converts the small nested object stored under no_result_job_message to and from
 * NoResultJobMessageDTO. parse follows the same walk as the outer mapper: one parseField call per
 * key, then skipChildren. parseField recognises four keys and ignores all others, because this
 * type has no parent mapper to forward them to. serialize always writes the two int positions and
 * writes the two strings only when they are non-null.
 */
package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetCategoriesResponse$NoResultJobMessageDTO$$JsonObjectMapper extends JsonMapper<GetCategoriesResponse.NoResultJobMessageDTO> {
  @Override
  public GetCategoriesResponse.NoResultJobMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetCategoriesResponse.NoResultJobMessageDTO instance = new GetCategoriesResponse.NoResultJobMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null or any other non-object value makes this return null, and the outer mapper
      // stores that null.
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
  public void parseField(GetCategoriesResponse.NoResultJobMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("click_end_position".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or non-numeric text, so a missing position and an
      // explicit 0 cannot be told apart.
      instance.clickEndPosition = jsonParser.getValueAsInt();
    } else if ("click_start_position".equals(fieldName)) {
      instance.clickStartPosition = jsonParser.getValueAsInt();
    } else if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      // There is no final else, so unknown keys are dropped here, and any nested value under them
      // is stepped over by skipChildren in parse.
      instance.heading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetCategoriesResponse.NoResultJobMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both positions are always written, as 0 when never set, so a round trip adds them even if
    // the input had neither.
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
