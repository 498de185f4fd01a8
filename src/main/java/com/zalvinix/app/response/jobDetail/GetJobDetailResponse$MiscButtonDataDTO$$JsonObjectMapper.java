package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * No key of the object is recognized, so no field of MiscButtonDataDTO is ever set from JSON.
 */
public final class GetJobDetailResponse$MiscButtonDataDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.MiscButtonDataDTO> {
  @Override
  public GetJobDetailResponse.MiscButtonDataDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.MiscButtonDataDTO instance = new GetJobDetailResponse.MiscButtonDataDTO();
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

  /**
   * Every key falls through here, so parse returns a fresh default instance for any object input.
   */
  @Override
  public void parseField(GetJobDetailResponse.MiscButtonDataDTO instance, String fieldName, JsonParser jsonParser) {
  }

  @Override
  public void serialize(GetJobDetailResponse.MiscButtonDataDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // With writeStartAndEnd true the output is {}. With false, nothing is written at all.
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
