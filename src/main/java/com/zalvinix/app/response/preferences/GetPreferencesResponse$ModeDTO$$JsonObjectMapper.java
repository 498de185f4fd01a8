/*
 * Reads and writes a ModeDTO, a JSON object with two string arrays, options and selected.
 * parseField turns each array into an ArrayList of strings, reading every element as text. A
 * non-array value sets the field to null. serialize writes each non-null list as an array and
 * leaves null elements out.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$ModeDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.ModeDTO> {
  @Override
  public GetPreferencesResponse.ModeDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.ModeDTO instance = new GetPreferencesResponse.ModeDTO();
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
  public void parseField(GetPreferencesResponse.ModeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("options".equals(fieldName)) {
      // Only an array builds a list. JSON null, a string or an object sets options to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection0 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Numbers and booleans become their text, for example 5 becomes "5", and a JSON null
          // element is kept as a null entry.
          String item0 = jsonParser.getValueAsString(null);
          collection0.add(item0);
        }
        instance.options = collection0;
      } else {
        instance.options = null;
      }
    } else if ("selected".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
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
  public void serialize(GetPreferencesResponse.ModeDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    java.util.List<String> lslist = object.options;
    if (lslist != null) {
      jsonWriter.writeFieldName("options");
      jsonWriter.writeStartArray();
      for (String lslistItem : lslist) {
        // Null entries are dropped, so a list of two strings and one null is written as a
        // two-element array.
        if (lslistItem != null) {
          jsonWriter.writeString(lslistItem);
        }
      }
      jsonWriter.writeEndArray();
    }
    java.util.List<String> lslist1 = object.selected;
    if (lslist1 != null) {
      jsonWriter.writeFieldName("selected");
      jsonWriter.writeStartArray();
      for (String lslistItem1 : lslist1) {
        if (lslistItem1 != null) {
          jsonWriter.writeString(lslistItem1);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
