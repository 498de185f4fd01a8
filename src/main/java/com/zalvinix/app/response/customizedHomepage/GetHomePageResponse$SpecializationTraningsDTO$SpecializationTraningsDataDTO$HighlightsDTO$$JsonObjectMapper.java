/*
 * Converts the highlights block, three text values named months, opportunities and stipend,
 * between JSON and its object form. parse loops over the keys, parseField assigns the three it
 * recognises, and serialize writes back each one that is not null.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$SpecializationTraningsDTO$SpecializationTraningsDataDTO$HighlightsDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO> {

  @Override
  public GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO instance = new GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO();
    // Moves a fresh parser onto its first token so the object check has something to test.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null without building highlights, and an array value is consumed
    // whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the contents of unknown nested values from being read as highlight keys in the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("months".equals(fieldName)) {
      // All three fields are read as text, so a numeric value such as 6 is stored as "6" and later
      // written back as the string "6", not as a number.
      instance.months = jsonParser.getValueAsString(null);
    }
    else if ("opportunities".equals(fieldName)) {
      instance.opportunities = jsonParser.getValueAsString(null);
    }
    else if ("stipend".equals(fieldName)) {
      instance.stipend = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers that pass false must have opened the enclosing object themselves.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String  valueBeingLogged = object.months;
    // Absent fields are omitted rather than written as null.
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("months", valueBeingLogged);
    }

    valueBeingLogged = object.opportunities;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("opportunities", valueBeingLogged);
    }

    valueBeingLogged = object.stipend;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("stipend", valueBeingLogged);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
