/*
 * Converts between a JSON object and a PrefilledCustomResumeDTO of seven string fields. parse
 * loops over the keys and parseField stores each known one as a string, skipping any others.
 * serialize writes each field only when it is non-null.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipDTO.PrefilledCustomResumeDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipDTO$PrefilledCustomResumeDTO$$JsonObjectMapper extends JsonMapper<PrefilledCustomResumeDTO> {

  /**
   * Returns null when prefilled_custom_resume is not an object, so a JSON null there leaves the
   * parent's field null.
   */
  @Override
  public PrefilledCustomResumeDTO parse(JsonParser jsonParser) throws IOException {
    PrefilledCustomResumeDTO instance = new PrefilledCustomResumeDTO();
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

  /**
   * All fields are strings, so numeric values are kept as their text and not parsed.
   */
  @Override
  public void parseField(PrefilledCustomResumeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("application_resume_id".equals(fieldName)) {
      instance.applicationResumeId = jsonParser.getValueAsString(null);
    } else if ("ext".equals(fieldName)) {
      instance.ext = jsonParser.getValueAsString(null);
    } else if ("last_used".equals(fieldName)) {
      instance.lastUsed = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("readable_size".equals(fieldName)) {
      instance.readableSize = jsonParser.getValueAsString(null);
    } else if ("size".equals(fieldName)) {
      // size is held as text. A JSON number such as 2048 becomes "2048" and is written back as the
      // JSON string "2048", not as a number.
      instance.size = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Null fields are omitted, so a DTO with only name set writes a single-key object.
   */
  @Override
  public void serialize(PrefilledCustomResumeDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lvalueapplicationResumeId = object.applicationResumeId;
    if (lvalueapplicationResumeId != null) {
      jsonGenerator.writeStringField("application_resume_id", lvalueapplicationResumeId);
    }
    String lvalueext = object.ext;
    if (lvalueext != null) {
      jsonGenerator.writeStringField("ext", lvalueext);
    }
    String lvaluelastUsed = object.lastUsed;
    if (lvaluelastUsed != null) {
      jsonGenerator.writeStringField("last_used", lvaluelastUsed);
    }
    String lvaluename = object.name;
    if (lvaluename != null) {
      jsonGenerator.writeStringField("name", lvaluename);
    }
    String lvaluereadableSize = object.readableSize;
    if (lvaluereadableSize != null) {
      jsonGenerator.writeStringField("readable_size", lvaluereadableSize);
    }
    String lvaluesize = object.size;
    if (lvaluesize != null) {
      jsonGenerator.writeStringField("size", lvaluesize);
    }
    String lvalueurl = object.url;
    if (lvalueurl != null) {
      jsonGenerator.writeStringField("url", lvalueurl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
