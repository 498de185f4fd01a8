/*
 * Maps a FuturePlanDTO to and from a JSON object that holds a question string, an options array of
 * label/value objects, and a selected array of strings. parseField builds options by running
 * OPTIONS_DTO_MAPPER on each array element, and builds selected by reading each element as text.
 * serialize writes the same three keys and drops null entries from both arrays.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPreferencesResponse$FuturePlanDTO$$JsonObjectMapper extends JsonMapper<GetPreferencesResponse.FuturePlanDTO> {
  private static final JsonMapper<GetPreferencesResponse.FuturePlanDTO.OptionsDTO> OPTIONS_DTO_MAPPER = LoganSquare.mapperFor(GetPreferencesResponse.FuturePlanDTO.OptionsDTO.class);

  @Override
  public GetPreferencesResponse.FuturePlanDTO parse(JsonParser jsonParser) throws IOException {
    GetPreferencesResponse.FuturePlanDTO instance = new GetPreferencesResponse.FuturePlanDTO();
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
  public void parseField(GetPreferencesResponse.FuturePlanDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("options".equals(fieldName)) {
      // Only a JSON array gives a list. JSON null or any other value sets options to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetPreferencesResponse.FuturePlanDTO.OptionsDTO> collection0 = new ArrayList<GetPreferencesResponse.FuturePlanDTO.OptionsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetPreferencesResponse.FuturePlanDTO.OptionsDTO item0 = OPTIONS_DTO_MAPPER.parse(jsonParser);
          collection0.add(item0);
        }
        instance.options = collection0;
      } else {
        instance.options = null;
      }
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    } else if ("selected".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read as text: a string stays as it is, a number such as 3 becomes "3",
          // and JSON null is added as a null entry.
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        // A fresh list replaces the one the model starts with rather than being appended to it.
        instance.selected = collection1;
      } else {
        // The model starts selected as an empty ArrayList, so a response without this key keeps
        // that empty list. A key present with a non-array value, such as null, replaces it with
        // null.
        instance.selected = null;
      }
    }
  }

  @Override
  public void serialize(GetPreferencesResponse.FuturePlanDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null options list leaves the key out, while an empty one is written as [].
    java.util.List<GetPreferencesResponse.FuturePlanDTO.OptionsDTO> lslist = object.options;
    if (lslist != null) {
      jsonWriter.writeFieldName("options");
      jsonWriter.writeStartArray();
      for (GetPreferencesResponse.FuturePlanDTO.OptionsDTO lslistItem : lslist) {
        if (lslistItem != null) {
          OPTIONS_DTO_MAPPER.serialize(lslistItem, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.question != null) {
      jsonWriter.writeStringField("question", object.question);
    }
    java.util.List<String> lslist1 = object.selected;
    if (lslist1 != null) {
      jsonWriter.writeFieldName("selected");
      jsonWriter.writeStartArray();
      for (String lslistItem1 : lslist1) {
        // Null strings are dropped, so a list parsed from ["a", null] is written back as ["a"].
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
