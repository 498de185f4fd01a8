/*
 * Reads and writes one city autocomplete entry as a flat object with the keys id, name, place_id
 * and short_name. parse returns null for a value that is not an object and otherwise passes each
 * key to parseField. There is no parent mapper, so unknown keys are ignored, and parse's
 * skipChildren steps over any nested value they hold.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CityAutocompleteDataResponse$ResultDTO$$JsonObjectMapper extends JsonMapper<CityAutocompleteDataResponse.ResultDTO> {
  @Override
  public CityAutocompleteDataResponse.ResultDTO parse(JsonParser p) throws IOException {
    CityAutocompleteDataResponse.ResultDTO instance = new CityAutocompleteDataResponse.ResultDTO();
    if (p.getCurrentToken() == null) {
      p.nextToken();
    }
    // For a scalar element inside the "result" array this returns null, and skipChildren does
    // nothing, so the parser stays on that scalar.
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
      p.skipChildren();
      return null;
    }
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      p.nextToken();
      parseField(instance, fieldName, p);
      p.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CityAutocompleteDataResponse.ResultDTO instance, String fieldName, JsonParser p) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt returns 0 for null or for text that is not a number. It parses "42" to 42
      // and truncates 3.9 to 3.
      instance.id = p.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = p.getValueAsString(null);
    } else if ("place_id".equals(fieldName)) {
      instance.placeId = p.getValueAsString(null);
    } else if ("short_name".equals(fieldName)) {
      // There is no else branch, so keys other than these four are dropped.
      instance.shortName = p.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CityAutocompleteDataResponse.ResultDTO object, JsonGenerator jsonGen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    // id is always written, so an entry that never had an id goes out as "id": 0.
    jsonGen.writeNumberField("id", object.id);
    // Each string key is omitted when its field is null.
    if (object.name != null) {
      jsonGen.writeStringField("name", object.name);
    }
    if (object.placeId != null) {
      jsonGen.writeStringField("place_id", object.placeId);
    }
    if (object.shortName != null) {
      jsonGen.writeStringField("short_name", object.shortName);
    }
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
