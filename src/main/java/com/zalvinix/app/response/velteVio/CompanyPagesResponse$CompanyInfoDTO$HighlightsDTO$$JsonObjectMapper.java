/*
 * Maps one entry of the highlights array, HighlightsDTO, with three string fields: icon, text and
 * title. parse walks the object's keys and lets parseField copy the recognised ones. Unrecognised
 * keys are dropped. serialize writes back only the non-null fields, in the order icon, text,
 * title.
 */
package com.zalvinix.app.response.velteVio;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class CompanyPagesResponse$CompanyInfoDTO$HighlightsDTO$$JsonObjectMapper extends JsonMapper<CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO> {
  @Override
  public CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO parse(JsonParser jsonParser) throws IOException {
    CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO instance = new CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object array element is skipped and returns null, and CompanyInfoDTO's parser still
    // adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This keeps the key loop aligned when a field holds a nested object or array that
      // parseField does not read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("icon".equals(fieldName)) {
      // A JSON null, object or array value yields null, while numbers and booleans are kept as
      // their text.
      instance.icon = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CompanyPagesResponse.CompanyInfoDTO.HighlightsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Each field is written only when non-null, so an all-null instance serializes as {}.
    String licon = object.icon;
    if (licon != null) {
      jsonWriter.writeStringField("icon", licon);
    }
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
