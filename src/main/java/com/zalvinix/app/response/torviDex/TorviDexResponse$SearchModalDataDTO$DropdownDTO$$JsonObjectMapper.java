/*
 * Maps one dropdown entry, an object with label and link strings, to and from JSON. parse moves to
 * the object's first key, then reads key after key until the closing brace, handing each value to
 * parseField. serialize emits label and link when they are non-null.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$SearchModalDataDTO$DropdownDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.SearchModalDataDTO.DropdownDTO> {

  @Override
  public TorviDexResponse.SearchModalDataDTO.DropdownDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.SearchModalDataDTO.DropdownDTO instance = new TorviDexResponse.SearchModalDataDTO.DropdownDTO();
    // A parser still positioned before its first token can be passed in directly. One already on a
    // token is used from there.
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
      // When an unknown key holds a nested object or array, this keeps the loop at this object's
      // level.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse.SearchModalDataDTO.DropdownDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label".equals(fieldName)) {
      // A JSON null here leaves label null, and a later duplicate label key replaces the earlier
      // value.
      instance.label = jsonParser.getValueAsString(null);
    }
    else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.SearchModalDataDTO.DropdownDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The output always puts label before link, whatever order the input used.
    if (object.label != null) {
      jsonGenerator.writeStringField("label", object.label);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
