/*
 * Reads and writes the LastUpdatedAtDTO timestamp object held by GetWorkExperienceResponse, using
 * the same token walk as the outer mapper: parse checks for an object start, loops over field
 * names and lets parseField set date, timezone or timezone_type. Unknown keys are ignored rather
 * than passed anywhere, and any nested value under them is skipped.
 */
package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkExperienceResponse$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkExperienceResponse.LastUpdatedAtDTO> {

  @Override
  public GetWorkExperienceResponse.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkExperienceResponse.LastUpdatedAtDTO instance = new GetWorkExperienceResponse.LastUpdatedAtDTO();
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
  public void parseField(GetWorkExperienceResponse.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or text that is not a number, and parses numeric text,
      // so "3" and 3 both store 3.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkExperienceResponse.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.date != null) {
      jsonWriter.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.writeStringField("timezone", object.timezone);
    }
    // timezone_type is always written because it is a primitive; a missing key parses to 0 and is
    // written back as 0.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
