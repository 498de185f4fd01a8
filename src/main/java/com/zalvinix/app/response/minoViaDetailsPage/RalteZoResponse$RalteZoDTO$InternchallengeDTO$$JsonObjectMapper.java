package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the block that carries only is_internchallenge. Any other key inside it is ignored on
 * parse.
 */
public final class RalteZoResponse$RalteZoDTO$InternchallengeDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO.InternchallengeDTO> {
  @Override
  public RalteZoResponse.RalteZoDTO.InternchallengeDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.RalteZoDTO.InternchallengeDTO instance = new RalteZoResponse.RalteZoDTO.InternchallengeDTO();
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
  public void parseField(RalteZoResponse.RalteZoDTO.InternchallengeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_internchallenge".equals(fieldName)) {
      instance.isInternchallenge = jsonParser.z();
    }
  }

  /**
   * The flag is written with no null check, so the output always contains is_internchallenge, even
   * when the parsed input lacked it.
   */
  @Override
  public void serialize(RalteZoResponse.RalteZoDTO.InternchallengeDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }

    jsonWriter.f("is_internchallenge", object.isInternchallenge);

    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
