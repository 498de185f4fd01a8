package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$RalteZoDTO$InternshipSkillWithTrainingLinkDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> {
  @Override
  public RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO instance = new RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO();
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
  public void parseField(RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
