package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one element of student_skills_data. Unknown keys are ignored, and BaseResponse fields do
 * not apply at this level.
 */
public final class GetSkillDetailsResponse$StudentSkillsDataDTO$$JsonObjectMapper extends JsonMapper<GetSkillDetailsResponse.StudentSkillsDataDTO> {
  private static final JsonMapper<GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_STUDENTSKILLSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER=LoganSquare.mapperFor(GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO.class);

  @Override
  public GetSkillDetailsResponse.StudentSkillsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetSkillDetailsResponse.StudentSkillsDataDTO instance = new GetSkillDetailsResponse.StudentSkillsDataDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      // Returning null here is what puts null entries into the parent list.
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
  public void parseField(GetSkillDetailsResponse.StudentSkillsDataDTO instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("id".equals(fieldName)) {
      instance.skillId = jsonParser.k0(null);
      return;
    }
    if ("last_updated_at".equals(fieldName)) {
      // A last_updated_at that is not an object gives a null lastUpdatedAt, so readers must check
      // it before using the date.
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_STUDENTSKILLSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("level".equals(fieldName)) {
      instance.skillLevel = jsonParser.k0(null);
      return;
    }
    if ("name".equals(fieldName)) {
      instance.skillName = jsonParser.k0(null);
      return;
    }
    if ("to_show_in_resume".equals(fieldName)) {
      // Kept as the raw string. Nothing here turns it into a boolean.
      instance.showInResume = jsonParser.k0(null);
      return;
    }
  }

  @Override
  public void serialize(GetSkillDetailsResponse.StudentSkillsDataDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {jsonWriter.L();
    }
    String lSskillId = object.skillId;
    if (lSskillId != null) {
      jsonWriter.O("id", lSskillId);
    }

    // Passes true, unlike the false used for BaseResponse fields, because this is a separate
    // object nested under its own key.
    if (object.lastUpdatedAt != null) {
      jsonWriter.k("last_updated_at"); COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_STUDENTSKILLSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    String lSskillLevel = object.skillLevel;
    if (lSskillLevel != null) {
      jsonWriter.O("level", lSskillLevel);
    }
    String lSskillName = object.skillName;
    if (lSskillName != null) {
      jsonWriter.O("name", lSskillName);
    }
    String lSshowInResume = object.showInResume;
    if (lSshowInResume != null) {
      jsonWriter.O("to_show_in_resume", lSshowInResume);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
