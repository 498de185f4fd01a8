package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps the header, content and pro_tip block. It has no parent mapper, so keys other than these
 * three are never stored.
 */
public final class GetWorkExperienceResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetWorkExperienceResponse.RalteZoHeaderMessageDTO> {

  @Override
  public GetWorkExperienceResponse.RalteZoHeaderMessageDTO parse(JsonParser jsonParser) throws IOException {
    GetWorkExperienceResponse.RalteZoHeaderMessageDTO instance = new GetWorkExperienceResponse.RalteZoHeaderMessageDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input, JSON null included, gives null, which the outer mapper stores as-is in
    // ralteZoHeaderMessage.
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
  public void parseField(GetWorkExperienceResponse.RalteZoHeaderMessageDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The key strings must match the @JsonField names exactly. Other keys match no branch and
    // leave the instance unchanged.
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.k0(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.k0(null);
    } else if ("pro_tip".equals(fieldName)) {
      instance.proTip = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetWorkExperienceResponse.RalteZoHeaderMessageDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    // Null strings are left out, so a header with all fields null is written as an empty object.
    if (object.content != null) {
      jsonWriter.O("content", object.content);
    }
    if (object.header != null) {
      jsonWriter.O("header", object.header);
    }
    if (object.proTip != null) {
      jsonWriter.O("pro_tip", object.proTip);
    }
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
