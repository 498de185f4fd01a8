/*
 * Reads and writes the date, timezone and timezone_type keys for LastUpdatedAtDTO. parse checks
 * for an opening brace and then feeds each key and value to parseField. serialize writes the
 * fields back in a fixed order.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$AdditionalDetailsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO instance = new WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO();
    // No current token means parsing starts at the top of a stream, so the parser steps once onto
    // the value; a parent mapper calls in with the parser already on it.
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
  public void parseField(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // getValueAsInt falls back to 0 for a JSON null, an object or text that is not a number.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.AdditionalDetailsDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }

    if (object.timezone != null) {
      jsonGenerator.writeStringField("timezone", object.timezone);
    }

    // Unlike the two strings, timezoneType is written on every call, so a value that read back as
    // 0 is written out as 0.
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
