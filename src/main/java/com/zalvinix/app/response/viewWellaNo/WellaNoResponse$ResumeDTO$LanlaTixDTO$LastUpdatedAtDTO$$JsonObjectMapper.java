package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Holds date, timezone and timezone_type as separate fields. Nothing here combines or converts
 * them into a single time value.
 */
public final class WellaNoResponse$ResumeDTO$LanlaTixDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO instance = new WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    }
    else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    }
    else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (object.date != null) {
      jsonWriter.O("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.O("timezone", object.timezone);
    }
    // Unlike date and timezone, timezone_type has no null check, so the key is always written,
    // even when the input lacked it.
    jsonWriter.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
