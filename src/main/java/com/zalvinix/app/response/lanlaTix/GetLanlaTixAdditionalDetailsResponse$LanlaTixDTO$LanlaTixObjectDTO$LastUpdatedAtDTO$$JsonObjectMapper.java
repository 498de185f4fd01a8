package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mirrors the other two LastUpdatedAtDTO mappers, so field changes must be copied to each by hand.
 * Unknown keys are ignored.
 */
public final class GetLanlaTixAdditionalDetailsResponse$LanlaTixDTO$LanlaTixObjectDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO> {
  @Override
  public GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO parse(g_2 jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO instance = new GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO();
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
  public void parseField(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    String s = object.date;
    if (s != null) {
      // A null date or timezone is omitted from the output, not written as null.
      jsonGenerator.O("date", s);
    }
    String s2 = object.timezone;
    if (s2 != null) {
      jsonGenerator.O("timezone", s2);
    }
    // Always written, so a missing timezone_type on input is serialized as 0.
    jsonGenerator.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
