/*
 * Reads and writes one job sub-category entry: an integer id plus optional type and sub_category
 * strings. parse hands each field to parseField, and serialize writes the same three names back.
 * Unknown names are read past and dropped.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetFurtherAssistanceQueryBoxResponse$QueryBoxSubCategoriesDTO$JobDTO$$JsonObjectMapper
    extends JsonMapper<GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO> {
  @Override
  public GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO parse(
      JsonParser jsonParser) throws IOException {
    GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO instance = new GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null; an array value is first skipped to its end.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the last token of the current value, so the loop's next step reaches
      // the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(
      GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    // Names other than id, sub_category and type match no branch and are ignored.
    if ("id".equals(fieldName)) {
      // getValueAsInt yields 0 for null or for text that is not a number.
      instance.id = jsonParser.getValueAsInt();
    } else if ("sub_category".equals(fieldName)) {
      instance.subCategory = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetFurtherAssistanceQueryBoxResponse.QueryBoxSubCategoriesDTO.JobDTO object,
      JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // id is written even when it was never set, so it appears as 0.
    jsonWriter.writeNumberField("id", object.id);
    // type and sub_category appear only when non-null.
    if (object.subCategory != null) {
      jsonWriter.writeStringField("sub_category", object.subCategory);
    }
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
