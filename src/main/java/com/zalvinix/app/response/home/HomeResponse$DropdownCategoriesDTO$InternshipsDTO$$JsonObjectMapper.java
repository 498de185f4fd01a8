/*
 * Maps the internships category entry, a data object of string values plus a keys array of
 * strings. parse walks the entry's fields and hands each to parseField, which fills a HashMap or
 * an ArrayList. serialize writes them back in the order data, then keys. Unrecognised fields are
 * skipped without being stored.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeResponse$DropdownCategoriesDTO$InternshipsDTO$$JsonObjectMapper extends JsonMapper<HomeResponse.DropdownCategoriesDTO.InternshipsDTO> {
  /**
   * Yields null, with the value skipped, when the value is not a JSON object. A successful call
   * leaves the parser on the entry's closing brace.
   */
  @Override
  public HomeResponse.DropdownCategoriesDTO.InternshipsDTO parse(JsonParser jsonParser) throws IOException {
    HomeResponse.DropdownCategoriesDTO.InternshipsDTO instance = new HomeResponse.DropdownCategoriesDTO.InternshipsDTO();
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
      // Moves past a nested value that parseField ignored, so the loop's next token is a field
      // name or the END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(HomeResponse.DropdownCategoriesDTO.InternshipsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any value other than an object, JSON null included, sets data to null instead of leaving an
    // earlier map in place.
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        java.util.HashMap<String, String> collection1 = new java.util.HashMap<String, String>();
        while ((jsonParser.nextToken()) != JsonToken.END_OBJECT) {
          // The loop is on a FIELD_NAME token here, so getText returns the key. The value is
          // reached by the nextToken that follows.
          String key1 = jsonParser.getText();
          String value1;
          jsonParser.nextToken();
          // An explicit JSON null becomes a null value under its key. A value such as true is
          // stored as the text "true".
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value1 = null;
          } else {
            value1 = jsonParser.getValueAsString(null);
          }
          // A duplicate key overwrites the earlier value, because HashMap.put replaces it.
          collection1.put(key1, value1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("keys".equals(fieldName)) {
      // Array order is preserved and JSON null elements stay as null entries. A non-array value
      // sets keys to null.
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
  public void serialize(HomeResponse.DropdownCategoriesDTO.InternshipsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    java.util.Map<String, String> lslocaldata = object.data;
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartObject();
      // HashMap iteration decides the output order, so keys may not come out in the order they
      // were parsed.
      for (java.util.Map.Entry<String, String> entry : lslocaldata.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        // Null values are written explicitly as JSON null, unlike null elements of keys, which are
        // dropped.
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
      // Null elements are omitted, so ["x", null] is written as ["x"].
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
