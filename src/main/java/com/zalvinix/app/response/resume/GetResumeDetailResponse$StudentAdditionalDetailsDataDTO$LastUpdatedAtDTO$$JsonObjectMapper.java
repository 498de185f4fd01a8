/*
 * Handles the last_updated_at object nested in student additional details, with the same three
 * keys and rules as the work sample timestamp: date and timezone as strings, timezone_type as an
 * integer. parse returns null unless the current token opens an object. serialize omits null
 * strings but always writes timezone_type.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetResumeDetailResponse$StudentAdditionalDetailsDataDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> {
  @Override
  public GetResumeDetailResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetResumeDetailResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance = new GetResumeDetailResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO();
    // Needed when this mapper is the entry point on a fresh parser; a nested call already arrives
    // positioned on the value token.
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetResumeDetailResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      // A date holding JSON null stays null, and serialize then leaves the date key out entirely,
      // so null and missing look the same after a round trip.
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetResumeDetailResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.date != null) {
      jsonWriter.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.writeStringField("timezone", object.timezone);
    }
    // timezoneType is a primitive, so it cannot be omitted and every output carries timezone_type.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
