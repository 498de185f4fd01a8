/*
 * Maps a PreferenesDTO to and from a JSON object holding two string keys, preference_type and
 * resume_skill_string, through LoganSquare's JsonMapper contract over Jackson's streaming API.
 * parse walks the object and passes each field to parseField, and serialize writes back only the
 * keys whose values are non-null.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$PreferenesDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.PreferenesDTO> {
  /**
   * Skips the value and returns null when the input is not an object, so a JSON null or an array
   * here produces no instance.
   */
  @Override
  public GetResumeDetailResponse.PreferenesDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.PreferenesDTO instance = new GetResumeDetailResponse.PreferenesDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after parseField steps past any nested object or array under a key parseField
    // ignores, which keeps the loop on field-name tokens.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Any key other than these two is ignored. A non-string scalar is read as its text, so 3 becomes
   * "3".
   */
  @Override
  public void parseField(GetResumeDetailResponse.PreferenesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("preference_type".equals(fieldName)) {
      instance.preferenceType = jsonParser.getValueAsString(null);
      return;
    }
    if ("resume_skill_string".equals(fieldName)) {
      instance.resumeSkillString = jsonParser.getValueAsString(null);
      return;
    }
  }

  /**
   * When both properties are null and writeStartAndEnd is true, the output is just {}.
   */
  @Override
  public void serialize(GetResumeDetailResponse.PreferenesDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (instance.preferenceType != null) {
      jsonWriter.writeStringField("preference_type", instance.preferenceType);
    }
    if (instance.resumeSkillString != null) {
      jsonWriter.writeStringField("resume_skill_string", instance.resumeSkillString);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
