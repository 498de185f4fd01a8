package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps MiscButton1DataDTO, which has no fields. parseField ignores every key, so any JSON object
 * parses to an empty instance and non-object input yields null.
 */
public final class RalteZoResponse$MiscButton1DataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.MiscButton1DataDTO> {
  @Override
  public void parseField(RalteZoResponse.MiscButton1DataDTO instance, String fieldName, JsonParser jsonParser) {}

  @Override
  public RalteZoResponse.MiscButton1DataDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.MiscButton1DataDTO instance = new RalteZoResponse.MiscButton1DataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void serialize(RalteZoResponse.MiscButton1DataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd set this writes an empty object; otherwise it writes nothing at all.
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
