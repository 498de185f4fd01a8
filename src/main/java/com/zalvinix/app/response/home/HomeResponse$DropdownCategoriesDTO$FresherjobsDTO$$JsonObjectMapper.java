/*
 * Maps one category entry made of a data object of string values and a keys array. parse steps
 * through the entry's fields and lets parseField build a HashMap for data and an ArrayList for
 * keys. serialize writes both back. Fields with other names are read past without being stored.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeResponse$DropdownCategoriesDTO$FresherjobsDTO$$JsonObjectMapper extends JsonMapper<HomeResponse.DropdownCategoriesDTO.FresherjobsDTO> {
  /**
   * Returns null after skipping the value when it is not an object, such as a JSON null. Otherwise
   * the parser ends on this object's END_OBJECT.
   */
  @Override
  public HomeResponse.DropdownCategoriesDTO.FresherjobsDTO parse(JsonParser jsonParser) throws IOException {
    HomeResponse.DropdownCategoriesDTO.FresherjobsDTO instance = new HomeResponse.DropdownCategoriesDTO.FresherjobsDTO();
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
      // Skips any nested value that parseField did not consume, so the next iteration starts on a
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeResponse.DropdownCategoriesDTO.FresherjobsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // data must be a JSON object. Any other value, JSON null included, sets the map to null.
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        java.util.HashMap<String, String> collection1 = new java.util.HashMap<String, String>();
        while ((jsonParser.nextToken()) != JsonToken.END_OBJECT) {
          // On each pass the parser sits on a FIELD_NAME token, so its text is the map key. The
          // following nextToken moves to that key's value.
          String key1 = jsonParser.getText();
          String value1;
          jsonParser.nextToken();
          // A JSON null is stored as a null map value rather than dropped, so {"a":null} yields
          // key a mapped to null. Other scalars become text: 3 is stored as "3".
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value1 = null;
          } else {
            value1 = jsonParser.getValueAsString(null);
          }
          // HashMap.put replaces the earlier entry, so for a repeated key the last value wins.
          collection1.put(key1, value1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("keys".equals(fieldName)) {
      // keys keeps array order. A JSON null element is kept as a null entry, and any non-array
      // value sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.keys = collection1;
      } else {
        instance.keys = null;
      }
    }
  }

  @Override
  public void serialize(HomeResponse.DropdownCategoriesDTO.FresherjobsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    java.util.Map<String, String> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartObject();
      // Entries come out in HashMap iteration order, which may differ from the order in which they
      // were read.
      for (java.util.Map.Entry<String, String> entry : lslocaldata.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        // Unlike list elements, null map values are written as JSON null, so {"a":null} survives a
        // round trip unchanged.
        if (entry.getValue() != null) {
          jsonGenerator.writeString(entry.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    java.util.List<String> lslocalkeys = object.keys;
    if (lslocalkeys != null) {
      jsonGenerator.writeFieldName("keys");
      jsonGenerator.writeStartArray();
      // Null entries in keys are skipped on output, so the written array can be shorter than the
      // list.
      for (String lslocalkeysElement : lslocalkeys) {
        if (lslocalkeysElement != null) {
          jsonGenerator.writeString(lslocalkeysElement);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
