/*
 * Maps GetSkillLevelResponse to and from JSON. parseField reads four string keys and one int key
 * and passes every other key to the BaseResponse mapper. serialize writes these fields and then
 * lets the parent mapper add its own fields into the same open object.
 */
package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetSkillLevelResponse$$JsonObjectMapper extends JsonMapper<GetSkillLevelResponse> {
  /**
   * Handles keys that are not matched below, so BaseResponse fields land on the same instance.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetSkillLevelResponse parse(JsonParser jsonParser) throws IOException {
    GetSkillLevelResponse instance = new GetSkillLevelResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input returns null, with any nested content skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetSkillLevelResponse instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("add_skill_from".equals(fieldName)) {
      instance.addSkillFrom = jsonParser.getValueAsString(null);
      return;
    }
    if ("skill_level".equals(fieldName)) {
      instance.skillLevel = jsonParser.getValueAsString(null);
      return;
    }
    if ("skill_name".equals(fieldName)) {
      instance.skillName = jsonParser.getValueAsString(null);
      return;
    }
    if ("student_skill_id".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or text that is not a number, turns "12" into 12, and
      // cuts 12.7 down to 12.
      instance.studentSkillId = jsonParser.getValueAsInt();
      return;
    }
    if ("successMsg".equals(fieldName)) {
      instance.successMsg = jsonParser.getValueAsString(null);
      return;
    }
    // Only reached when no key above matched.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetSkillLevelResponse object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {jsonWriter.writeStartObject();
    }
    String lSaddSkillFrom = object.addSkillFrom;
    if (lSaddSkillFrom != null) {
      jsonWriter.writeStringField("add_skill_from", lSaddSkillFrom);
    }
    String lSskillLevel = object.skillLevel;
    if (lSskillLevel != null) {
      jsonWriter.writeStringField("skill_level", lSskillLevel);
    }
    String lSskillName = object.skillName;
    if (lSskillName != null) {
      jsonWriter.writeStringField("skill_name", lSskillName);
    }
    // This field is written every time, unlike the strings. Parsing {} and serializing the result
    // gives "student_skill_id":0.
    jsonWriter.writeNumberField("student_skill_id", object.studentSkillId);
    String lSsuccessMsg = object.successMsg;
    if (lSsuccessMsg != null) {
      jsonWriter.writeStringField("successMsg", lSsuccessMsg);
    }
    // false keeps the parent's fields inside this object rather than opening a new one.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
