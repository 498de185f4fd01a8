package com.zalvinix.app.response.personalDetailsOnboarding;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps GenderDTO. Keys other than others, parent and selected are dropped.
 */
public final class GetPersonalDetailsOnBoardingResponse$GenderDTO$$JsonObjectMapper extends JsonMapper<GetPersonalDetailsOnBoardingResponse.GenderDTO> {

  @Override
  public GetPersonalDetailsOnBoardingResponse.GenderDTO parse(JsonParser jsonParser) throws IOException {
    GetPersonalDetailsOnBoardingResponse.GenderDTO instance = new GetPersonalDetailsOnBoardingResponse.GenderDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetPersonalDetailsOnBoardingResponse.GenderDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("others".equals(fieldName)) {
      // A non-array value sets the list to null, and an empty array gives an empty list. Entries
      // are added without a null check.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.k0(null);
          collection1.add(item1);
        }
        instance.others = collection1;
      } else {
        instance.others = null;
      }
    } else if ("parent".equals(fieldName)) {
      // Same rules as others.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item2 = jsonParser.k0(null);
          collection2.add(item2);
        }
        instance.parent = collection2;
      } else {
        instance.parent = null;
      }
    } else if ("selected".equals(fieldName)) {
      instance.selected = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetPersonalDetailsOnBoardingResponse.GenderDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // A null list leaves out the key, and null entries inside a list are skipped, so ["a", null]
    // is written as ["a"].
    List<String> lorg_x4_collection1 = object.others;
    if (lorg_x4_collection1 != null) {
      jsonGenerator.k("others");
      jsonGenerator.G();
      for (String lorg_x4_collection1_entry1 : lorg_x4_collection1) {
        if (lorg_x4_collection1_entry1 != null) {
          jsonGenerator.N(lorg_x4_collection1_entry1);
        }
      }
      jsonGenerator.i();
    }
    List<String> lorg_x4_collection2 = object.parent;
    if (lorg_x4_collection2 != null) {
      jsonGenerator.k("parent");
      jsonGenerator.G();
      for (String lorg_x4_collection2_entry1 : lorg_x4_collection2) {
        if (lorg_x4_collection2_entry1 != null) {
          jsonGenerator.N(lorg_x4_collection2_entry1);
        }
      }
      jsonGenerator.i();
    }
    if (object.selected != null) {
      jsonGenerator.O("selected", object.selected);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
