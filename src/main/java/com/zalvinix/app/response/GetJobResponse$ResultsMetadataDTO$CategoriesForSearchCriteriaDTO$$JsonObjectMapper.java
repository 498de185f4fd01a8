/*
 * Reads and writes one category entry, with a label and a name, for the results-metadata mapper.
 * parse requires an object, loops over its keys and lets parseField copy the two known strings.
 * serialize writes them back and leaves the braces to the writeStartAndEnd flag.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobResponse$ResultsMetadataDTO$CategoriesForSearchCriteriaDTO$$JsonObjectMapper extends JsonMapper<GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO> {
  @Override
  public GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO parse(JsonParser jsonParser) throws IOException {
    GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO instance = new GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any non-object element returns null, and the metadata mapper stores that null
    // in its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under unknown keys so the loop stays on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only label and name are read; any other key is ignored.
    if ("label".equals(fieldName)) {
      instance.label = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetJobResponse.ResultsMetadataDTO.CategoriesForSearchCriteriaDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null strings are omitted, not written as JSON null, so an entry with both null serialises as
    // {}.
    String str1 = object.label;
    if (str1 != null) {
      jsonGenerator.writeStringField("label", str1);
    }
    String str0 = object.name;
    if (str0 != null) {
      jsonGenerator.writeStringField("name", str0);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
