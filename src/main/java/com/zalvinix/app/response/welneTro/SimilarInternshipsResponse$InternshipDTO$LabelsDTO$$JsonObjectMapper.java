/*
 * Converts one element of an internship's labels array between JSON and LabelsDTO. The element has
 * three keys, and each holds a string array. parse accepts only an object and fills a fresh list
 * for each array it finds. serialize writes each list that is not null, without its null elements.
 */
package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SimilarInternshipsResponse$InternshipDTO$LabelsDTO$$JsonObjectMapper
    extends JsonMapper<SimilarInternshipsResponse.InternshipDTO.LabelsDTO> {
  @Override
  public SimilarInternshipsResponse.InternshipDTO.LabelsDTO parse(JsonParser jsonParser)
      throws IOException {
    SimilarInternshipsResponse.InternshipDTO.LabelsDTO instance = new SimilarInternshipsResponse.InternshipDTO.LabelsDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null element inside labels yields null here, and the internship mapper adds that null to
    // its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Anything under an unknown key is skipped, so the enclosing labels loop resumes at the
      // right token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SimilarInternshipsResponse.InternshipDTO.LabelsDTO instance,
      String fieldName, JsonParser jsonParser) throws IOException {
    // All three keys share one rule: an array becomes a new list, and any other value sets the
    // field to null.
    if ("label_app".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Scalars that are not strings are stored as their text and a JSON null element as null,
          // so ["New", 5, null] becomes "New", "5", null.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.labelApp = collection1;
      } else {
        // Replaces any earlier value, so if label_app appears twice, the last occurrence wins.
        instance.labelApp = null;
      }
    } else if ("label_mobile".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection2 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(jsonParser.getValueAsString(null));
        }
        instance.labelMobile = collection2;
      } else {
        instance.labelMobile = null;
      }
    } else if ("label_value".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection3 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(jsonParser.getValueAsString(null));
        }
        instance.labelValue = collection3;
      } else {
        instance.labelValue = null;
      }
    }
  }

  @Override
  public void serialize(SimilarInternshipsResponse.InternshipDTO.LabelsDTO object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each list is written only when it is not null, and null elements are skipped, so the list
    // from the example above goes out as ["New","5"].
    List<String> lslist = object.labelApp;
    if (lslist != null) {
      jsonGenerator.writeFieldName("label_app");
      jsonGenerator.writeStartArray();
      for (String lsElement : lslist) {
        if (lsElement != null) {
          jsonGenerator.writeString(lsElement);
        }
      }
      // An empty list still writes an empty array, which parses back to an empty list rather than
      // null.
      jsonGenerator.writeEndArray();
    }
    List<String> lslist2 = object.labelMobile;
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("label_mobile");
      jsonGenerator.writeStartArray();
      for (String lsElement2 : lslist2) {
        if (lsElement2 != null) {
          jsonGenerator.writeString(lsElement2);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lslist3 = object.labelValue;
    if (lslist3 != null) {
      jsonGenerator.writeFieldName("label_value");
      jsonGenerator.writeStartArray();
      for (String lsElement3 : lslist3) {
        if (lsElement3 != null) {
          jsonGenerator.writeString(lsElement3);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
