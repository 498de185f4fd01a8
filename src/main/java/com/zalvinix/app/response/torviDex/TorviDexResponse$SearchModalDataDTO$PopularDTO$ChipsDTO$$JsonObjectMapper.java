/*
 * Reads and writes a chip object with two string keys, "label" and "link", and serves as the
 * element mapper for the popular block's chips. parse loops over the object's keys and hands each
 * value to parseField, which keeps only these two; serialize writes whichever of them is non-null.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.torviDex.TorviDexResponse.SearchModalDataDTO.PopularDTO.ChipsDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$SearchModalDataDTO$PopularDTO$ChipsDTO$$JsonObjectMapper extends JsonMapper<ChipsDTO> {
  @Override
  public ChipsDTO parse(JsonParser jsonParser) throws IOException {
    ChipsDTO instance = new ChipsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, JSON null included, is skipped whole and yields null, which
    // is how null entries end up in a chips list.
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
  public void parseField(ChipsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      // A JSON null or a nested object gives null here; numbers and booleans become their text, so
      // 5 becomes "5".
      instance.label = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ChipsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String str = object.label;
    if (str != null) {
      jsonWriter.writeStringField("label", str);
    }
    String str2 = object.link;
    if (str2 != null) {
      jsonWriter.writeStringField("link", str2);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
