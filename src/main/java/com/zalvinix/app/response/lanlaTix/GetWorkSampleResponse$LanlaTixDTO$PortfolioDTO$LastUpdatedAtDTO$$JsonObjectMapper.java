/*
 * Converts a portfolio timestamp object with "date", "timezone" and "timezone_type" keys to and
 * from the nested DTO by streaming tokens. parse reads the keys and ignores any others, and
 * serialize writes back only the strings that are set, plus the number.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$LanlaTixDTO$PortfolioDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO> {

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO();
    // Advanced only when nothing has been read yet, so a call from the enclosing portfolio mapper
    // starts on the object it was given.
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
      // Moves past an object or array value under a key that is not read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // For example, "timezone_type":3 stores 3, and a value that is not a number stores 0.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // The enclosing mapper passes true; false writes bare fields into an object that is already
    // open.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    String ldate = object.date;
    if (ldate != null) {
      jsonWriter.writeStringField("date", ldate);
    }
    String ltimezone = object.timezone;
    if (ltimezone != null) {
      jsonWriter.writeStringField("timezone", ltimezone);
    }
    // Always present in output, even as 0, unlike the nullable strings.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
