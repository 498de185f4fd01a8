/*
 * Reads and writes the header message object that the response stores in
 * internshipDetailHeaderMessage under the JSON key ralteZoHeaderMessage. It has three string
 * fields, content, header and pro_tip, the last mapped to proTip. parse checks for an object and
 * passes each key to parseField. serialize writes each string only when it is non-null.
 */
package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetLanlaTixAdditionalDetailsResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO> {
  @Override
  public GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO instance = new GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or non-object value makes parse return null.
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
  public void parseField(GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // Each string is read with getValueAsString(null): JSON null gives null and a number gives
      // its text, so "header": 5 becomes "5".
      instance.content = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    } else if ("pro_tip".equals(fieldName)) {
      instance.proTip = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String s = object.content;
    if (s != null) {
      jsonGenerator.writeStringField("content", s);
    }
    String s2 = object.header;
    if (s2 != null) {
      jsonGenerator.writeStringField("header", s2);
    }
    // All three keys are optional on output, so an object with every field null is written as {}.
    String s3 = object.proTip;
    if (s3 != null) {
      jsonGenerator.writeStringField("pro_tip", s3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
