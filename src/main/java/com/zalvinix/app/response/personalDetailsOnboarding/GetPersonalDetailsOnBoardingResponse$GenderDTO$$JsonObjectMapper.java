/*
 * Maps the gender object, which holds two string lists (others and parent) and one selected
 * string, for the personal details response mapper. parse loops over the keys and hands each value
 * to parseField, which builds a fresh list for each array it meets. serialize writes others,
 * parent, then selected, omitting whichever are null.
 */
package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPersonalDetailsOnBoardingResponse$GenderDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.GenderDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.GenderDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.GenderDTO instance = new GetPersonalDetailsOnBoardingResponse.GenderDTO();
    // Advances a parser that has not started yet. A parser passed in from the enclosing mapper is
    // already on this value and is left alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null gender yields null. An array value is skipped whole, so the enclosing loop
    // continues at the next key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past the object or array value of any key parseField did not handle, keeping the
      // loop on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetPersonalDetailsOnBoardingResponse.GenderDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("others".equals(fieldName)) {
      // Only an array value makes a list. For null or another value type the field is set to null,
      // replacing any earlier value read for the same key.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A number element is kept as its text, and a null element is kept as a null entry.
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.others = collection1;
      } else {
        instance.others = null;
      }
    } else if ("parent".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item2 = jsonParser.getValueAsString(null);
          collection2.add(item2);
        }
        instance.parent = collection2;
      } else {
        instance.parent = null;
      }
    } else if ("selected".equals(fieldName)) {
      instance.selected = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.GenderDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lorg_x4_collection1 = object.others;
    if (lorg_x4_collection1 != null) {
      jsonGenerator.writeFieldName("others");
      jsonGenerator.writeStartArray();
      for (String lorg_x4_collection1_entry1 : lorg_x4_collection1) {
        // Null entries are skipped on output, so a list parsed from ["a", null] is written as
        // ["a"].
        if (lorg_x4_collection1_entry1 != null) {
          jsonGenerator.writeString(lorg_x4_collection1_entry1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lorg_x4_collection2 = object.parent;
    if (lorg_x4_collection2 != null) {
      jsonGenerator.writeFieldName("parent");
      jsonGenerator.writeStartArray();
      for (String lorg_x4_collection2_entry1 : lorg_x4_collection2) {
        if (lorg_x4_collection2_entry1 != null) {
          jsonGenerator.writeString(lorg_x4_collection2_entry1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.selected != null) {
      jsonGenerator.writeStringField("selected", object.selected);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
