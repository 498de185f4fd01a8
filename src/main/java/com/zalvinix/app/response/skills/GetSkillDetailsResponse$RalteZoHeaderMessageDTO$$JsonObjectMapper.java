package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the header message. All three values are plain strings, and no parent mapper is consulted,
 * so any other key is dropped silently.
 */
public final class GetSkillDetailsResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetSkillDetailsResponse.RalteZoHeaderMessageDTO> {
  @Override
  public GetSkillDetailsResponse.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetSkillDetailsResponse.RalteZoHeaderMessageDTO instance = new GetSkillDetailsResponse.RalteZoHeaderMessageDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      // A value that is not an object, such as JSON null, leaves the response's
      // ralteZoHeader null.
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
  public void parseField(GetSkillDetailsResponse.RalteZoHeaderMessageDTO instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.k0(null);
      return;
    }
    if ("header".equals(fieldName)) {
      instance.header = jsonParser.k0(null);
      return;
    }
    if ("pro_tip".equals(fieldName)) {
      instance.proTip = jsonParser.k0(null);
      return;
    }
  }

  @Override
  public void serialize(GetSkillDetailsResponse.RalteZoHeaderMessageDTO object, JsonGenerator jsonWriter,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {jsonWriter.L();
    }
    String lScontent = object.content;
    // Null fields are omitted rather than written as JSON null, so reading the output back leaves
    // them null either way.
    if (lScontent != null) {
      jsonWriter.O("content", lScontent);
    }
    String lSheader = object.header;
    if (lSheader != null) {
      jsonWriter.O("header", lSheader);
    }
    String lSproTip = object.proTip;
    if (lSproTip != null) {
      jsonWriter.O("pro_tip", lSproTip);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
