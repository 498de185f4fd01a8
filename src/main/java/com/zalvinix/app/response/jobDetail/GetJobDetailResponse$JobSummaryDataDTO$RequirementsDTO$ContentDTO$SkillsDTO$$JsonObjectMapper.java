package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps SkillsDTO to and from an object with "content", "heading" and "to_show". Other keys are
 * ignored.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$RequirementsDTO$ContentDTO$SkillsDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO> {
  @Override
  public GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Returns null instead of an empty DTO when the token is not START_OBJECT, so callers must
    // check for null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // Anything but an array leaves content null, and an empty array gives an empty list.
      if (jsonParser.k() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.q0() != JsonToken.END_ARRAY) {
          String item;
          item = jsonParser.k0(null);
          collection.add(item);
        }
        instance.content = collection;
      } else {
        instance.content = null;
      }
    } else if ("heading".equals(fieldName)) {
      instance.heading = jsonParser.k0(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.z();
    }
  }

  @Override
  public void serialize(GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<String> collection = instance.content;
    if (collection != null) {
      jsonGenerator.k("content");
      jsonGenerator.G();
      // Null entries are dropped on write, so the written array can be shorter than the list.
      for (String element : collection) {
        if (element != null) {
          jsonGenerator.N(element);
        }
      }
      jsonGenerator.i();
    }
    String heading = instance.heading;
    // A null heading leaves the key out rather than writing null.
    if (heading != null) {
      jsonGenerator.O("heading", heading);
    }
    // to_show is always present in the output.
    jsonGenerator.f("to_show", instance.toShow);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
