package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Same shape as the other two LastUpdatedAtDTO mappers, so changes must be kept in step. Unmatched
 * keys are dropped without error.
 */
public final class GetLanlaTixAdditionalDetailsResponse$AdditionalDetailsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO> {
  @Override
  public GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO parse(g_2 jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO instance = new GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String s = object.date;
    // A null date or timezone leaves the key out entirely rather than writing null.
    if (s != null) {
      jsonGenerator.O("date", s);
    }
    String s2 = object.timezone;
    if (s2 != null) {
      jsonGenerator.O("timezone", s2);
    }
    // Written even when the key was absent on parse, so a missing timezone_type comes back as 0.
    jsonGenerator.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
