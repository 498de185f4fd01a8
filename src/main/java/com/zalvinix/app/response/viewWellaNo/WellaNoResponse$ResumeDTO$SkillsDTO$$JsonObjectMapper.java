package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class WellaNoResponse$ResumeDTO$SkillsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.SkillsDTO> {
  /**
   * Nested mapper for last_updated_at, fetched once when the class loads.
   */
  private static final JsonMapper<WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO.SkillsDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.SkillsDTO instance = new WellaNoResponse.ResumeDTO.SkillsDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.SkillsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.a = jsonParser.k0(null);
    } else if ("last_updated_at".equals(fieldName)) {
      // A non-object last_updated_at, null included, leaves e null, because the nested parse
      // returns null for anything but START_OBJECT.
      instance.e = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("level".equals(fieldName)) {
      instance.b = jsonParser.k0(null);
    } else if ("name".equals(fieldName)) {
      instance.c = jsonParser.k0(null);
    } else if ("to_show_in_resume".equals(fieldName)) {
      // to_show_in_resume uses the same call as the text keys, not the z() flag read.
      instance.d = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.SkillsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.a!= null) {
      jsonGenerator.O("id", object.a);
    }
    // k() writes the key before the nested serialize runs with writeStartAndEnd true, so the value
    // is a full object under that name. When e is null, neither is written.
    if (object.e!= null) {
      jsonGenerator.k("last_updated_at");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_SKILLSDTO_LASTUPDATEDATDTO__JSONOBJECTMAPPER.serialize(object.e, jsonGenerator, true);
    }
    if (object.b!= null) {
      jsonGenerator.O("level", object.b);
    }
    if (object.c!= null) {
      jsonGenerator.O("name", object.c);
    }
    if (object.d!= null) {
      jsonGenerator.O("to_show_in_resume", object.d);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
