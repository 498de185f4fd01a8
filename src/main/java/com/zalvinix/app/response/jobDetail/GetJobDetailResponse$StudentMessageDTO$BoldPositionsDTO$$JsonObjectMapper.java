/*
 * Maps BoldPositionsDTO, an object with two integer fields, "start_position" and "end_position",
 * to and from JSON. parse reads keys through parseField, and serialize always writes both numbers.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$StudentMessageDTO$BoldPositionsDTO$$JsonObjectMapper extends JsonMapper<BoldPositionsDTO> {
  @Override
  public BoldPositionsDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO instance = new GetJobDetailResponse.StudentMessageDTO.BoldPositionsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, for example a null element in a parent array, yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Values of unknown keys that are objects or arrays are skipped whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BoldPositionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("end_position".equals(fieldName)) {
      // The value is coerced to an int: "5" gives 5, 2.9 gives 2, and true gives 1; null gives 0.
      instance.endPosition = jsonParser.getValueAsInt();
    } else if ("start_position".equals(fieldName)) {
      instance.startPosition = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(BoldPositionsDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both keys are written even if they were absent from the input, in which case the field
    // defaults are written.
    jsonGenerator.writeNumberField("end_position", instance.endPosition);
    jsonGenerator.writeNumberField("start_position", instance.startPosition);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
