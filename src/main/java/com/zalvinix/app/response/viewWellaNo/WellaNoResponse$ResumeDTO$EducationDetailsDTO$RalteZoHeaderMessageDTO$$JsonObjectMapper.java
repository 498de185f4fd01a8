/*
 * Maps the content and header keys of the header message nested in an education-details object to
 * and from RalteZoHeaderMessageDTO, using the same brace check, key loop and null-skipping writer
 * as the other mappers.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$EducationDetailsDTO$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO instance = new WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an opening brace, a JSON null included, yields null after skipChildren
    // steps over a stray array; the new instance is discarded.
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
  public void parseField(WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString with a null default returns the text of a string, number or boolean, but
    // null for a JSON null, an object or an array.
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.EducationDetailsDTO.RalteZoHeaderMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }

    if (object.header != null) {
      jsonGenerator.writeStringField("header", object.header);
    }
    // When writeStartAndEnd is false the caller owns the braces, so these keys can be merged into
    // an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
