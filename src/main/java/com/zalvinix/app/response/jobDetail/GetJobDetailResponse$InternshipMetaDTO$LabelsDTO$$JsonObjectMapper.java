/*
 * Maps the labels block of internship metadata, which holds three lists of strings, between JSON
 * and a LabelsDTO. parse steps through the object and hands each key to parseField, which reads a
 * JSON array into a fresh ArrayList. serialize writes each non-null list back as an array under
 * its original key.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetJobDetailResponse$InternshipMetaDTO$LabelsDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.InternshipMetaDTO.LabelsDTO> {
  @Override
  public GetJobDetailResponse.InternshipMetaDTO.LabelsDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.InternshipMetaDTO.LabelsDTO instance = new GetJobDetailResponse.InternshipMetaDTO.LabelsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After an array key, parseField has already advanced to END_ARRAY, so this call does
      // nothing there; it only matters for unknown keys that hold objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.InternshipMetaDTO.LabelsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // All three branches share this variable, but each one assigns a new list before storing it,
    // so no two fields share a list.
    ArrayList<String> collection;
    if ("label_app".equals(fieldName)) {
      // Any value that is not an array, including JSON null or a single string such as
      // "label_app": "x", sets the list to null rather than wrapping the value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // JSON null elements are stored as null entries and numbers become their text, so [1,
          // null] gives ["1", null].
          collection.add(jsonParser.getValueAsString(null));
        }
        instance.labelApp = collection;
      } else {
        instance.labelApp = null;
      }
    } else if ("label_mobile".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(jsonParser.getValueAsString(null));
        }
        instance.labelMobile = collection;
      } else {
        instance.labelMobile = null;
      }
    } else if ("label_value".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(jsonParser.getValueAsString(null));
        }
        instance.labelValue = collection;
      } else {
        instance.labelValue = null;
      }
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.InternshipMetaDTO.LabelsDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<String> labelAppList = object.labelApp;
    // A null list writes no key at all, while an empty list writes an empty array, so the two
    // cases stay distinct in the output.
    if (labelAppList != null) {
      jsonWriter.writeFieldName("label_app");
      jsonWriter.writeStartArray();
      // Null entries are dropped on write, so a parsed ["a", null, "b"] is emitted as ["a","b"]
      // and the positions of later items shift.
      for (String stringElement : labelAppList) {
        if (stringElement != null) {
          jsonWriter.writeString(stringElement);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> labelMobileList = object.labelMobile;
    if (labelMobileList != null) {
      jsonWriter.writeFieldName("label_mobile");
      jsonWriter.writeStartArray();
      for (String stringElement : labelMobileList) {
        if (stringElement != null) {
          jsonWriter.writeString(stringElement);
        }
      }
      jsonWriter.writeEndArray();
    }
    List<String> labelValueList = object.labelValue;
    if (labelValueList != null) {
      jsonWriter.writeFieldName("label_value");
      jsonWriter.writeStartArray();
      for (String stringElement : labelValueList) {
        if (stringElement != null) {
          jsonWriter.writeString(stringElement);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
