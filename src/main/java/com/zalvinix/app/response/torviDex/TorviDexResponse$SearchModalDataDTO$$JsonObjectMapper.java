/*
 * Converts search-modal data between JSON and object form: title and type strings plus two arrays,
 * dropdown and popular, whose elements go to their own mappers. parse walks the object's keys and
 * lets parseField fill each field, building a fresh list for each array. serialize writes the
 * arrays first and then the strings, leaving out anything that is null. Both element mappers are
 * static, looked up once from LoganSquare, and shared by reading and writing.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$SearchModalDataDTO$$JsonObjectMapper extends JsonMapper<TorviDexResponse.SearchModalDataDTO> {
  /**
   * parseField and serialize both use this for every dropdown element.
   */
  private static final JsonMapper<TorviDexResponse.SearchModalDataDTO.DropdownDTO> DROPDOWN_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.SearchModalDataDTO.DropdownDTO.class);
  /**
   * parseField and serialize both use this for every popular element. Which fields an element
   * carries is decided by that mapper, not here.
   */
  private static final JsonMapper<TorviDexResponse.SearchModalDataDTO.PopularDTO> POPULAR_DTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(TorviDexResponse.SearchModalDataDTO.PopularDTO.class);

  @Override
  public TorviDexResponse.SearchModalDataDTO parse(JsonParser jsonParser) throws IOException {
    TorviDexResponse.SearchModalDataDTO instance = new TorviDexResponse.SearchModalDataDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Not an object: skip the value and return null
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Key order in the input does not matter, because each key is routed by name. A key seen twice
    // overwrites its earlier value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TorviDexResponse.SearchModalDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dropdown".equals(fieldName)) {
      // An empty array [] gives an empty list, whereas null or any value that is not an array sets
      // dropdown to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TorviDexResponse.SearchModalDataDTO.DropdownDTO> dropdown = new ArrayList<TorviDexResponse.SearchModalDataDTO.DropdownDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TorviDexResponse.SearchModalDataDTO.DropdownDTO item = DROPDOWN_DTO__JSONOBJECTMAPPER.parse(jsonParser);
          // An element that is not an object, such as "x", becomes a null list entry, so the list
          // keeps one item for each array element.
          dropdown.add(item);
        }
        instance.dropdown = dropdown;
      }
      else {
        instance.dropdown = null;
      }
    }
    else if ("popular".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TorviDexResponse.SearchModalDataDTO.PopularDTO> popular = new ArrayList<TorviDexResponse.SearchModalDataDTO.PopularDTO>();
        // This is the same loop as for dropdown. It ends when nextToken() returns the END_ARRAY
        // that follows the last element.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TorviDexResponse.SearchModalDataDTO.PopularDTO item = POPULAR_DTO__JSONOBJECTMAPPER.parse(jsonParser);
          popular.add(item);
        }
        instance.popular = popular;
      }
      else {
        instance.popular = null;
      }
    }
    else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
    else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(TorviDexResponse.SearchModalDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The list is read once into a local, so the null check and the loop use the same reference.
    List<TorviDexResponse.SearchModalDataDTO.DropdownDTO> llistdropdown = object.dropdown;
    if (llistdropdown != null) {
      jsonGenerator.writeFieldName("dropdown");
      jsonGenerator.writeStartArray();
      for (TorviDexResponse.SearchModalDataDTO.DropdownDTO element : llistdropdown) {
        // Null entries are dropped on output, so a list of [item, null, item] is written as a
        // two-element array.
        if (element != null) {
          DROPDOWN_DTO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      // An empty list still produces "dropdown":[], whereas a null list leaves the key out
      // entirely.
      jsonGenerator.writeEndArray();
    }
    List<TorviDexResponse.SearchModalDataDTO.PopularDTO> llistpopular = object.popular;
    if (llistpopular != null) {
      jsonGenerator.writeFieldName("popular");
      jsonGenerator.writeStartArray();
      for (TorviDexResponse.SearchModalDataDTO.PopularDTO element : llistpopular) {
        if (element != null) {
          POPULAR_DTO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    // type follows title, so the key order of the output is fixed by this method rather than by
    // the input.
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
