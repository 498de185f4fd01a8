package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the last_updated_at object. Date, timezone and timezone_type are all kept as strings, with
 * no date parsing or zone conversion here.
 */
public final class GetSkillDetailsResponse$StudentSkillsDataDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO> {
  @Override
  public GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO instance = new GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
      return;
    }
    if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
      return;
    }
    if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.k0(null);
      return;
    }
  }

  @Override
  public void serialize(GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {jsonWriter.L();
    }
    // Write order is date, timezone, then timezone_type, which differs from declaration order.
    // JSON object key order carries no meaning, so either order is fine.
    String lSdate = object.date;
    // Null fields are left out entirely rather than written as JSON null.
    if (lSdate != null) {
      jsonWriter.O("date", lSdate);
    }
    String lStimezone = object.timezone;
    if (lStimezone != null) {
      jsonWriter.O("timezone", lStimezone);
    }
    String lStimezoneType = object.timezoneType;
    if (lStimezoneType != null) {
      jsonWriter.O("timezone_type", lStimezoneType);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
