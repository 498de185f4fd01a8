/*
 * Converts between a JSON object and an InternchallengeDTO holding the single is_internchallenge
 * flag, reading only that key and always writing it back.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.InternchallengeDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipDTO$InternchallengeDTO$$JsonObjectMapper extends JsonMapper<InternchallengeDTO> {

  /**
   * Returns null when internchallenge is not an object. In that case the parent's field is null,
   * which is not the same as a DTO whose flag is false.
   */
  @Override
  public InternchallengeDTO parse(JsonParser jsonParser) throws IOException {
    InternchallengeDTO instance = new InternchallengeDTO();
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

  /**
   * Every other key is ignored, and parse skips over its value if it is an object or array.
   */
  @Override
  public void parseField(InternchallengeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("is_internchallenge".equals(fieldName)) {
      instance.isInternchallenge = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(InternchallengeDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, so an empty JSON object read in comes back out as
    // {"is_internchallenge":false}.
    jsonGenerator.writeBooleanField("is_internchallenge", object.isInternchallenge);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
