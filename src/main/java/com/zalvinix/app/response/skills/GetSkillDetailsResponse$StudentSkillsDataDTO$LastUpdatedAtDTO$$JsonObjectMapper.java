/*
 * Maps the last_updated_at object, which holds three string keys: date, timezone and
 * timezone_type. parse loops over the object's keys, parseField stores the recognised ones, and
 * serialize writes back each non-null field. There is no parent mapper, so unmatched keys are
 * skipped by parse.
 */
package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetSkillDetailsResponse$StudentSkillsDataDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO> {
  @Override
  public GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO instance = new GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including JSON null, yields null for the enclosing skill's
    // lastUpdatedAt.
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
  public void parseField(GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("date".equals(fieldName)) {
      // Scalars are kept as text, while JSON null or a nested structure leaves the field null.
      instance.date = jsonParser.getValueAsString(null);
      return;
    }
    if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
      return;
    }
    if ("timezone_type".equals(fieldName)) {
      // A numeric value such as 3 is kept as "3" and is written back as a JSON string.
      instance.timezoneType = jsonParser.getValueAsString(null);
      return;
    }
  }

  @Override
  public void serialize(GetSkillDetailsResponse.StudentSkillsDataDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {jsonWriter.writeStartObject();
    }
    String lSdate = object.date;
    if (lSdate != null) {
      // Output key order is fixed here as date, timezone, timezone_type, whatever order the input
      // used.
      jsonWriter.writeStringField("date", lSdate);
    }
    String lStimezone = object.timezone;
    if (lStimezone != null) {
      jsonWriter.writeStringField("timezone", lStimezone);
    }
    String lStimezoneType = object.timezoneType;
    if (lStimezoneType != null) {
      jsonWriter.writeStringField("timezone_type", lStimezoneType);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
