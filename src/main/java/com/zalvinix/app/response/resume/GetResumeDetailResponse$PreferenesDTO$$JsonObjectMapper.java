package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class GetResumeDetailResponse$PreferenesDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PreferenesDTO> {
  @Override
  public GetResumeDetailResponse.PreferenesDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PreferenesDTO instance = new GetResumeDetailResponse.PreferenesDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null, not an empty DTO.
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
  public void parseField(GetResumeDetailResponse.PreferenesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only preference_type and resume_skill_string are read. Other keys are ignored and leave both
    // fields unset.
    if ("preference_type".equals(fieldName)) {
      instance.preferenceType = jsonParser.k0(null);
      return;
    }
    if ("resume_skill_string".equals(fieldName)) {
      instance.resumeSkillString = jsonParser.k0(null);
      return;
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.PreferenesDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // Each field is written only when non-null, so a missing key and an explicit null come out the
    // same way.
    if (instance.preferenceType != null) {
      jsonWriter.O("preference_type", instance.preferenceType);
    }
    if (instance.resumeSkillString != null) {
      jsonWriter.O("resume_skill_string", instance.resumeSkillString);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
