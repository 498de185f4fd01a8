/*
 * Converts between JSON and InternshipMetaDTO.ExpiresAtDTO. It reads date and timezone as strings
 * and timezone_type as an int, using the same parse-then-parseField loop the parent mapper uses,
 * and that parent calls it for the expires_at value.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$InternshipMetaDTO$ExpiresAtDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO> {
  @Override
  public RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO instance = new RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO();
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
  public void parseField(RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = (jsonParser.getValueAsString(null));
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = (jsonParser.getValueAsString(null));
    } else if ("timezone_type".equals(fieldName)) {
      // A null or non-numeric timezone_type value becomes 0.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonGenerator.writeStringField("timezone", object.timezone);
    }
    // timezone_type is written even when 0, while null date and timezone strings are left out.
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
