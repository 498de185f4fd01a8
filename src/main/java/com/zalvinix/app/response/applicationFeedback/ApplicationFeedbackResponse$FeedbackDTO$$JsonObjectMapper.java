/*
 * Converts the FeedbackDTO's two string lists, gaps and strengths, between JSON arrays and Java
 * lists. parseField builds a new ArrayList from the array elements one token at a time, and
 * serialize writes each non-null list as an array. A value that is not an array, such as null or a
 * string, sets the list to null rather than failing. A key that never appears leaves the field as
 * the constructor left it.
 */
package com.zalvinix.app.response.applicationFeedback;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ApplicationFeedbackResponse$FeedbackDTO$$JsonObjectMapper extends JsonMapper<ApplicationFeedbackResponse.FeedbackDTO> {
  @Override
  public ApplicationFeedbackResponse.FeedbackDTO parse(JsonParser jsonParser) throws IOException {
    ApplicationFeedbackResponse.FeedbackDTO instance = new ApplicationFeedbackResponse.FeedbackDTO();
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

  @Override
  public void parseField(ApplicationFeedbackResponse.FeedbackDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("gaps".equals(fieldName)) {
      // Once parse has advanced to the value, a real array shows START_ARRAY. The loop below reads
      // through the matching END_ARRAY, so parse's skipChildren afterwards has nothing to skip.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes through getValueAsString(null), so ["a", 3, null] becomes "a", "3"
          // and null, and the null element is kept in the list.
          collection.add(jsonParser.getValueAsString(null));
        }
        instance.gaps = collection;
      } else {
        // A non-array value replaces any list already on the instance with null; a string value
        // "x" is not wrapped as a one-element list.
        instance.gaps = null;
      }
    } else if ("strengths".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(jsonParser.getValueAsString(null));
        }
        instance.strengths = collection;
      } else {
        instance.strengths = null;
      }
    }
  }

  @Override
  public void serialize(ApplicationFeedbackResponse.FeedbackDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lslocalgaps = object.gaps;
    // A null list omits the key entirely, while an empty list writes "gaps":[], so the two parse
    // back differently.
    if (lslocalgaps != null) {
      jsonGenerator.writeFieldName("gaps");
      jsonGenerator.writeStartArray();
      for (String lslocal : lslocalgaps) {
        // Null elements are dropped, so a parsed list ["a", null, "b"] is written back as
        // ["a","b"] and comes back one element shorter.
        if (lslocal != null) {
          jsonGenerator.writeString(lslocal);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lslocalstrengths = object.strengths;
    if (lslocalstrengths != null) {
      jsonGenerator.writeFieldName("strengths");
      jsonGenerator.writeStartArray();
      for (String lslocal : lslocalstrengths) {
        if (lslocal != null) {
          jsonGenerator.writeString(lslocal);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
