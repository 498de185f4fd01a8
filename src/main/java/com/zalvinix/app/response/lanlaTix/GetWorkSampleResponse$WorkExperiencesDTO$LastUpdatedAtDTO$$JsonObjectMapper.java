package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps WorkExperiencesDTO.LastUpdatedAtDTO. Its keys and rules match the SkillsDTO variant, but
 * the two types are distinct.
 */
public final class GetWorkSampleResponse$WorkExperiencesDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO> {
  @Override
  public GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO object = new GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A JSON null or other non-object value yields null, which WorkExperiencesDTO stores as is in
    // its own field.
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
  public void parseField(GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      object.a = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      object.c = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      object.b = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.a != null) {
      jsonWriter.O("date", object.a);
    }
    if (object.c != null) {
      jsonWriter.O("timezone", object.c);
    }
    // timezone_type is always written, while date and timezone are written only when non-null.
    jsonWriter.E("timezone_type", object.b);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
