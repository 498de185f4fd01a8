/*
 * Maps the developer account's last_updated_at object to and from LastUpdatedAtDTO: date and
 * timezone are copied as text and timezone_type as an int. parse walks the keys one at a time
 * through parseField and returns null when the value is not an object, so the parent field stays
 * null. serialize leaves out null strings but always writes timezone_type.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$LanlaTixDTO$DeveloperAccountDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO> {
  @Override
  public GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A string, number or JSON null in place of the object leads here; skipChildren does nothing
    // for those and only moves past a whole array.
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
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // The same conversion as the id fields applies: "2" becomes 2, and text that is not a number
      // becomes 0.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.DeveloperAccountDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the three key-value pairs are written, for a caller that has already opened
    // the enclosing object.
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
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
