/*
 * Maps a JSON skill entry with id, level, name, to_show_in_resume and a nested last_updated_at
 * object. parse enters the object and calls parseField per key; the text keys are read as strings,
 * while last_updated_at is passed to the LastUpdatedAtDTO mapper held in a static field. serialize
 * writes the non-null entries in key order and nests that mapper's output under last_updated_at.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$SkillsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.SkillsDTO> {
  /**
   * Resolved once through LoganSquare.mapperFor when the class initializes; every nested read and
   * write of last_updated_at goes through this one instance.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.SkillsDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.SkillsDTO instance = new WellaNoResponse.ResumeDTO.SkillsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(WellaNoResponse.ResumeDTO.SkillsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // id is kept as text, so a numeric id of 42 becomes "42".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("last_updated_at".equals(fieldName)) {
      // The nested parse starts on the START_OBJECT that parse already advanced to and returns
      // null for JSON null or any non-object value, which then replaces an earlier value. After an
      // object it leaves the parser on END_OBJECT, so the skipChildren that follows has nothing to
      // skip.
      instance.lastUpdatedAt = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("level".equals(fieldName)) {
      instance.level = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("to_show_in_resume".equals(fieldName)) {
      // to_show_in_resume uses the same call as the text keys, not the getValueAsBoolean() flag read.
      instance.showInResume = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.SkillsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id!= null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // writeFieldName() writes the key before the nested serialize runs with writeStartAndEnd true, so the value
    // is a full object under that name. When e is null, neither is written.
    if (object.lastUpdatedAt!= null) {
      jsonGenerator.writeFieldName("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.lastUpdatedAt, jsonGenerator, true);
    }
    if (object.level!= null) {
      jsonGenerator.writeStringField("level", object.level);
    }
    if (object.name!= null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    // Because to_show_in_resume is held as a string, it is written with writeStringField and
    // omitted when null, unlike the boolean flags other mappers write on every call.
    if (object.showInResume!= null) {
      jsonGenerator.writeStringField("to_show_in_resume", object.showInResume);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
