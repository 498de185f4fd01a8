package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one grammar and spell-check entry: length, offset and a list of suggestion strings. Any
 * other key is ignored.
 */
public final class WellaNoResponse$ApplicationGrammarAndSpellCheckResponseDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO> {
  @Override
  public WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO instance = new WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO();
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
  public void parseField(WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("length".equals(fieldName)) {
      instance.length = jsonParser.L();
    } else if ("offset".equals(fieldName)) {
      instance.offset = jsonParser.L();
    } else if ("suggestions".equals(fieldName)) {
      // A non-array suggestions value leaves the list null. An empty array gives an empty list
      // instead.
      if (jsonParser.k() != JsonToken.START_ARRAY) {
        instance.suggestions = null;
      } else {
        ArrayList<String> collection1 = new ArrayList<>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.k0(null));
        }
        instance.suggestions = collection1;
      }
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }

    // length and offset are always written, even if the input lacked them, so a round trip adds
    // both keys.
    jsonWriter.E("length", object.length);

    jsonWriter.E("offset", object.offset);

    List<String> lSuggestions = object.suggestions;
    if (lSuggestions != null) {
      jsonWriter.k("suggestions");
      jsonWriter.G();
      // Null suggestions are skipped, so the written array may be shorter than the parsed list.
      for (String element : lSuggestions) {
        if (element != null) {
          jsonWriter.N(element);
        }
      }
      jsonWriter.i();
    }

    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
