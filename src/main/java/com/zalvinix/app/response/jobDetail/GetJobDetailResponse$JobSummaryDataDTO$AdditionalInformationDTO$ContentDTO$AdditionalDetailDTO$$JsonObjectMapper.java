/*
 * Converts the additional_detail object to and from JSON: a content list of strings, a heading,
 * and a to_show flag kept in showSection. parse advances to the opening brace and loops over keys,
 * passing each value to parseField. serialize writes content, heading and to_show in that order,
 * omitting a null content or heading. The class keeps no fields, so calls do not affect each
 * other.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AdditionalInformationDTO$ContentDTO$AdditionalDetailDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.AdditionalDetailDTO> {
  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.AdditionalDetailDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.AdditionalDetailDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.AdditionalDetailDTO();
    // An unstarted parser has no current token yet, so it is advanced once before checking for the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Runs until the matching closing brace. Each pass reads the key name, steps onto the value
    // and lets parseField consume it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.AdditionalDetailDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // content is set only from a JSON array. A null, a scalar or an object leaves it null, and
      // an object value is then stepped over by the caller's skipChildren.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1;
        collection1 = new ArrayList<String>();
        // Stops at the array's closing bracket, so an empty array [] yields an empty, non-null
        // list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String collection1_item;
          // A JSON null element is stored as null, and a number such as 5 is stored as the text
          // "5".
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
      // getValueAsBoolean returns false for null or unrecognized values, so "to_show": null leaves
      // showSection false.
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.AdditionalDetailDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<String> list1 = object.content;
    if (list1 != null) {
      jsonWriter.writeFieldName("content");
      jsonWriter.writeStartArray();
      for (String listItem1 : list1) {
        // Null entries are skipped, so a written array can be shorter than the list: three entries
        // with one null become a two-element array.
        if (listItem1 != null) {
          jsonWriter.writeString(listItem1);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.heading != null) {
      jsonWriter.writeStringField("heading", object.heading);
    }
    // Written even when false, unlike the nullable fields above.
    jsonWriter.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
