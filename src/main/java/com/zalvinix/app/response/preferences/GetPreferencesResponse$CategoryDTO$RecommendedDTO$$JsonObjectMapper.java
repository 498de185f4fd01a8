/*
 * Reads and writes a CategoryDTO.RecommendedDTO, a JSON object with the string keys label and
 * name. parse returns null unless the current value is an object. Inside the object, parseField
 * fills the two fields and ignores other keys, and skipChildren in the loop discards whatever they
 * held. On output, serialize writes only the fields that are not null.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$CategoryDTO$RecommendedDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.CategoryDTO.RecommendedDTO> {
  @Override
  public GetPreferencesResponse.CategoryDTO.RecommendedDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.CategoryDTO.RecommendedDTO instance = new GetPreferencesResponse.CategoryDTO.RecommendedDTO();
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

  /**
   * Values are read with getValueAsString(null): strings stay as they are, numbers and booleans
   * become their text, and JSON null or a nested object stores null.
   */
  @Override
  public void parseField(GetPreferencesResponse.CategoryDTO.RecommendedDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPreferencesResponse.CategoryDTO.RecommendedDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.label != null) {
      jsonWriter.writeStringField("label", object.label);
    }
    if (object.name != null) {
      jsonWriter.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
