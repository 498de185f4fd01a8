/*
 * Maps one skill entry between JSON and SkillsDTO. The nested last_updated_at object is passed to
 * the LastUpdatedAtDTO mapper kept in a static field. parse requires an opening object and passes
 * each field to parseField. serialize always writes id and writes the other keys only when they
 * are non-null. The JSON key id is stored in the property skillId.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$SkillsDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.SkillsDTO> {
  /**
   * Fetched once from LoganSquare when the class loads, and shared by parseField and serialize.
   */
  private static final JsonMapper<GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO.class);

  @Override
  public GetResumeDetailResponse.SkillsDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.SkillsDTO instance = new GetResumeDetailResponse.SkillsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren steps over an object or array value left unread by parseField. For
    // last_updated_at the nested mapper has already reached the object's END_OBJECT, so the call
    // does nothing there.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.SkillsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsInt gives 0 for null or non-numeric input, so "id": null reads as skillId 0.
    if ("id".equals(fieldName)) {
      instance.skillId = jsonParser.getValueAsInt();
      return;
    }
    if ("last_updated_at".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, so "last_updated_at": null
      // leaves lastUpdatedAt null.
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("level".equals(fieldName)) {
      instance.level = jsonParser.getValueAsString(null);
      return;
    }
    if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
      return;
    }
  }

  /**
   * id is written even when the input had none. lastUpdatedAt is written as a nested object under
   * its key only when it is non-null.
   */
  @Override
  public void serialize(GetResumeDetailResponse.SkillsDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    jsonWriter.writeNumberField("id", instance.skillId);
    if (instance.lastUpdatedAt != null) {
      jsonWriter.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(instance.lastUpdatedAt, jsonWriter, true);
    }
    if (instance.level != null) {
      jsonWriter.writeStringField("level", instance.level);
    }
    if (instance.name != null) {
      jsonWriter.writeStringField("name", instance.name);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
