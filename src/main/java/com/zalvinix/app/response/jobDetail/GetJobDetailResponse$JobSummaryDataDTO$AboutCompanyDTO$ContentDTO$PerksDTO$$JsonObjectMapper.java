/*
 * Maps a JSON object holding a content array of strings, a heading and a to_show flag onto
 * PerksDTO, where to_show lands in showSection. parse checks for an opening brace, then feeds each
 * key and its value to parseField. serialize writes the same three keys in a fixed order. Keys may
 * arrive in any order, and a key seen twice keeps its last value.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AboutCompanyDTO$ContentDTO$PerksDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.PerksDTO> {
  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.PerksDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.PerksDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.PerksDTO();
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
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.PerksDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // Only a JSON array fills content. A null, a scalar or an object sets it to null, and the
      // caller's skipChildren then steps over an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1;
        collection1 = new ArrayList<String>();
        // Each element is read as text. A JSON null element stays a null entry, and numbers or
        // booleans come back as their text form.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String collection1_item;
          collection1_item = jsonParser.getValueAsString(null);
          collection1.add(collection1_item);
        }
        instance.content = collection1;
      }
      else {
        instance.content = null;
      }
    }
    else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    }
    else if ("to_show".equals(fieldName)) {
      // getValueAsBoolean yields true for true, a nonzero integer or the string "true", and false
      // otherwise, including for null.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.PerksDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null list leaves out the content key entirely, while an empty list writes [].
    List<String> list1 = object.content;
    if (list1 != null) {
      jsonWriter.writeFieldName("content");
      jsonWriter.writeStartArray();
      for (String listItem1 : list1) {
        // Null entries are dropped, so a list ["a", null, "b"] is written as ["a","b"] and reads
        // back with two elements.
        if (listItem1 != null) {
          jsonWriter.writeString(listItem1);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.heading != null) {
      jsonWriter.writeStringField("heading", object.heading);
    }
    // showSection is a primitive, so to_show is always written, as false when it was never set.
    jsonWriter.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
