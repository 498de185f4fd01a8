/*
 * Turns a JSON object into an AutoCompleteCollegesResponse and writes one back out. parse walks
 * the object's keys one at a time and hands each value to parseField. parseField fills the two
 * string lists and passes every other key to the BaseResponse mapper. serialize mirrors this: it
 * writes the lists first, then lets the parent mapper add its fields into the same object.
 */
package com.zalvinix.app.response.collegeDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AutoCompleteCollegesResponse$$JsonObjectMapper extends JsonMapper<AutoCompleteCollegesResponse> {
  /**
   * Resolved once and shared by parseField and serialize, so keys this class does not claim are
   * still read and written for the inherited fields.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public AutoCompleteCollegesResponse parse(JsonParser jsonParser) throws IOException {
    AutoCompleteCollegesResponse instance = new AutoCompleteCollegesResponse();
    // A fresh parser has no current token yet, so it is advanced once. A parser handed over from
    // an enclosing mapper already sits on the value.
    if (jsonParser.getCurrentToken()  == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread, this moves past it. If the value was
      // consumed, the parser sits on a closing or scalar token and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AutoCompleteCollegesResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("colleges".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Returns null for a JSON null or non-scalar element, so ["a", null] becomes a list of
          // "a" and null.
          String item1 = jsonParser.getValueAsString(null);
          collection.add(item1);
        }
        instance.colleges = collection;
      } else {
        // Any non-array value, including JSON null, clears the list instead of leaving an earlier
        // one.
        instance.colleges = null;
      }
    } else if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.getValueAsString(null);
          collection.add(item1);
        }
        instance.results = collection;
      } else {
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AutoCompleteCollegesResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    ArrayList<String> list1 = object.colleges;
    if (list1 != null) {
      jsonGenerator.writeFieldName("colleges");
      jsonGenerator.writeStartArray();

      for (String list1Item : list1) {
        // Null items are dropped, so a list of "a", null, "b" is written as ["a","b"] and will not
        // round-trip to the same size.
        if (list1Item != null) {
          jsonGenerator.writeString(list1Item);
        }
      }

      jsonGenerator.writeEndArray();
    }

    ArrayList<String> list2 = object.results;
    if (list2 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (String list2Item : list2) {
        if (list2Item != null) {
          jsonGenerator.writeString(list2Item);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // false because the parent's fields belong inside the object this call already opened.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
