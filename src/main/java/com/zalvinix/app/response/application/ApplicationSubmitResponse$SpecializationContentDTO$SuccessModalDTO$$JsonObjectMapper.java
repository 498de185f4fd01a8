/*
 * Reads and writes the success modal DTO's two string fields, brochure_link and heading. parse
 * checks that an object starts, takes each field name, advances to its value and lets parseField
 * copy the keys it recognises. Other keys are ignored and their nested values skipped. serialize
 * leaves out null fields, so a DTO with both fields null writes {} when writeStartAndEnd is true
 * and nothing at all when it is false.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationSubmitResponse$SpecializationContentDTO$SuccessModalDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO> {
  @Override
  public ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO instance = new ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO();
    // A fresh parser has no current token yet, so it is advanced once. A parser already inside a
    // document, as when a parent mapper delegates, is left where it is.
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
  public void parseField(ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("brochure_link".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string, number or boolean and returns null
      // for JSON null, so a heading of 42 is stored as "42".
      instance.brochureLink = jsonParser.getValueAsString(null);
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SpecializationContentDTO.SuccessModalDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.brochureLink != null) {
      jsonGenerator.writeStringField("brochure_link", object.brochureLink);
    }
    if (object.heading != null) {
      jsonGenerator.writeStringField("heading", object.heading);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
