/*
 * Reads and writes the "date", "timezone" and "timezone_type" keys of a timestamp object, called
 * on its own or by the mapper of an enclosing object that has already moved the parser onto this
 * object's opening brace.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$LanlaTixDTO$GithubDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO> {

  @Override
  public GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO instance = new GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO();
    // Only a parser that has not yet been read needs this step; a nested call starts on
    // START_OBJECT.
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
      // A key other than the three below is ignored, and any object or array value it holds is
      // skipped here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // Text that cannot be read as a number gives 0, and a repeated key overwrites the earlier
      // value.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.LanlaTixDTO.GithubDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, so a caller can put them inside an object it has
    // already opened.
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
    // Written even when unset, as 0, whereas null strings above are omitted.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
