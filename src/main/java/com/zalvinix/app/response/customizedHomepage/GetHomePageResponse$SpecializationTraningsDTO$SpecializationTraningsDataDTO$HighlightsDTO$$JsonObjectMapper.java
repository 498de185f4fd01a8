package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the highlights of a specialization training. All three fields are read and written as
 * strings, so months is never turned into a number here.
 */
public final class GetHomePageResponse$SpecializationTraningsDTO$SpecializationTraningsDataDTO$HighlightsDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO> {

  @Override
  public GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO instance = new GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null instead of an empty instance.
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
  public void parseField(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("months".equals(fieldName)) {
      instance.months = jsonParser.k0(null);
    }
    else if ("opportunities".equals(fieldName)) {
      instance.opportunities = jsonParser.k0(null);
    }
    else if ("stipend".equals(fieldName)) {
      instance.stipend = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.HighlightsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Each null field is left out of the output instead of being written as JSON null.
    String  valueBeingLogged = object.months;
    if (valueBeingLogged != null) {
      jsonGenerator.O("months", valueBeingLogged);
    }

    valueBeingLogged = object.opportunities;
    if (valueBeingLogged != null) {
      jsonGenerator.O("opportunities", valueBeingLogged);
    }

    valueBeingLogged = object.stipend;
    if (valueBeingLogged != null) {
      jsonGenerator.O("stipend", valueBeingLogged);
    }

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
