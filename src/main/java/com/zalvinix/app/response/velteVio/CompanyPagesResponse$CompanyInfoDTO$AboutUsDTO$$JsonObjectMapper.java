/*
 * Maps the about_us object, AboutUsDTO, to and from JSON with two string fields, text and title.
 * parse loops over keys and calls parseField for each. serialize writes only the non-null fields,
 * and wraps them in braces only when writeStartAndEnd is true.
 */
package com.zalvinix.app.response.velteVio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CompanyPagesResponse$CompanyInfoDTO$AboutUsDTO$$JsonObjectMapper extends JsonMapper<CompanyPagesResponse.CompanyInfoDTO.AboutUsDTO> {
  @Override
  public CompanyPagesResponse.CompanyInfoDTO.AboutUsDTO parse(JsonParser jsonParser) throws IOException {
    CompanyPagesResponse.CompanyInfoDTO.AboutUsDTO instance = new CompanyPagesResponse.CompanyInfoDTO.AboutUsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // If the value is not an object, it is skipped and null is returned, which leaves
    // CompanyInfoDTO.aboutUs null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value under a key, since both branches below read only scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompanyPagesResponse.CompanyInfoDTO.AboutUsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("text".equals(fieldName)) {
      // A non-string scalar is kept in text form, while an object or array value gives null.
      instance.text = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CompanyPagesResponse.CompanyInfoDTO.AboutUsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Absent fields are omitted, so an instance with only a title serializes as {"title":…}.
    String ltext = object.text;
    if (ltext != null) {
      jsonWriter.writeStringField("text", ltext);
    }
    String ltitle = object.title;
    if (ltitle != null) {
      jsonWriter.writeStringField("title", ltitle);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
