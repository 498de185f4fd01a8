package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import json.JsonGenerator;
import json.JsonParser;
import json.JsonToken;

/**
 * Maps the last-updated stamp: date and timezone, which are omitted when null, and timezone_type.
 */
public final class GetWorkSampleResponse$OtherExperiencesDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO> {


  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO();
    // Move to the first token when parsing has not started yet
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything but an object is skipped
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
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.date != null) {
      jsonGenerator.O("date", object.date);
    }
    if (object.timezone != null) {
      jsonGenerator.O("timezone", object.timezone);
    }
    // Written with no null check, unlike date and timezone, so every output carries timezone_type
    // even when the parsed input had no such key.
    jsonGenerator.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
