/*
 * Converts one logo entry, which holds alt text and a file name, between JSON and its object form;
 * keys are read in any order and only the fields that are set are written.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetHomePageResponse$SpecializationTraningsDTO$SpecializationTraningsDataDTO$CourseCardDTO$LearnersDTO$LogosDTO$$JsonObjectMapper extends JsonMapper<GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO> {

  @Override
  public GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO parse(JsonParser jsonParser) throws IOException {
    GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO instance = new GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO();
    // A parser that has not been read yet is moved onto its first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null, a string or an array here yields null; this is how a null element inside a logos
    // array becomes a null list entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the full value of any unknown key whose value is an object or array; for scalar
      // values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("alt".equals(fieldName)) {
      // Non-string scalars are turned into text, and JSON null gives null.
      instance.alt = jsonParser.getValueAsString(null);
    }
    else if ("file_name".equals(fieldName)) {
      instance.fileName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, alt and file_name are written into an object the caller has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String  valueBeingLogged = object.alt;
    // A null field produces no key, so an entry parsed from {} serializes back to {}.
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("alt", valueBeingLogged);
    }

    valueBeingLogged = object.fileName;
    if (valueBeingLogged != null) {
      jsonGenerator.writeStringField("file_name", valueBeingLogged);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
