/*
 * Converts between a JSON object and an InternshipMetaDTO of three strings: employment_type, id
 * and url. parseField stores each known key as a string and skips others, and serialize writes
 * only the non-null ones.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.application.ApplicationResponse.InternshipMetaDTO;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationResponse$InternshipMetaDTO$$JsonObjectMapper extends JsonMapper<InternshipMetaDTO> {

  /**
   * Returns null when internship_meta is not an object, leaving the parent's internshipMeta null.
   */
  @Override
  public InternshipMetaDTO parse(JsonParser jsonParser) throws IOException {
    InternshipMetaDTO instance = new InternshipMetaDTO();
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
   * id is read as a string, so a numeric id such as 15 is stored as "15".
   */
  @Override
  public void parseField(InternshipMetaDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Each key is omitted when its field is null, so a fresh instance writes an empty object.
   */
  @Override
  public void serialize(InternshipMetaDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lvalueemploymentType = object.employmentType;
    if (lvalueemploymentType != null) {
      jsonGenerator.writeStringField("employment_type", lvalueemploymentType);
    }
    String lvalueid = object.id;
    if (lvalueid != null) {
      jsonGenerator.writeStringField("id", lvalueid);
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
