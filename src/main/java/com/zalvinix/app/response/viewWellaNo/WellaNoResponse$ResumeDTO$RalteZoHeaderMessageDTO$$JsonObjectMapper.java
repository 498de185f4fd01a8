/*
 * Maps the content and header keys of a resume-level header message to and from
 * RalteZoHeaderMessageDTO. parse reads an object key by key through parseField, and serialize
 * writes the non-null fields back.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ResumeDTO$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO instance = new WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value gives null. skipChildren first steps over a stray array
    // so the parent's key loop stays in step.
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
  public void parseField(WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only the last occurrence of a repeated key survives, and other keys fall through untouched.
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.RalteZoHeaderMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null fields are left out rather than written as JSON null, so parsing the output gives null
    // for them again.
    if (object.content != null) {
      jsonGenerator.writeStringField("content", object.content);
    }

    if (object.header != null) {
      jsonGenerator.writeStringField("header", object.header);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
