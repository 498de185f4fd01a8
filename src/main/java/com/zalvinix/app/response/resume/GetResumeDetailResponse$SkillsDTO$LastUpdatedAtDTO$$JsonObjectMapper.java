/*
 * Reads and writes the last_updated_at object of a skill: a date string, a timezone string and an
 * integer timezone_type. The SkillsDTO mapper calls parse with the parser already on this object's
 * START_OBJECT, and calls serialize with writeStartAndEnd true. parse reads fields through
 * parseField until END_OBJECT.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$SkillsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO> {
  /**
   * When it returns an instance, parse leaves the parser on this object's END_OBJECT, so an
   * enclosing loop can continue with its own next field.
   */
  @Override
  public GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO instance = new GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Unknown keys with object or array values are passed over by skipChildren after parseField
    // ignores them.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * date is kept as the text that was sent and is not parsed as a date. timezone_type goes through
   * getValueAsInt, so "3" and 3.0 both become 3 and null becomes 0.
   */
  @Override
  public void parseField(GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
      return;
    }
    if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
      return;
    }
    if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.getValueAsInt();
      return;
    }
  }

  /**
   * timezone_type is always written, while date and timezone are left out when null. So a parsed
   * {"timezone_type":3} is written back as that single key.
   */
  @Override
  public void serialize(GetResumeDetailResponse.SkillsDTO.LastUpdatedAtDTO instance, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (instance.date != null) {
      jsonWriter.writeStringField("date", instance.date);
    }
    if (instance.timezone != null) {
      jsonWriter.writeStringField("timezone", instance.timezone);
    }
    jsonWriter.writeNumberField("timezone_type", instance.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
