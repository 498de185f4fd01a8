/*
 * Reads and writes a CategoryDTO as a JSON object whose four keys (available, popular, recommended
 * and selected) each hold an array of name/label objects. parse walks the keys and passes each to
 * parseField. parseField turns an array into an ArrayList by calling the matching element mapper
 * once per element. serialize writes each non-null list back as an array through the same element
 * mappers. Unlike the top-level response, unknown keys are not passed on anywhere; their values
 * are skipped.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$CategoryDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.CategoryDTO> {
  /**
   * There is one mapper per element type. The four element classes have the same fields but are
   * distinct types, so each list needs its own mapper.
   */
  private static final JsonMapper<GetPreferencesResponse.CategoryDTO.AvailableDTO> AVAILABLE_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.CategoryDTO.AvailableDTO.class);
  
  private static final JsonMapper<GetPreferencesResponse.CategoryDTO.SelectedDTO> SELECTED_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.CategoryDTO.SelectedDTO.class);
  
  private static final JsonMapper<GetPreferencesResponse.CategoryDTO.PopularDTO> POPULAR_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.CategoryDTO.PopularDTO.class);
  
  private static final JsonMapper<GetPreferencesResponse.CategoryDTO.RecommendedDTO> RECOMMENDED_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.CategoryDTO.RecommendedDTO.class);

  @Override
  public GetPreferencesResponse.CategoryDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.CategoryDTO instance = new GetPreferencesResponse.CategoryDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, including JSON null, gives null. skipChildren steps past an array
    // value so the enclosing parse carries on at its next key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of a key that parseField did not recognize. For a value it did parse, the
      // parser already sits on the closing token and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys other than the four below are ignored here, and the skipChildren in parse then discards
   * their values.
   */
  @Override
  public void parseField(GetPreferencesResponse.CategoryDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("available".equals(fieldName)) {
      // Only a JSON array produces a list. JSON null, a scalar or an object sets the field to
      // null, while an empty array [] gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPreferencesResponse.CategoryDTO.AvailableDTO> collection1 = new ArrayList<GetPreferencesResponse.CategoryDTO.AvailableDTO>();
        // Each nextToken moves onto the next element's opening token, and the element mapper
        // consumes through that element's closing brace. The following nextToken therefore reaches
        // either the next element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetPreferencesResponse.CategoryDTO.AvailableDTO item1 = AVAILABLE_DTO_MAPPER.parse(jsonParser);
          // An element that is not an object parses to null and is still added, so [{"name":"a"},
          // null] gives a two-item list whose second item is null.
          collection1.add(item1);
        }
        instance.available = collection1;
      } else {
        instance.available = null;
      }
    } else if ("popular".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPreferencesResponse.CategoryDTO.PopularDTO> collection2 = new ArrayList<GetPreferencesResponse.CategoryDTO.PopularDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetPreferencesResponse.CategoryDTO.PopularDTO item2 = POPULAR_DTO_MAPPER.parse(jsonParser);
          collection2.add(item2);
        }
        instance.popular = collection2;
      } else {
        instance.popular = null;
      }
    } else if ("recommended".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPreferencesResponse.CategoryDTO.RecommendedDTO> collection3 = new ArrayList<GetPreferencesResponse.CategoryDTO.RecommendedDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetPreferencesResponse.CategoryDTO.RecommendedDTO item3 = RECOMMENDED_DTO_MAPPER.parse(jsonParser);
          collection3.add(item3);
        }
        instance.recommended = collection3;
      } else {
        instance.recommended = null;
      }
    } else if ("selected".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPreferencesResponse.CategoryDTO.SelectedDTO> collection4 = new ArrayList<GetPreferencesResponse.CategoryDTO.SelectedDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetPreferencesResponse.CategoryDTO.SelectedDTO item4 = SELECTED_DTO_MAPPER.parse(jsonParser);
          collection4.add(item4);
        }
        instance.selected = collection4;
      } else {
        instance.selected = null;
      }
    }
  }

  @Override
  public void serialize(GetPreferencesResponse.CategoryDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null list leaves the key out entirely, while an empty list is written as [].
    java.util.List<GetPreferencesResponse.CategoryDTO.AvailableDTO> lslist = object.available;
    if (lslist != null) {
      jsonWriter.writeFieldName("available");
      jsonWriter.writeStartArray();
      for (GetPreferencesResponse.CategoryDTO.AvailableDTO lslistItem : lslist) {
        // Null items are skipped on output, so a list parsed from [{"name":"a"}, null] is written
        // back as a one-element array.
        if (lslistItem != null) {
          AVAILABLE_DTO_MAPPER.serialize(lslistItem, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    java.util.List<GetPreferencesResponse.CategoryDTO.PopularDTO> lslist1 = object.popular;
    if (lslist1 != null) {
      jsonWriter.writeFieldName("popular");
      jsonWriter.writeStartArray();
      for (GetPreferencesResponse.CategoryDTO.PopularDTO lslistItem1 : lslist1) {
        if (lslistItem1 != null) {
          POPULAR_DTO_MAPPER.serialize(lslistItem1, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    java.util.List<GetPreferencesResponse.CategoryDTO.RecommendedDTO> lslist2 = object.recommended;
    if (lslist2 != null) {
      jsonWriter.writeFieldName("recommended");
      jsonWriter.writeStartArray();
      for (GetPreferencesResponse.CategoryDTO.RecommendedDTO lslistItem2 : lslist2) {
        if (lslistItem2 != null) {
          RECOMMENDED_DTO_MAPPER.serialize(lslistItem2, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    java.util.List<GetPreferencesResponse.CategoryDTO.SelectedDTO> lslist3 = object.selected;
    if (lslist3 != null) {
      jsonWriter.writeFieldName("selected");
      jsonWriter.writeStartArray();
      for (GetPreferencesResponse.CategoryDTO.SelectedDTO lslistItem3 : lslist3) {
        if (lslistItem3 != null) {
          SELECTED_DTO_MAPPER.serialize(lslistItem3, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
