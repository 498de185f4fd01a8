package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Same fields as the other LastUpdatedAtDTO mappers but a separate class, so edits are not shared.
 * Unmatched keys are ignored.
 */
public final class GetLanlaTixAdditionalDetailsResponse$StudentAdditionalDetailsDataDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> {
  @Override
  public GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO parse(g_2 jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance = new GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO();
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
  public void parseField(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String s = object.date;
    // Null strings are left out of the output instead of being written as null.
    if (s != null) {
      jsonGenerator.O("date", s);
    }
    String s2 = object.timezone;
    if (s2 != null) {
      jsonGenerator.O("timezone", s2);
    }
    // Always written, so a timestamp parsed without timezone_type is serialized with 0.
    jsonGenerator.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
