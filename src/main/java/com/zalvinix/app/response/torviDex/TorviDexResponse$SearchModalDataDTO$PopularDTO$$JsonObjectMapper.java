/*
 * Converts the popular block of a search modal between JSON and PopularDTO objects, reading a
 * "title" string and a "chips" array whose elements go to the shared ChipsDTO mapper. parse walks
 * the object's keys and passes each value to parseField, which fills the matching field and
 * ignores any other key. serialize writes chips and then title, leaving out nulls, and hands each
 * chip to the nested mapper.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.torviDex.TorviDexResponse.SearchModalDataDTO.PopularDTO;
import com.zalvinix.app.response.torviDex.TorviDexResponse.SearchModalDataDTO.PopularDTO.ChipsDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TorviDexResponse$SearchModalDataDTO$PopularDTO$$JsonObjectMapper extends JsonMapper<PopularDTO> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call for chip
   * elements.
   */
  private static final JsonMapper<ChipsDTO> COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_SEARCHMODALDATADTO_POPULARDTO_CHIPSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChipsDTO.class);

  @Override
  public PopularDTO parse(JsonParser jsonParser) throws IOException {
    PopularDTO instance = new PopularDTO();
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
  public void parseField(PopularDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("chips".equals(fieldName)) {
      // An empty array gives an empty list, while null or any non-array value sets chips to null;
      // non-object elements such as null come back from the chip mapper as null entries, so
      // [{...}, null] gives a list of two.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ChipsDTO> collection1 = new ArrayList<ChipsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_SEARCHMODALDATADTO_POPULARDTO_CHIPSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.chips = collection1;
      } else {
        instance.chips = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(PopularDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<ChipsDTO> collection = object.chips;
    // A null list omits the key entirely, whereas an empty list writes "chips":[]; null entries
    // are dropped, so the two-entry list above is written with one chip.
    if (collection != null){
      jsonWriter.writeFieldName("chips");
      jsonWriter.writeStartArray();
      for (ChipsDTO chipsDTO : collection) {
        if (chipsDTO != null) {
          COM_ZALVINIX_APP_RESPONSE_TORVIDEX_HOMELOGGEDOUTRESPONSE_SEARCHMODALDATADTO_POPULARDTO_CHIPSDTO__JSONOBJECTMAPPER.serialize(chipsDTO, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }

    String str = object.title;
    if (str != null) {
      jsonWriter.writeStringField("title", str);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
