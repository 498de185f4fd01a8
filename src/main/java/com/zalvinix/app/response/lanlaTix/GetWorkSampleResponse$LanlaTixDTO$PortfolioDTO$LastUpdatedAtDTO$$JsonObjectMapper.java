package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Reads and writes date, timezone and timezone_type for a portfolio's last_updated_at value. Other
 * keys are ignored.
 */
public final class GetWorkSampleResponse$LanlaTixDTO$PortfolioDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO> {

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null, leaving the owner's lastUpdatedAt null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.PortfolioDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    String ldate = object.date;
    if (ldate != null) {
      jsonWriter.O("date", ldate);
    }
    String ltimezone = object.timezone;
    if (ltimezone != null) {
      jsonWriter.O("timezone", ltimezone);
    }
    // Written every time, whereas a null date or timezone string is dropped.
    jsonWriter.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
