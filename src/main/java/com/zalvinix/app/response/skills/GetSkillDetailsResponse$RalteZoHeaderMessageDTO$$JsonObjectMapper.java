/*
 * Maps the header DTO to and from a flat JSON object with three string keys. parse uses the same
 * loop as the other mappers here. Keys that parseField does not recognise are simply left alone,
 * since there is no parent mapper, and parse's skipChildren steps over them.
 */
package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetSkillDetailsResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetSkillDetailsResponse.RalteZoHeaderMessageDTO> {
  @Override
  public GetSkillDetailsResponse.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetSkillDetailsResponse.RalteZoHeaderMessageDTO instance = new GetSkillDetailsResponse.RalteZoHeaderMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, produces null, and the enclosing response
    // then holds a null header.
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
  public void parseField(GetSkillDetailsResponse.RalteZoHeaderMessageDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // getValueAsString(null) gives the text of any scalar, so a number 5 becomes "5". JSON null,
      // objects and arrays give null.
      instance.content = jsonParser.getValueAsString(null);
      return;
    }
    if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
      return;
    }
    if ("pro_tip".equals(fieldName)) {
      instance.proTip = jsonParser.getValueAsString(null);
      return;
    }
  }

  @Override
  public void serialize(GetSkillDetailsResponse.RalteZoHeaderMessageDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {jsonWriter.writeStartObject();
    }
    String lScontent = object.content;
    // Each field is written only when non-null, so a key that was JSON null on input is absent
    // after a round trip.
    if (lScontent != null) {
      jsonWriter.writeStringField("content", lScontent);
    }
    String lSheader = object.header;
    if (lSheader != null) {
      jsonWriter.writeStringField("header", lSheader);
    }
    String lSproTip = object.proTip;
    if (lSproTip != null) {
      jsonWriter.writeStringField("pro_tip", lSproTip);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
