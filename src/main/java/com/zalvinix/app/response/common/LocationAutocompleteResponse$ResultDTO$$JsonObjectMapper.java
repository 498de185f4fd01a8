/*
 * Converts one ResultDTO entry of the autocomplete list to and from JSON. parse checks for an
 * object and passes each key to parseField, which sets one of four fields. serialize writes them
 * back without any parent fields, since ResultDTO extends nothing here.
 */
package com.zalvinix.app.response.common;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class LocationAutocompleteResponse$ResultDTO$$JsonObjectMapper extends JsonMapper<LocationAutocompleteResponse.ResultDTO> {
  @Override
  public LocationAutocompleteResponse.ResultDTO parse(JsonParser jsonParser) throws IOException {
    LocationAutocompleteResponse.ResultDTO instance = new LocationAutocompleteResponse.ResultDTO();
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
  public void parseField(LocationAutocompleteResponse.ResultDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A value that cannot be read as a number, such as null, gives 0.
      instance.locationId = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("place_id".equals(fieldName)) {
      instance.placeId = jsonParser.getValueAsString(null);
    } else if ("short_name".equals(fieldName)) {
      // Unknown keys are ignored here, and parse's skipChildren steps over any nested value they
      // carry.
      instance.shortName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LocationAutocompleteResponse.ResultDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int id has no null state, so it is always written, as 0 when the JSON lacked it.
    jsonGenerator.writeNumberField("id", object.locationId);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.placeId != null) {
      jsonGenerator.writeStringField("place_id", object.placeId);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("short_name", object.shortName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
