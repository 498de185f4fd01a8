/*
 * Maps the grammar and spell-check DTO to and from JSON that holds two integers, length and
 * offset, and a list of suggestion strings. parse drives parseField key by key and skips whatever
 * it leaves unread. serialize always writes both integers but writes the list only when it is not
 * null, and drops null suggestions from it.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ApplicationGrammarAndSpellCheckResponseDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO> {
  @Override
  public WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO instance = new WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An element that is not an object yields null, which the WellaNoResponse mapper still adds to
    // its list.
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
  public void parseField(WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("length".equals(fieldName)) {
      // getValueAsInt returns 0 for null or for a value it cannot convert, so a malformed length
      // reads as 0 rather than throwing.
      instance.length = jsonParser.getValueAsInt();
    } else if ("offset".equals(fieldName)) {
      instance.offset = jsonParser.getValueAsInt();
    } else if ("suggestions".equals(fieldName)) {
      // A suggestions value that is not an array, JSON null included, sets the list to null; an
      // empty array gives an empty list.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.suggestions = null;
      } else {
        ArrayList<String> collection1 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.suggestions = collection1;
      }
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }

    // length and offset are written on every call, so both appear as numbers even when the parsed
    // JSON lacked them.
    jsonWriter.writeNumberField("length", object.length);

    jsonWriter.writeNumberField("offset", object.offset);

    List<String> lSuggestions = object.suggestions;
    if (lSuggestions != null) {
      jsonWriter.writeFieldName("suggestions");
      jsonWriter.writeStartArray();
      // Null suggestions are skipped, so a list parsed from ["a", null] holds two items but writes
      // back as ["a"].
      for (String element : lSuggestions) {
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
