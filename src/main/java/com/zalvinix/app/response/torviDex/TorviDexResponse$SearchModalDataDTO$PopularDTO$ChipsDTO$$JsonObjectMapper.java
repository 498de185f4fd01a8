package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.torviDex.TorviDexResponse.SearchModalDataDTO.PopularDTO.ChipsDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps one chip to and from JSON with the string keys "label" and "link".
 */
public final class TorviDexResponse$SearchModalDataDTO$PopularDTO$ChipsDTO$$JsonObjectMapper extends JsonMapper<ChipsDTO> {
  @Override
  public ChipsDTO parse(JsonParser jsonParser) throws IOException {
    ChipsDTO instance = new ChipsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input yields null, and the PopularDTO mapper still adds that null to its chips
    // list.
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
  public void parseField(ChipsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any key other than these two is ignored.
    if ("label".equals(fieldName)) {
      instance.label = jsonParser.k0(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(ChipsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // A null field is left out of the output rather than written as a JSON null.
    String str = object.label;
    if (str != null) {
      jsonWriter.O("label", str);
    }
    String str2 = object.link;
    if (str2 != null) {
      jsonWriter.O("link", str2);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
