/*
 * Maps the behance last_updated_at object, which holds date and timezone strings plus a
 * timezone_type integer, between JSON and LastUpdatedAtDTO. It holds no nested mappers, so parse
 * and serialize deal only with scalar values. parse returns null for any value that is not an
 * object.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$LanlaTixDTO$BehanceDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO> {
  @Override
  public GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO();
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
      // Known values here are scalars, so this skip only acts when an unknown key holds an object
      // or array, and then it passes over all of its contents.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // Text such as "3" is converted to 3; a value that cannot be read as a number, or JSON null,
      // becomes 0.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.BehanceDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String date = object.date;
    if (date != null) {
      jsonGenerator.writeStringField("date", date);
    }
    String timezone = object.timezone;
    if (timezone != null) {
      jsonGenerator.writeStringField("timezone", timezone);
    }
    // timezone_type is always written, even when date and timezone are null and left out.
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
