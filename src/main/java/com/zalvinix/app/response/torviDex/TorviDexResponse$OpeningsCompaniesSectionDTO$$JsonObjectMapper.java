/*
 * Reads and writes an object whose only mapped key is image_url, copying it into and out of
 * imageUrl. parse moves through the object's keys and lets parseField handle each value, and keys
 * other than image_url are passed over. serialize emits image_url only when imageUrl is non-null.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$OpeningsCompaniesSectionDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.OpeningsCompaniesSectionDTO> {

  @Override
  public TorviDexResponse.OpeningsCompaniesSectionDTO parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the type check and is thrown away when the input turns out not
    // to be an object.
    TorviDexResponse.OpeningsCompaniesSectionDTO instance = new TorviDexResponse.OpeningsCompaniesSectionDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Not an object: skip the value and return null
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops on the END_OBJECT that matches the opening brace. Nested values are consumed
    // inside the loop, so their inner END_OBJECT tokens never reach this test.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse.OpeningsCompaniesSectionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image_url".equals(fieldName)) {
      // If image_url appears more than once, each occurrence overwrites the last, so the final one
      // in the input wins.
      instance.imageUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.OpeningsCompaniesSectionDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartObject() and writeEndObject() share one flag, so they always come in pairs. A caller passing false must open
    // and close the object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("image_url", object.imageUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
