package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for the Behance last_updated_at object: the strings date and timezone, plus
 * timezone_type.
 */
public final class GetWorkSampleResponse$LanlaTixDTO$BehanceDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO> {
  @Override
  public GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO parse(g_2 jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO();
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
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Keys are compared case-sensitively. An unrecognised key leaves the instance unchanged.
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // date and timezone are skipped when null, but timezone_type below is always written.
    String date = object.date;
    if (date != null) {
      jsonGenerator.O("date", date);
    }
    String timezone = object.timezone;
    if (timezone != null) {
      jsonGenerator.O("timezone", timezone);
    }
    // This is written even if the input had no timezone_type, so the output can carry a key the
    // input lacked.
    jsonGenerator.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
