/*
 * Maps the languages object, which holds three string lists (available, selected and suggested),
 * for the personal details response mapper. parse reads the object key by key, and parseField
 * builds a new ArrayList for each array value it meets. serialize writes the three lists in that
 * order and leaves out any that are null. Parcel support for the same type lives in the response
 * class, not here.
 */
package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPersonalDetailsOnBoardingResponse$LanguagesDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.LanguagesDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.LanguagesDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.LanguagesDTO instance = new GetPersonalDetailsOnBoardingResponse.LanguagesDTO();
    // Moves a parser that has not started yet onto its first token. A parser handed over by the
    // enclosing mapper already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null, and skipChildren steps over an array value so the enclosing
    // parser stays aligned on its keys.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the object or array values of keys parseField does not match.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetPersonalDetailsOnBoardingResponse.LanguagesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("available".equals(fieldName)) {
      // An array value replaces the field with a new list; any other value, including null, sets
      // it to null. An empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements are read as text, so a number becomes its string form and a JSON null element
          // becomes a null entry.
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.available = collection1;
      } else {
        instance.available = null;
      }
    } else if ("selected".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item2 = jsonParser.getValueAsString(null);
          collection2.add(item2);
        }
        instance.selected = collection2;
      } else {
        instance.selected = null;
      }
    } else if ("suggested".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection3 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item3 = jsonParser.getValueAsString(null);
          collection3.add(item3);
        }
        instance.suggested = collection3;
      } else {
        instance.suggested = null;
      }
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.LanguagesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list omits its key, while an empty one writes [].
    List<String> lorg_x4_collection1 = object.available;
    if (lorg_x4_collection1 != null) {
      jsonGenerator.writeFieldName("available");
      jsonGenerator.writeStartArray();
      for (String lorg_x4_collection1_entry1 : lorg_x4_collection1) {
        // Null elements are dropped, so a list parsed from ["en", null] is written back as ["en"].
        if (lorg_x4_collection1_entry1 != null) {
          jsonGenerator.writeString(lorg_x4_collection1_entry1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lorg_x4_collection2 = object.selected;
    if (lorg_x4_collection2 != null) {
      jsonGenerator.writeFieldName("selected");
      jsonGenerator.writeStartArray();
      for (String lorg_x4_collection2_entry1 : lorg_x4_collection2) {
        if (lorg_x4_collection2_entry1 != null) {
          jsonGenerator.writeString(lorg_x4_collection2_entry1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lorg_x4_collection3 = object.suggested;
    if (lorg_x4_collection3 != null) {
      jsonGenerator.writeFieldName("suggested");
      jsonGenerator.writeStartArray();
      for (String lorg_x4_collection3_entry1 : lorg_x4_collection3) {
        if (lorg_x4_collection3_entry1 != null) {
          jsonGenerator.writeString(lorg_x4_collection3_entry1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
