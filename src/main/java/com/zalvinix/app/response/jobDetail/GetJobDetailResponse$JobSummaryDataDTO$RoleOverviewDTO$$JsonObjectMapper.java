package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse.JobSummaryDataDTO.RoleOverviewDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Uses the same key set as SkillsDTO: "content", "heading" and "to_show". Unknown keys pass
 * through parseField without effect.
 */
public final class GetJobDetailResponse$JobSummaryDataDTO$RoleOverviewDTO$$JsonObjectMapper extends JsonMapper<RoleOverviewDTO> {
  @Override
  public RoleOverviewDTO parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse.JobSummaryDataDTO.RoleOverviewDTO instance = new GetJobDetailResponse.JobSummaryDataDTO.RoleOverviewDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input yields null, not a default instance.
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
  public void parseField(RoleOverviewDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // content becomes null unless the value is an array, and [] yields an empty list.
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
  public void serialize(RoleOverviewDTO instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    List<String> collection = instance.content;
    if (collection != null) {
      jsonGenerator.k("content");
      jsonGenerator.G();
      // Skipping nulls means a list of three with one null entry writes an array of two.
      for (String element : collection) {
        if (element != null) {
          jsonGenerator.N(element);
        }
      }
      jsonGenerator.i();
    }
    String heading = instance.heading;
    // heading is left out when null.
    if (heading != null) {
      jsonGenerator.O("heading", heading);
    }
    // to_show is written unconditionally.
    jsonGenerator.f("to_show", instance.toShow);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
