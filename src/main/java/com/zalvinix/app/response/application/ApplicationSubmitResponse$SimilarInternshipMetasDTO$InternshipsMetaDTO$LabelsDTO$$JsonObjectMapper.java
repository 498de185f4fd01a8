/*
 * Converts the labels object between JSON and its three string-list fields, label_app,
 * label_mobile and label_value, using Jackson's streaming parser and generator under LoganSquare's
 * JsonMapper contract. parse walks the object's name/value pairs and hands each value to
 * parseField, which fills the matching list or ignores unknown names. serialize writes the
 * non-null lists back under the same keys.
 */
package com.zalvinix.app.response.application;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ApplicationSubmitResponse$SimilarInternshipMetasDTO$InternshipsMetaDTO$LabelsDTO$$JsonObjectMapper extends JsonMapper<ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO> {
  @Override
  public ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO instance = new ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO();
    // A parser that has not been advanced yet has no current token, so it is moved to the first
    // one. When this is called for a nested value, the parser already sits on that value and is
    // not advanced again.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or a string, yields null. skipChildren
    // steps over a whole array value, so the caller's position ends just after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each iteration reads one pair: the loop's nextToken lands on the field name, and the second
    // nextToken lands on its value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on a scalar or on a closing END_ARRAY, where this does
      // nothing. For an unknown key whose value is an object or array, it skips that whole
      // subtree, so the next nextToken reaches the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("label_app".equals(fieldName)) {
      // Only a JSON array fills the list; null or any other value sets the field to null rather
      // than to an empty list, while [] gives an empty list. Elements pass through
      // getValueAsString, so ["a", 5, null] becomes "a", "5", null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.labelApp = collection1;
      } else {
        instance.labelApp = null;
      }
    }
    else if ("label_mobile".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.labelMobile = collection1;
      } else {
        instance.labelMobile = null;
      }
    }
    else if ("label_value".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.labelValue = collection1;
      } else {
        instance.labelValue = null;
      }
    }
  }

  @Override
  public void serialize(ApplicationSubmitResponse.SimilarInternshipMetasDTO.InternshipsMetaDTO.LabelsDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller owns the enclosing braces and these keys go into
    // its already open object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lclabel_app = instance.labelApp;
    // A null list omits the key entirely. Null elements are dropped, so a list of "a" and null
    // writes ["a"], and parsing that gives back a one-element list.
    if (lclabel_app != null) {
      jsonGenerator.writeFieldName("label_app");
      jsonGenerator.writeStartArray();
      for (String item: lclabel_app) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lclabel_mobile = instance.labelMobile;
    if (lclabel_mobile != null) {
      jsonGenerator.writeFieldName("label_mobile");
      jsonGenerator.writeStartArray();
      for (String item: lclabel_mobile) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lclabel_value = instance.labelValue;
    if (lclabel_value != null) {
      jsonGenerator.writeFieldName("label_value");
      jsonGenerator.writeStartArray();
      for (String item: lclabel_value) {
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
