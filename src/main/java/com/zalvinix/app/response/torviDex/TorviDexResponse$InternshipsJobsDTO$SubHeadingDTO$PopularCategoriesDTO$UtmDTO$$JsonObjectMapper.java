/*
 * Maps a small object holding a single utm_source string to and from JSON. parse reads the keys of
 * one object through parseField, which keeps utm_source and drops every other key. serialize
 * writes utm_source back only when it is set.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$InternshipsJobsDTO$SubHeadingDTO$PopularCategoriesDTO$UtmDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO> {

  @Override
  public TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO instance = new TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Not an object: skip the value and return null
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This leaves the parser on the value's last token. For an unknown key holding an array,
      // such as "x":[1,2], it jumps to the closing bracket so the next nextToken() reads the
      // following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("utm_source".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null or for a nested object or array, and
      // the text form of any other scalar, so "utm_source":7 is stored as "7".
      instance.utmSource = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.InternshipsJobsDTO.SubHeadingDTO.PopularCategoriesDTO.UtmDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null utmSource is left out entirely rather than written as a JSON null, so serializing an
    // empty instance with braces gives {}.
    if (object.utmSource != null) {
      jsonGenerator.writeStringField("utm_source", object.utmSource);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
