package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Reads and writes the date, timezone and timezone_type parts of a GitHub sample's last_updated_at
 * value. Any other key is ignored.
 */
public final class GetWorkSampleResponse$LanlaTixDTO$GithubDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO> {

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null, which the owning mapper stores as a null
    // lastUpdatedAt.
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
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.k0(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.k0(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.L();
    }
  }

  /**
   * The owning mapper calls this with writeStartAndEnd true, so the value gets its own braces
   * after its key.
   */
  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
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
    // Always written, unlike the two strings, which are skipped when null.
    jsonWriter.E("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
