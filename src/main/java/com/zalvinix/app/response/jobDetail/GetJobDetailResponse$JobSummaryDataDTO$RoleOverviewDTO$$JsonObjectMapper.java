/*
 * Reads and writes RoleOverviewDTO as a JSON object with "content", a list of strings, "heading"
 * and "to_show". parse checks that the current token opens an object, then passes each key and its
 * value token to parseField and skips what that method leaves unread. serialize emits the non-null
 * fields and always emits the boolean.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse.JobSummaryDataDTO.RoleOverviewDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$RoleOverviewDTO$$JsonObjectMapper extends JsonMapper<RoleOverviewDTO> {
  @Override
  public RoleOverviewDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.RoleOverviewDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.RoleOverviewDTO();
    // Reading the first token is needed when parsing starts at the top of the input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null makes parse return null instead of a DTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the value of any unrecognised key that holds an object or array. Scalars need
      // no skipping.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RoleOverviewDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        // The loop stops at the array's closing token, leaving the parser there for the caller's
        // skipChildren, which then does nothing.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item;
          // An entry like true is stored as "true"; null entries stay null.
          item = jsonParser.getValueAsString(null);
          collection.add(item);
        }
        instance.content = collection;
      } else {
        // Non-array content, including JSON null, yields a null list rather than an empty one.
        instance.content = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      // Coercion: integer 0 gives false, any other integer gives true, and the string "true" gives
      // true.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(RoleOverviewDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> collection = instance.content;
    if (collection != null) {
      jsonGenerator.writeFieldName("content");
      jsonGenerator.writeStartArray();
      for (String element : collection) {
        // Null entries are left out of the written array.
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String heading = instance.heading;
    // A null heading is omitted rather than written as null.
    if (heading != null) {
      jsonGenerator.writeStringField("heading", heading);
    }
    jsonGenerator.writeBooleanField("to_show", instance.showSection);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
