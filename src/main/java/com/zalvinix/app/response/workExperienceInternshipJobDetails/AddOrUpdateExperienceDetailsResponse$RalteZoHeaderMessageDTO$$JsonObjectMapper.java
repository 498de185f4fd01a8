/*
 * Converts the header-and-content object carried under the key ralteZoHeaderMessage to and from
 * JSON with Jackson's streaming API. parse loops over the keys and hands each one to parseField,
 * while serialize writes only the non-null strings.
 */
package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps RalteZoHeaderMessageDTO. Both keys are optional strings, and any other key is
 * ignored.
 */
public final class AddOrUpdateExperienceDetailsResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<AddOrUpdateExperienceDetailsResponse.RalteZoHeaderMessageDTO> {
  @Override
  public AddOrUpdateExperienceDetailsResponse.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
    AddOrUpdateExperienceDetailsResponse.RalteZoHeaderMessageDTO instance = new AddOrUpdateExperienceDetailsResponse.RalteZoHeaderMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as null, yields null rather than an empty DTO, so callers see no
    // header message at all.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an ignored key whose value is an object or array, skipChildren steps over that value
      // so the next pass starts at the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddOrUpdateExperienceDetailsResponse.RalteZoHeaderMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    }
    else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AddOrUpdateExperienceDetailsResponse.RalteZoHeaderMessageDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // With both strings null and writeStartAndEnd true, the output is just {}.
    if (object.content != null) {
      jsonWriter.writeStringField("content", object.content);
    }
    if (object.header != null) {
      jsonWriter.writeStringField("header", object.header);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
