/*
 * Reads and writes the timestamp object used for last_updated_at, which holds two string keys,
 * date and timezone, and an integer timezone_type. It uses the same key-by-key parse loop as the
 * other mappers in this package, and serialize writes the three keys back in a fixed order.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$OtherExperiencesDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO> {


  @Override
  public GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO();
    // Move to the first token when parsing has not started yet
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object is skipped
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
  public void parseField(GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // getValueAsInt converts rather than fails: "3" gives 3, while null, a non-numeric string or
      // an object gives 0.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.OtherExperiencesDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonGenerator.writeStringField("timezone", object.timezone);
    }
    // Unlike the string keys, timezone_type has no null check and is always written, even when the
    // input lacked the key.
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
