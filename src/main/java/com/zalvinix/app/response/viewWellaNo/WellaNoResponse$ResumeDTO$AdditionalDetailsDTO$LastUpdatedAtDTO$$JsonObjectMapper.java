package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps LastUpdatedAtDTO. The date and timezone values are kept as strings and are not turned into
 * a time type here.
 */
public final class WellaNoResponse$ResumeDTO$AdditionalDetailsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO parse(g_2 jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO instance = new WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    if (object.date != null) {
      jsonGenerator.O("date", object.date);
    }

    if (object.timezone != null) {
      jsonGenerator.O("timezone", object.timezone);
    }

    // timezone_type is written on every call, unlike the string fields. A key missing from the
    // input therefore comes back out with whatever value the field held.
    jsonGenerator.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
