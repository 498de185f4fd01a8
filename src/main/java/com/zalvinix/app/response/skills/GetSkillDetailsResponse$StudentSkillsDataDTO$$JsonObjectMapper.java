/*
 * Maps one entry of the skills array; the response mapper calls it once per element. Four keys are
 * read as strings, and last_updated_at goes through a nested mapper held in a static field.
 * serialize writes each non-null field, with the nested object in its own braces. Unknown keys are
 * ignored because there is no parent mapper.
 */
package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetSkillDetailsResponse$StudentSkillsDataDTO$$JsonObjectMapper extends JsonMapper<GetSkillDetailsResponse.StudentSkillsDataDTO> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_STUDENTSKILLSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER=LoganSquare.mapperFor(GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO.class);

  @Override
  public GetSkillDetailsResponse.StudentSkillsDataDTO parse(JsonParser jsonParser) throws IOException {
    GetSkillDetailsResponse.StudentSkillsDataDTO instance = new GetSkillDetailsResponse.StudentSkillsDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here becomes a null element in the enclosing list.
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
  public void parseField(GetSkillDetailsResponse.StudentSkillsDataDTO instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("id".equals(fieldName)) {
      // A numeric id such as 42 is stored as "42" and written back as the string "42", not as a
      // number.
      instance.skillId = jsonParser.getValueAsString(null);
      return;
    }
    if ("last_updated_at".equals(fieldName)) {
      // The nested mapper returns null for a non-object value and skips that value's children
      // itself.
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_STUDENTSKILLSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
      return;
    }
    if ("level".equals(fieldName)) {
      instance.skillLevel = jsonParser.getValueAsString(null);
      return;
    }
    if ("name".equals(fieldName)) {
      instance.skillName = jsonParser.getValueAsString(null);
      return;
    }
    if ("to_show_in_resume".equals(fieldName)) {
      // A boolean true is stored as "true" and serialized as a string, so the JSON type changes on
      // a round trip.
      instance.showInResume = jsonParser.getValueAsString(null);
      return;
    }
  }

  @Override
  public void serialize(GetSkillDetailsResponse.StudentSkillsDataDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {jsonWriter.writeStartObject();
    }
    String lSskillId = object.skillId;
    if (lSskillId != null) {
      jsonWriter.writeStringField("id", lSskillId);
    }

    if (object.lastUpdatedAt != null) {
      // true makes the nested mapper open and close its own object after the field name.
      jsonWriter.writeFieldName("last_updated_at"); COM_ZALVINIX_APP_RESPONSE_SKILLS_GETSKILLDETAILSRESPONSE_STUDENTSKILLSDATADTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonWriter, true);
    }
    String lSskillLevel = object.skillLevel;
    if (lSskillLevel != null) {
      jsonWriter.writeStringField("level", lSskillLevel);
    }
    String lSskillName = object.skillName;
    if (lSskillName != null) {
      jsonWriter.writeStringField("name", lSskillName);
    }
    String lSshowInResume = object.showInResume;
    if (lSshowInResume != null) {
      jsonWriter.writeStringField("to_show_in_resume", lSshowInResume);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
