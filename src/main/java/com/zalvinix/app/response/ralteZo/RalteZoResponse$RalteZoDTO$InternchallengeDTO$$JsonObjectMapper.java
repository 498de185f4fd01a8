package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$RalteZoDTO$InternchallengeDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO.InternchallengeDTO> {
  @Override
  public RalteZoResponse.RalteZoDTO.InternchallengeDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.RalteZoDTO.InternchallengeDTO instance = new RalteZoResponse.RalteZoDTO.InternchallengeDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(RalteZoResponse.RalteZoDTO.InternchallengeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_internchallenge".equals(fieldName)) {
      instance.isInternchallenge = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(RalteZoResponse.RalteZoDTO.InternchallengeDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("is_internchallenge", object.isInternchallenge);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
