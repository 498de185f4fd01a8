/*
 * Reads and writes the RalteZoHeaderMessageDTO object found under "ralteZoHeaderMessage", which
 * holds three text fields: header, content and pro_tip. parse returns null unless the parser sits
 * on an object start, feeds each field to parseField and skips any nested value left unread; keys
 * other than these three are ignored. serialize writes only the non-null fields, so an instance
 * with all three null becomes {}.
 */
package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetWorkExperienceResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetWorkExperienceResponse.RalteZoHeaderMessageDTO> {

  @Override
  public GetWorkExperienceResponse.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkExperienceResponse.RalteZoHeaderMessageDTO instance = new GetWorkExperienceResponse.RalteZoHeaderMessageDTO();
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
  public void parseField(GetWorkExperienceResponse.RalteZoHeaderMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      // getValueAsString(null) stores null for JSON null or a nested object or array, and stores
      // the text form of a number or boolean, so 7 becomes "7".
      instance.content = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    } else if ("pro_tip".equals(fieldName)) {
      // The key is pro_tip in snake case while the Java field is proTip, and serialize writes it
      // back under the same snake-case key.
      instance.proTip = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GetWorkExperienceResponse.RalteZoHeaderMessageDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.content != null) {
      jsonWriter.writeStringField("content", object.content);
    }
    if (object.header != null) {
      jsonWriter.writeStringField("header", object.header);
    }
    if (object.proTip != null) {
      jsonWriter.writeStringField("pro_tip", object.proTip);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
