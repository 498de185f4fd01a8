/*
 * Reads and writes the last_updated_at object of a work experience entry: date and timezone
 * strings plus an integer timezone_type. It matches the skill timestamp mapper field for field but
 * is bound to WorkExperiencesDTO.LastUpdatedAtDTO. The WorkExperiencesDTO mapper calls parse on
 * the opening brace and calls serialize with writeStartAndEnd set to true.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkSampleResponse$WorkExperiencesDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO> {
  @Override
  public GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO object = new GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null leaves the work experience's lastUpdatedAt null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, so an explicit null date is dropped
      // again when writing.
      object.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      object.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // A missing or unreadable timezone_type stays 0, the default that getValueAsInt returns.
      object.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetWorkSampleResponse.WorkExperiencesDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.date != null) {
      jsonWriter.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.writeStringField("timezone", object.timezone);
    }
    // timezone_type is written even when it was absent from the input, as 0.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
