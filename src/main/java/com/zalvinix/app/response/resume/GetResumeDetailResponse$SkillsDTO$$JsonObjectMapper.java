package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class GetResumeDetailResponse$SkillsDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.SkillsDTO> {
  /**
   * Nested mapper for last_updated_at. It is fetched once from LoganSquare and shared by every
   * parse and serialize call.
   */
  private static final JsonMapper<GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO.class);

  @Override
  public GetResumeDetailResponse.SkillsDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.SkillsDTO instance = new GetResumeDetailResponse.SkillsDTO();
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
  public void parseField(GetResumeDetailResponse.SkillsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The wire key "id" is stored in skillId, and serialize writes it back under "id".
    if ("id".equals(fieldName)) {
      instance.skillId = jsonParser.L();
      return;
    }
    if ("last_updated_at".equals(fieldName)) {
      // Delegated to the nested mapper, which returns null for any value that is not an object.
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("level".equals(fieldName)) {
      instance.level = jsonParser.k0(null);
      return;
    }
    if ("name".equals(fieldName)) {
      instance.name = jsonParser.k0(null);
      return;
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.SkillsDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // Written with no null check, so id always appears in the output.
    jsonWriter.E("id", instance.skillId);
    if (instance.lastUpdatedAt != null) {
      // The key is written here while the nested mapper writes the braces, because it is called
      // with writeStartAndEnd true.
      jsonWriter.k("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(instance.lastUpdatedAt, jsonWriter, true);
    }
    if (instance.level != null) {
      jsonWriter.O("level", instance.level);
    }
    if (instance.name != null) {
      jsonWriter.O("name", instance.name);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
