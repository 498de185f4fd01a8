package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps one entry of the internship_skill_with_training_link array, holding a link and its text.
 * Either may be absent.
 */
public final class RalteZoResponse$RalteZoDTO$InternshipSkillWithTrainingLinkDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> {
  /**
   * A non-object element yields null. The parent list keeps that null on parse and skips it on
   * serialize.
   */
  @Override
  public RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO instance = new RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("link".equals(fieldName)) {
      instance.link = jsonParser.k0(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.k0(null);
    }
  }

  /**
   * Null link or text is left out, so an entry with neither serializes as an empty object.
   */
  @Override
  public void serialize(RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }

    String content1 = object.link;
    if (content1 != null) {
      jsonWriter.O("link", content1);
    }

    String content2 = object.text;
    if (content2 != null) {
      jsonWriter.O("text", content2);
    }

    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
