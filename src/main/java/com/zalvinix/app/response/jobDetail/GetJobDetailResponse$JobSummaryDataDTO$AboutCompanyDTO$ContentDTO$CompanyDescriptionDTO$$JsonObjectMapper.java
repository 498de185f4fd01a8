/*
 * Maps the company description section, whose content is a list of text lines alongside a heading
 * and a visibility flag. This class uses no child mappers, and the string array is read and
 * written inline. Parsing follows the shared object loop, and serialization writes content,
 * heading and to_show in that order.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$JobSummaryDataDTO$AboutCompanyDTO$ContentDTO$CompanyDescriptionDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.CompanyDescriptionDTO> {
  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.CompanyDescriptionDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.CompanyDescriptionDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.CompanyDescriptionDTO();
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
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.CompanyDescriptionDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // Only a JSON array builds a list. Each element is read with getValueAsString, so a null
      // element becomes a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> arrayList = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          arrayList.add(jsonParser.getValueAsString(null));
        }
        instance.content = arrayList;
      } else {
        // Any non-array value, including JSON null or a single string, clears content rather than
        // keeping an older value.
        instance.content = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.getValueAsString(null);
    } else if ("to_show".equals(fieldName)) {
      instance.showSection = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.CompanyDescriptionDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    List<String> list = object.content;
    if (list != null) {
      jsonWriter.writeFieldName("content");
      jsonWriter.writeStartArray();
      // Null entries are dropped on output, so a list parsed from ["a", null, "b"] is written back
      // as ["a","b"] and changes length on a round trip.
      for (String str : list) {
        if (str != null) {
          jsonWriter.writeString(str);
        }
      }
      jsonWriter.writeEndArray();
    }
    String str2 = object.heading;
    if (str2 != null) {
      jsonWriter.writeStringField("heading", str2);
    }
    // to_show is written even when the input had no such key.
    jsonWriter.writeBooleanField("to_show", object.showSection);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
