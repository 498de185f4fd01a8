package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Mapper for the developer account last_updated_at object: the strings date and timezone, and
 * timezone_type.
 */
public final class GetWorkSampleResponse$LanlaTixDTO$DeveloperAccountDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO> {
  @Override
  public GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO parse(g_2 jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // The loop runs until END_OBJECT, and r0 follows each field whether it was recognised or not.
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // Unknown keys fall through without any assignment.
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // date and timezone are omitted when null, so an absent value stays absent.
    String date = object.date;
    if (date != null) {
      jsonGenerator.O("date", date);
    }
    String timezone = object.timezone;
    if (timezone != null) {
      jsonGenerator.O("timezone", timezone);
    }
    // Written on every call, with no null check, unlike the two strings above.
    jsonGenerator.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
