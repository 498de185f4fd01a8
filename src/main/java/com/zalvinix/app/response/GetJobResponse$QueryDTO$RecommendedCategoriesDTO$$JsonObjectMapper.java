/*
 * Reads and writes a RecommendedCategoriesDTO as a JSON object with a label, a name and an integer
 * sort order. parse advances to the opening brace, loops over the keys and lets parseField assign
 * each recognised value, passing over unknown keys. serialize writes the two strings when non-null
 * and the sort order on every call.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetJobResponse$QueryDTO$RecommendedCategoriesDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.QueryDTO.RecommendedCategoriesDTO> {
  @Override
  public GetJobResponse.QueryDTO.RecommendedCategoriesDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.QueryDTO.RecommendedCategoriesDTO instance = new GetJobResponse.QueryDTO.RecommendedCategoriesDTO();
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
      // Consumes an unread nested object or array, so the loop stays on key tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobResponse.QueryDTO.RecommendedCategoriesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("mapped_category_label".equals(fieldName)) {
      instance.mappedCategoryLabel = jsonParser.getValueAsString(null);
    } else if ("mapped_category_name".equals(fieldName)) {
      instance.mappedCategoryName = jsonParser.getValueAsString(null);
    } else if ("sort_order".equals(fieldName)) {
      // A numeric string is converted, so "sort_order": "3" gives 3. A non-numeric value gives 0.
      instance.sortOrder = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetJobResponse.QueryDTO.RecommendedCategoriesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.mappedCategoryLabel != null) {
      jsonGenerator.writeStringField("mapped_category_label", object.mappedCategoryLabel);
    }
    if (object.mappedCategoryName != null) {
      jsonGenerator.writeStringField("mapped_category_name", object.mappedCategoryName);
    }
    // Written unconditionally, so an instance parsed without sort_order still outputs one.
    jsonGenerator.writeNumberField("sort_order", object.sortOrder);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
