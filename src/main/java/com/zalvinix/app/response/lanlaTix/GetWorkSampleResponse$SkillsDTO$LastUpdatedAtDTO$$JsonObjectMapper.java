/*
 * Reads and writes the timestamp object that a skill carries as last_updated_at: a date string, a
 * timezone string and an integer timezone type. The SkillsDTO mapper calls parse with the parser
 * already on the object's opening brace, and calls serialize with writeStartAndEnd set to true.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$SkillsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO> {
  @Override
  public GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO object = new GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null here leaves the skill's lastUpdatedAt null rather than holding an empty object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      object.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      object.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // getValueAsInt returns 0 when the value is null or cannot be read as a number, so a missing
      // timezone_type cannot be told apart from 0.
      object.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.SkillsDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.date != null) {
      jsonWriter.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.writeStringField("timezone", object.timezone);
    }
    // Unlike the two strings, timezone_type is a primitive and is written even when it was never
    // present in the input.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
