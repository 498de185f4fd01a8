package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps BoldPositionsDTO from "start_position" and "end_position". Other keys are ignored.
 */
public final class GetJobDetailResponse$StudentMessageDTO$BoldPositionsDTO$$JsonObjectMapper extends JsonMapper<BoldPositionsDTO> {
  @Override
  public BoldPositionsDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO instance = new GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Returns null for non-object values, which StudentMessageDTO's mapper then stores in its list
    // as is.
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
  public void parseField(BoldPositionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("end_position".equals(fieldName)) {
      instance.endPosition = jsonParser.L();
    } else if ("start_position".equals(fieldName)) {
      instance.startPosition = jsonParser.L();
    }
  }

  @Override
  public void serialize(BoldPositionsDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Both positions are always written, so an unset pair still appears with whatever the fields
    // hold.
    jsonGenerator.E("end_position", instance.endPosition);
    jsonGenerator.E("start_position", instance.startPosition);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
