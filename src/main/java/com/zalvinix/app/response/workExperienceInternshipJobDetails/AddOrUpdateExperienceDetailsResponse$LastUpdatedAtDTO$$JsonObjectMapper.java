/*
 * Reads and writes the last_updated_at object, copying date and timezone as text and timezone_type
 * as an int. parse walks the keys, and parseField ignores any key outside these three.
 */
package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AddOrUpdateExperienceDetailsResponse$LastUpdatedAtDTO$$JsonObjectMapper extends JsonMapper<AddOrUpdateExperienceDetailsResponse.LastUpdatedAtDTO> {
  @Override
  public AddOrUpdateExperienceDetailsResponse.LastUpdatedAtDTO parse(JsonParser jsonParser) throws IOException {
    AddOrUpdateExperienceDetailsResponse.LastUpdatedAtDTO instance = new AddOrUpdateExperienceDetailsResponse.LastUpdatedAtDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or other non-object value returns null, and the response mapper then stores null
    // in lastUpdatedAt.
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
  public void parseField(AddOrUpdateExperienceDetailsResponse.LastUpdatedAtDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    }
    else if ("timezone".equals(fieldName)) {
      instance.timezone = jsonParser.getValueAsString(null);
    }
    else if ("timezone_type".equals(fieldName)) {
      // getValueAsInt turns a JSON null or non-numeric text into 0, the same value an absent key
      // leaves.
      instance.timezoneType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(AddOrUpdateExperienceDetailsResponse.LastUpdatedAtDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.date != null) {
      jsonWriter.writeStringField("date", object.date);
    }
    if (object.timezone != null) {
      jsonWriter.writeStringField("timezone", object.timezone);
    }
    // timezone_type is written on every call, as 0 when never set, while null date and timezone
    // are left out.
    jsonWriter.writeNumberField("timezone_type", object.timezoneType);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
