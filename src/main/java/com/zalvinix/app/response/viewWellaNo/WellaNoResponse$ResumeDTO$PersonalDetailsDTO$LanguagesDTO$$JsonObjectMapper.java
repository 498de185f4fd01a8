/*
 * Converts one element of the languages array between JSON and LanguagesDTO: the integer key is
 * stored as languageKey and name as a string. parse reads one object and routes its keys through
 * parseField, and serialize writes key first, then name when it is not null.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$PersonalDetailsDTO$LanguagesDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO> {
  /**
   * Returns null for a non-object element, so a JSON null in the languages array becomes a null
   * list entry.
   */
  @Override
  public WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO instance = new WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO();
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
  public void parseField(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("key".equals(fieldName)) {
      // getValueAsInt turns "3" into 3 and yields 0 for a null or non-numeric key.
      instance.languageKey = (jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.name = (jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.PersonalDetailsDTO.LanguagesDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // key is an int, so it is written on every call, even when name is absent.
    jsonWriter.writeNumberField("key", object.languageKey);
    String c;
    c = object.name;
    if (c != null) {
      jsonWriter.writeStringField("name", c);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
