/*
 * Converts between JSON objects and LastUpdatedAtDTO timestamps for LoganSquare, using the keys
 * date, timezone and timezone_type. parse loops over the keys and calls parseField for each value,
 * skipping unknown keys. serialize writes the keys back in the same order. The LanlaTixDTO mapper
 * looks up a mapper for this type to read and write its last_updated_at value.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$LanlaTixDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO instance = new WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, for example JSON null, yields a null timestamp, which the parent stores
    // as a null lastUpdatedAt.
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
  public void parseField(WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    }
    else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    }
    else if ("timezone_type".equals(fieldName)) {
      // getValueAsInt returns 0 when the value is JSON null or can't be read as a number, so such
      // input can't be told apart from a real 0.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.LanlaTixDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the enclosing object and only
    // wants these fields appended to it.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.date != null) {
      jsonWriter.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.writeStringField("timezone", object.timezone);
    }
    // Unlike the two string fields, timezone_type has no null check, so it appears in every output
    // object.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
