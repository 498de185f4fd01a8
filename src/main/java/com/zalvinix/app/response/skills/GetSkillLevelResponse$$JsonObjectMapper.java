package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Own keys are handled in parseField below and all other keys fall through to the BaseResponse
 * mapper.
 */
public final class GetSkillLevelResponse$$JsonObjectMapper extends JsonMapper<GetSkillLevelResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetSkillLevelResponse parse(JsonParser jsonParser) throws IOException {
    GetSkillLevelResponse instance = new GetSkillLevelResponse();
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
  public void parseField(GetSkillLevelResponse instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("add_skill_from".equals(fieldName)) {
      instance.addSkillFrom = jsonParser.k0(null);
      return;
    }
    if ("skill_level".equals(fieldName)) {
      instance.skillLevel = jsonParser.k0(null);
      return;
    }
    if ("skill_name".equals(fieldName)) {
      instance.skillName = jsonParser.k0(null);
      return;
    }
    if ("student_skill_id".equals(fieldName)) {
      // Stored in a primitive, so it is never null. An absent key keeps the default 0.
      instance.studentSkillId = jsonParser.L();
      return;
    }
    if ("successMsg".equals(fieldName)) {
      instance.successMsg = jsonParser.k0(null);
      return;
    }
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetSkillLevelResponse object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {jsonWriter.L();
    }
    String lSaddSkillFrom = object.addSkillFrom;
    if (lSaddSkillFrom != null) {
      jsonWriter.O("add_skill_from", lSaddSkillFrom);
    }
    String lSskillLevel = object.skillLevel;
    if (lSskillLevel != null) {
      jsonWriter.O("skill_level", lSskillLevel);
    }
    String lSskillName = object.skillName;
    if (lSskillName != null) {
      jsonWriter.O("skill_name", lSskillName);
    }
    // Always written, even when the input lacked the key, so a round trip adds student_skill_id
    // with 0.
    jsonWriter.E("student_skill_id", object.studentSkillId);
    String lSsuccessMsg = object.successMsg;
    if (lSsuccessMsg != null) {
      jsonWriter.O("successMsg", lSsuccessMsg);
    }
    // The false flag puts the BaseResponse fields inside this same object. Keep this call before
    // the closing step.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
