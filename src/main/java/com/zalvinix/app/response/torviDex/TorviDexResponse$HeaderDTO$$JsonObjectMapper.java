/*
 * Reads and writes the header JSON object as TorviDexResponse.HeaderDTO through Jackson streaming,
 * mapping only the key main_heading, ignoring any other key on input and leaving main_heading out
 * on output when it is null.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$HeaderDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.HeaderDTO> {
  @Override
  public TorviDexResponse.HeaderDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.HeaderDTO object = new TorviDexResponse.HeaderDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null header yields null, not an empty HeaderDTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Steps over any object or array under a key other than main_heading, so only main_heading
      // is read.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(TorviDexResponse.HeaderDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("main_heading".equals(fieldName)) {
      object.mainHeading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.HeaderDTO object, JsonGenerator json, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
        // With writeStartAndEnd false, the caller owns the braces and main_heading is written into
        // its already open object.
        json.writeStartObject();
    }
    String str = object.mainHeading;
    if (str != null) {
        json.writeStringField("main_heading", str);
    }
    if (writeStartAndEnd) {
        json.writeEndObject();
    }
  }
}
