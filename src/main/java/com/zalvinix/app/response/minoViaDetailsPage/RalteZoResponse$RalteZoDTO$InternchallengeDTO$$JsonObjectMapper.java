/*
 * Maps the single is_internchallenge flag of the nested object that the parent mapper reads and
 * writes under the "internchallenge" key, using the same parse, parseField and serialize cycle.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$RalteZoDTO$InternchallengeDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO.InternchallengeDTO> {
  /**
   * Any other key inside the object is ignored, and its object or array value is passed over by
   * the skipChildren call after each field, so only is_internchallenge affects the result.
   */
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
    // Gives true for JSON true, a non-zero integer or the text "true", and false for null or any
    // other value.
    if ("is_internchallenge".equals(fieldName)) {
      instance.isInternchallenge = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(RalteZoResponse.RalteZoDTO.InternchallengeDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }

    // Unlike the string fields in the sibling mappers, this key is written with no condition.
    jsonWriter.writeBooleanField("is_internchallenge", object.isInternchallenge);

    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
