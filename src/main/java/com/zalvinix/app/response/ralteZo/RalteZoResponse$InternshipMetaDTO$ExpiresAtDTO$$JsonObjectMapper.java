/*
 * Converts between a JSON object and RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO, handling the
 * three keys date, timezone and timezone_type. The InternshipMetaDTO mapper uses it for its
 * "expires_at" value. parse rejects non-objects with null and otherwise delegates each key to
 * parseField. serialize writes the two strings only when non-null and always writes timezone_type.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$InternshipMetaDTO$ExpiresAtDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO> {

  /**
   * Follows the same contract as the parent mapper: a non-object value is skipped and yields null,
   * and unknown keys are skipped.
   */
  @Override
  public RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO instance = new RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO();
    // move to the first token if nothing has been read yet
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
      // skip any nested content the field handler did not consume
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    }
    else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    }
    else if ("timezone_type".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "3" into 3, and gives 0 for null or
      // unparsable text.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(RalteZoResponse.InternshipMetaDTO.ExpiresAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.date != null) {
      jsonWriter.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.writeStringField("timezone", object.timezone);
    }
    // timezone_type is primitive, so it is always written; a missing or unparsable input value
    // round-trips as 0.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
