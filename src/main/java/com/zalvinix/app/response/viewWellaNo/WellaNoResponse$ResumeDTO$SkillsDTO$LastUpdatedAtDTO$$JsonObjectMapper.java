package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the date, timezone and timezone_type keys of last_updated_at.
 */
public final class WellaNoResponse$ResumeDTO$SkillsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO instance = new WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.a = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.c = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      // timezone_type is read with L() and written with E(). The two calls must stay paired.
      instance.b = jsonParser.L();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.a!= null) {
      jsonGenerator.O("date", object.a);
    }
    if (object.c!= null) {
      jsonGenerator.O("timezone", object.c);
    }
    // Written even when the key was absent, while date and timezone are dropped when null.
    jsonGenerator.E("timezone_type", object.b);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
