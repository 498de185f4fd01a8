/*
 * Reads and writes the last_updated_at object of an additional_details element: date and timezone
 * as strings and timezone_type as an int. parse loops over the object's keys, parseField keeps
 * only those three, and serialize writes them back, leaving out null strings.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLanlaTixAdditionalDetailsResponse$AdditionalDetailsDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO> {
  @Override
  public GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO instance = new GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A last_updated_at that is null or not an object leaves lastUpdatedAt null on the element.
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
  public void parseField(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      // getValueAsString(null) gives the text of a string value and the textual form of a number
      // or boolean. It gives null for JSON null or for a nested object or array.
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.AdditionalDetailsDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    // timezoneType is an int, so it is always written. It is 0 when the key was missing or not
    // numeric.
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
