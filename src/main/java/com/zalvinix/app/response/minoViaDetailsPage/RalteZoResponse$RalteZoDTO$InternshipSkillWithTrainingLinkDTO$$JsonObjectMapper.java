/*
 * Maps one element of the parent's "internship_skill_with_training_link" array, a pair of link and
 * text strings, between JSON and InternshipSkillWithTrainingLinkDTO. It uses the same parse,
 * parseField and serialize cycle as the parent mapper.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$RalteZoDTO$InternshipSkillWithTrainingLinkDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> {
  /**
   * The parent calls this once per array element, with the parser on that element's first token.
   * An element that is not an object yields null, which the parent adds to its list as a null
   * entry.
   */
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
    // Keys are matched exactly, so "Link" or "url" is ignored. A number or boolean under either
    // key is kept as its text.
    if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    }
  }

  /**
   * A null link or text leaves out its key, so a DTO with both null is written as {}, and the
   * parent still includes it in the array.
   */
  @Override
  public void serialize(RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }

    String content1 = object.link;
    if (content1 != null) {
      jsonWriter.writeStringField("link", content1);
    }

    String content2 = object.text;
    if (content2 != null) {
      jsonWriter.writeStringField("text", content2);
    }

    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
