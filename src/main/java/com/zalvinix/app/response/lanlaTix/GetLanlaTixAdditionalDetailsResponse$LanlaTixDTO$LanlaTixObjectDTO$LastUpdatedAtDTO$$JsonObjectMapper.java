/*
 * Reads and writes the last_updated_at object of a work-sample entry, holding date, timezone and
 * timezone_type. parse steps through the object's keys, parseField assigns the three known ones
 * and drops the others, and serialize writes the two strings when non-null and always writes
 * timezone_type. Its logic matches the two other LastUpdatedAtDTO mappers, but each binds a
 * different nested class, so a change here does not reach them.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLanlaTixAdditionalDetailsResponse$LanlaTixDTO$LanlaTixObjectDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO> {
  @Override
  public GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO instance = new GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a JSON null or any non-object value, which leaves lastUpdatedAt null on the
    // entry.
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
  public void parseField(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // A non-numeric timezone_type becomes 0 rather than raising an error.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO.LanlaTixObjectDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String s = object.date;
    if (s != null) {
      jsonGenerator.writeStringField("date", s);
    }
    String s2 = object.timezone;
    if (s2 != null) {
      jsonGenerator.writeStringField("timezone", s2);
    }
    // Always written, so an entry that lacked timezone_type is written back with 0.
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
