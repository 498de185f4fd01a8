package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps a skill's last_updated_at object: the date and timezone strings plus timezone_type.
 */
public final class GetResumeDetailResponse$SkillsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO> {
  @Override
  public GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO instance = new GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A value that is not an object, such as a plain string or null, returns null and leaves
    // lastUpdatedAt null in the parent.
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
  public void parseField(GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
      return;
    }
    if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
      return;
    }
    // timezone_type is read with a different call than the two string keys.
    if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
      return;
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    if (instance.date != null) {
      jsonWriter.O("date", instance.date);
    }
    if (instance.timezone != null) {
      jsonWriter.O("timezone", instance.timezone);
    }
    // Written without a null check, so timezone_type appears even when the input omitted it.
    jsonWriter.E("timezone_type", instance.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
