package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps SkillsDTO.LastUpdatedAtDTO, which has the keys date, timezone and timezone_type.
 */
public final class GetWorkSampleResponse$SkillsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO> {
  @Override
  public GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO object = new GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.r0();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored, and a repeated key keeps its last value.
    if ("date".equals(fieldName)) {
      object.a = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      object.c = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      object.b = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.a != null) {
      jsonWriter.O("date", object.a);
    }
    if (object.c != null) {
      jsonWriter.O("timezone", object.c);
    }
    // timezone_type is always written, while date and timezone are left out when null.
    jsonWriter.E("timezone_type", object.b);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
