/*
 * Converts between JSON objects and RequirementsArrayDTO using Jackson's streaming parser and
 * generator. parse walks the object one key at a time and hands each value to parseField, and
 * serialize writes the known keys back out. Only "content", a list of strings, and "to_show", a
 * boolean, are read; every other key is skipped.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.RequirementsArrayDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$RequirementsDTO$ContentDTO$RequirementsArrayDTO$$JsonObjectMapper extends JsonMapper<RequirementsArrayDTO> {
  @Override
  public RequirementsArrayDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.RequirementsArrayDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.RequirementsArrayDTO();
    // A fresh parser has no current token yet, so one is read first. When this is called for a
    // nested value, the parser already sits on that value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or a scalar here yields null, not an empty DTO. If the value is an array,
    // skipChildren moves past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField may leave the parser on the start of an unknown object or array, and
      // skipChildren jumps to its matching end so the next nextToken reaches a key. After
      // "content" has been consumed, the parser sits on END_ARRAY and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequirementsArrayDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item;
          // Non-string scalars come back as text, so 5 becomes "5", and a JSON null becomes a null
          // entry.
          item = jsonParser.getValueAsString(null);
          collection.add(item);
        }
        instance.content = collection;
      } else {
        // Any value that is not an array, including null, clears the list.
        instance.content = null;
      }
    } else if ("to_show".equals(fieldName)) {
      // The value is coerced: 1 or "true" gives true, while 0, null or any other value gives
      // false.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(RequirementsArrayDTO instance, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when a caller puts these fields inside an object it has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> collection = instance.content;
    if (collection != null) {
      jsonGenerator.writeFieldName("content");
      jsonGenerator.writeStartArray();
      for (String element : collection) {
        // Null entries are dropped, so ["a", null] is written back as ["a"].
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // This key is always written. If it was absent when parsing, the field keeps its default value
    // and that value is written.
    jsonGenerator.writeBooleanField("to_show", instance.showSection);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
