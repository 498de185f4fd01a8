/*
 * Reads and writes the last_updated_at object inside a student_additional_details_data element:
 * date and timezone as strings and timezone_type as an int. parse checks that the parser sits on
 * an object, then passes each key's value to parseField, which assigns the three known keys and
 * ignores the rest. serialize writes them back, leaving out null strings.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLanlaTixAdditionalDetailsResponse$StudentAdditionalDetailsDataDTO$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO> {
  @Override
  public GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance = new GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input gives null, and lastUpdatedAt on the element stays null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any ignored nested value so that the loop keeps landing on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    } else if ("timezone_type".equals(fieldName)) {
      // Falls back to 0 when the value is null or not numeric; for example "timezone_type": "x"
      // gives 0.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.StudentAdditionalDetailsDataDTO.LastUpdatedAtDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    // Always written, so a missing timezone_type comes back as 0.
    jsonGenerator.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
