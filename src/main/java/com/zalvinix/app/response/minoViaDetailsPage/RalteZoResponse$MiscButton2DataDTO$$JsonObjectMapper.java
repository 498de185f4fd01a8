/*
 * Maps a JSON object to MiscButton2DataDTO with no fields read. Each key passes through the empty
 * parseField, and nested values are skipped. The instance keeps whatever its constructor set.
 * serialize emits an empty object when asked to write the braces, and nothing otherwise.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$MiscButton2DataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.MiscButton2DataDTO> {
  @Override
  public void parseField(RalteZoResponse.MiscButton2DataDTO instance, String fieldName, JsonParser jsonParser) {}

  @Override
  public RalteZoResponse.MiscButton2DataDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.MiscButton2DataDTO instance = new RalteZoResponse.MiscButton2DataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, with any array or object skipped first.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Drops each nested value, because parseField consumes none of it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(RalteZoResponse.MiscButton2DataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
