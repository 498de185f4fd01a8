/*
 * Reads and writes a LocationDTO.AvailableDTO, a JSON object with the string keys id and name.
 * parse returns null unless it is on an object, and parseField sets only these two fields.
 * serialize writes each field only when it is not null.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$LocationDTO$AvailableDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.LocationDTO.AvailableDTO> {
  @Override
  public GetPreferencesResponse.LocationDTO.AvailableDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.LocationDTO.AvailableDTO instance = new GetPreferencesResponse.LocationDTO.AvailableDTO();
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

  /**
   * id is stored as a string even when the JSON holds a number, so 15 becomes "15". When written
   * back, it goes out as the string "15", not the number.
   */
  @Override
  public void parseField(GetPreferencesResponse.LocationDTO.AvailableDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPreferencesResponse.LocationDTO.AvailableDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.id != null) {
      jsonWriter.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonWriter.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
