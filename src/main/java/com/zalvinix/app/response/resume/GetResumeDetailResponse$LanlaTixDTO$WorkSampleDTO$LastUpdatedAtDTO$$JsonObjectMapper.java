/*
 * Reads and writes the last_updated_at object of a work sample: two strings, date and timezone,
 * plus an integer timezone_type. parse returns null for anything other than an object and
 * otherwise feeds each key to parseField. serialize writes the strings only when they are set and
 * always writes the integer.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$LanlaTixDTO$WorkSampleDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO.LastUpdatedAtDTO> {
  @Override
  public GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO.LastUpdatedAtDTO instance = new GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Skipping here consumes an array value completely; a scalar or null is a single token and
      // needs no skip.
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
  public void parseField(GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      // Any scalar is kept as text and JSON null leaves null, so a date given as a number is still
      // stored as a string.
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.date != null) {
      jsonWriter.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.writeStringField("timezone", object.timezone);
    }
    // Written even when timezone_type was absent from the input, in which case it carries whatever
    // value the new instance held.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
