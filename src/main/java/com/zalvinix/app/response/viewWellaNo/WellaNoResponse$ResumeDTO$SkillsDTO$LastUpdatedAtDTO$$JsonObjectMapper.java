/*
 * Maps a timestamp object with date and timezone strings and an integer timezone_type, and is the
 * nested mapper the SkillsDTO mapper calls for last_updated_at. parse enters the object and passes
 * each value to parseField; serialize writes date and timezone only when non-null and
 * timezone_type always.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$SkillsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO instance = new WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO();
    // When called from the SkillsDTO mapper the current token is already the value, so this step
    // only runs when parsing starts before the first token of a stream.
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
  public void parseField(WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The date is kept as raw text and not converted to a date type, so its format passes through
    // unchanged.
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // timezone_type is read with getValueAsInt() and written with writeNumberField(). The two calls must stay paired.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.SkillsDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.date!= null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.timezone!= null) {
      jsonGenerator.writeStringField("timezone", object.timezone);
    }
    // Written without a null check, so a JSON null read earlier as 0 comes back out as 0 rather
    // than null.
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
