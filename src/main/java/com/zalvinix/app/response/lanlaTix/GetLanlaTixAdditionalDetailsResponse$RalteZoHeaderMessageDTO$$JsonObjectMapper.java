package com.zalvinix.app.response.lanlaTix;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * All three fields are strings. Any key not listed in parseField is dropped without error.
 */
public final class GetLanlaTixAdditionalDetailsResponse$RalteZoHeaderMessageDTO$$JsonObjectMapper extends JsonMapper<GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO> {
  @Override
  public GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO parse(g_2 jsonParser) throws IOException {
    GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO instance = new GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A value that is not an object, such as a string, leaves ralteZoHeaderMessage null
    // in the response.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.content = jsonParser.k0(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.k0(null);
    } else if ("pro_tip".equals(fieldName)) {
      instance.proTip = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(GetLanlaTixAdditionalDetailsResponse.RalteZoHeaderMessageDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Each string is written only when non-null, so a null field and a missing key serialize the
    // same way.
    String s = object.content;
    if (s != null) {
      jsonGenerator.O("content", s);
    }
    String s2 = object.header;
    if (s2 != null) {
      jsonGenerator.O("header", s2);
    }
    String s3 = object.proTip;
    if (s3 != null) {
      jsonGenerator.O("pro_tip", s3);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
