package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$RalteZoDTO$EmployerActivityDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO.EmployerActivityDTO> {
  @Override
  public RalteZoResponse.RalteZoDTO.EmployerActivityDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.RalteZoDTO.EmployerActivityDTO instance = new RalteZoResponse.RalteZoDTO.EmployerActivityDTO();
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
  public void parseField(RalteZoResponse.RalteZoDTO.EmployerActivityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("connect_recommendations".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString(null));
        }
        instance.connectRecommendations = list;
      } else {
        instance.connectRecommendations = null;
      }
    } else if ("month_and_year_of_joining".equals(fieldName)) {
      instance.monthAndYearOfJoining = jsonParser.getValueAsString(null);
    } else if ("total_hired_count".equals(fieldName)) {
      instance.totalHiredCount = jsonParser.getValueAsInt();
    } else if ("total_jobs_posted_count".equals(fieldName)) {
      instance.totalJobsPostedCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(RalteZoResponse.RalteZoDTO.EmployerActivityDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> connectRecommendationsList = object.connectRecommendations;
    if (connectRecommendationsList != null) {
      jsonGenerator.writeFieldName("connect_recommendations");
      jsonGenerator.writeStartArray();
      for (String element : connectRecommendationsList) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.monthAndYearOfJoining != null) {
      jsonGenerator.writeStringField("month_and_year_of_joining", object.monthAndYearOfJoining);
    }
    jsonGenerator.writeNumberField("total_hired_count", object.totalHiredCount);
    jsonGenerator.writeNumberField("total_jobs_posted_count", object.totalJobsPostedCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
