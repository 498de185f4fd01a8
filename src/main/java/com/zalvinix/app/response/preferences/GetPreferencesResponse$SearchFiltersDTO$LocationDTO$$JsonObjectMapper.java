/*
 * Reads and writes a SearchFiltersDTO.LocationDTO, with the same shape as the category filter:
 * available is a JSON object read into a string-to-string HashMap, and selected is an array of
 * strings. parseField builds both, and sets each to null when the JSON holds the wrong kind of
 * value. serialize writes the map entry by entry and the list item by item.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$SearchFiltersDTO$LocationDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.SearchFiltersDTO.LocationDTO> {
  @Override
  public GetPreferencesResponse.SearchFiltersDTO.LocationDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.SearchFiltersDTO.LocationDTO instance = new GetPreferencesResponse.SearchFiltersDTO.LocationDTO();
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
  public void parseField(GetPreferencesResponse.SearchFiltersDTO.LocationDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("available".equals(fieldName)) {
      // Only a JSON object becomes a map. An array, a string or null sets available to null, and
      // {} gives an empty map.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // The current token is a key here, so getText yields the key name. Duplicate keys leave
          // only the last value.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // JSON null is stored as a null value, and a number such as 3 is stored as "3".
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key, null);
          } else {
            map1.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.available = map1;
      } else {
        instance.available = null;
      }
    } else if ("selected".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is added as a null entry.
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.selected = collection1;
      } else {
        instance.selected = null;
      }
    }
  }

  @Override
  public void serialize(GetPreferencesResponse.SearchFiltersDTO.LocationDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    java.util.Map<String, String> map = object.available;
    if (map != null) {
      jsonWriter.writeFieldName("available");
      jsonWriter.writeStartObject();
      for (Map.Entry<String, String> entry : map.entrySet()) {
        // Entries come out in HashMap iteration order, which need not match input order. A null
        // value is written as JSON null.
        jsonWriter.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonWriter.writeString(entry.getValue());
        } else {
          jsonWriter.writeNull();
        }
      }
      jsonWriter.writeEndObject();
    }
    java.util.List<String> lslist = object.selected;
    if (lslist != null) {
      jsonWriter.writeFieldName("selected");
      jsonWriter.writeStartArray();
      for (String lslistItem : lslist) {
        // Null strings are left out, so a list read from [null] is written back as an empty array.
        if (lslistItem != null) {
          jsonWriter.writeString(lslistItem);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
