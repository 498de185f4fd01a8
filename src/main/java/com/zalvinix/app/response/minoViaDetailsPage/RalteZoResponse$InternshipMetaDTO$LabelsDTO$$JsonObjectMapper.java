/*
 * Converts a labels object between JSON and RalteZoResponse.InternshipMetaDTO.LabelsDTO with
 * LoganSquare's JsonMapper over Jackson's streaming parser and generator. parse hands each key's
 * value to parseField, which fills three string lists from arrays. serialize writes those keys
 * back and leaves out any list that is null.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$InternshipMetaDTO$LabelsDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.InternshipMetaDTO.LabelsDTO> {
  @Override
  public RalteZoResponse.InternshipMetaDTO.LabelsDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.InternshipMetaDTO.LabelsDTO instance = new RalteZoResponse.InternshipMetaDTO.LabelsDTO();
    // A fresh parser has no current token yet, so one step lands on the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null. skipChildren steps over an array such as [1,2] so the caller's
    // stream stays aligned, and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves onto its value and dispatches it. skipChildren then discards
    // any object or array that parseField left unread, such as an unknown key holding {"a":1}.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.InternshipMetaDTO.LabelsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each array element is read as text: "x" stays "x", 5 becomes "5", and JSON null adds a null
    // entry. A non-array value sets the list to null, and a repeated key replaces the earlier
    // list.
    if ("label_app".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.labelApp = list;
      } else {
        instance.labelApp = null;
      }
    } else if ("label_mobile".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.labelMobile = list;
      } else {
        instance.labelMobile = null;
      }
    } else if ("label_value".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<>();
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
  public void serialize(RalteZoResponse.InternshipMetaDTO.LabelsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<String> labelApp = object.labelApp;
    if (labelApp != null) {
      jsonWriter.writeFieldName("label_app");
      jsonWriter.writeStartArray();
      // Null entries are dropped, so a list of "a" and null is written as ["a"]. An empty list
      // still writes [].
      for (String element : labelApp) {
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> labelMobile = object.labelMobile;
    if (labelMobile != null) {
      jsonWriter.writeFieldName("label_mobile");
      jsonWriter.writeStartArray();
      for (String element : labelMobile) {
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> labelValue = object.labelValue;
    if (labelValue != null) {
      jsonWriter.writeFieldName("label_value");
      jsonWriter.writeStartArray();
      for (String element : labelValue) {
        if (element != null) {
          jsonWriter.writeString(element);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
