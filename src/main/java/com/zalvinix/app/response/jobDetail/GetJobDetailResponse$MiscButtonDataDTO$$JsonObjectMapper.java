/*
 * Maps GetJobDetailResponse.MiscButtonDataDTO to and from JSON without any fields. parse accepts
 * any object and returns an empty instance, and serialize writes only the braces.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$MiscButtonDataDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.MiscButtonDataDTO> {
  @Override
  public GetJobDetailResponse.MiscButtonDataDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.MiscButtonDataDTO instance = new GetJobDetailResponse.MiscButtonDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, for example null, still yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Because parseField reads nothing, this call skips every nested value, so any key content
      // is discarded.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Ignores every key, so no field of the DTO is ever set from JSON.
   */
  @Override
  public void parseField(GetJobDetailResponse.MiscButtonDataDTO instance, String fieldName, JsonParser jsonParser) {
  }

  @Override
  public void serialize(GetJobDetailResponse.MiscButtonDataDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd true the output is {}; with false nothing at all is written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
