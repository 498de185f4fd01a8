/*
 * Reads and writes LabelsDTO, whose three fields are lists of strings under label_app,
 * label_mobile and label_value. parseField builds each list from a JSON array, and serialize
 * writes each non-null list back as an array under the same key.
 */
package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBookmarksResponse$JobMetaDTO$InternshipsMetaListDTO$LabelsDTO$$JsonObjectMapper extends JsonMapper<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO> {
  @Override
  public GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO parse(JsonParser jsonParser) throws IOException {
    GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO instance = new GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A label entry that is not an object gives null, and the card's labels list keeps that null
    // as an element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField did not consume, such as an unmatched key's object,
      // so the next token is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label_app".equals(fieldName)) {
      // Only an array fills the list. A string or JSON null here leaves labelApp null rather than
      // making a one-item list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is taken as text, so a number such as 5 becomes "5", and JSON null
          // elements are kept as null.
          list.add(jsonParser.getValueAsString(null));
        }
        instance.labelApp = list;
      } else {
        instance.labelApp = null;
      }
    } else if ("label_mobile".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.labelMobile = list;
      } else {
        instance.labelMobile = null;
      }
    } else if ("label_value".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.labelValue = list;
      } else {
        instance.labelValue = null;
      }
    }
  }

  @Override
  public void serialize(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO.LabelsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<String> llabelApp = object.labelApp;
    // A null list is omitted entirely, while an empty list is written as [].
    if (llabelApp != null) {
      jsonGenerator.writeFieldName("label_app");
      jsonGenerator.writeStartArray();
      for (String labelapp : llabelApp) {
        // Null elements are dropped, so ["x", null, "y"] is written as ["x","y"].
        if (labelapp != null) {
          jsonGenerator.writeString(labelapp);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> llabelMobile = object.labelMobile;
    if (llabelMobile != null) {
      jsonGenerator.writeFieldName("label_mobile");
      jsonGenerator.writeStartArray();
      for (String labelmobile : llabelMobile) {
        if (labelmobile != null) {
          jsonGenerator.writeString(labelmobile);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<String> llabelValue = object.labelValue;
    if (llabelValue != null) {
      jsonGenerator.writeFieldName("label_value");
      jsonGenerator.writeStartArray();
      for (String labelvalue : llabelValue) {
        if (labelvalue != null) {
          jsonGenerator.writeString(labelvalue);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
