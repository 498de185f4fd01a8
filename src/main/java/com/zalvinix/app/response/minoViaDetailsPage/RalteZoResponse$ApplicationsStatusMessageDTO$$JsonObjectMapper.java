package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Has no parent mapper. Keys other than message, to_show and type are dropped without error.
 */
public final class RalteZoResponse$ApplicationsStatusMessageDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.ApplicationsStatusMessageDTO> {
  @Override
  public RalteZoResponse.ApplicationsStatusMessageDTO parse(g_2 jsonParser) throws IOException {
    RalteZoResponse.ApplicationsStatusMessageDTO instance = new RalteZoResponse.ApplicationsStatusMessageDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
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
  public void parseField(RalteZoResponse.ApplicationsStatusMessageDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.k0(null);
    } else if ("to_show".equals(fieldName)) {
      instance.toShow = jsonParser.z();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(RalteZoResponse.ApplicationsStatusMessageDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    if (object.message != null) {
      jsonGenerator.O("message", object.message);
    }
    // to_show has no null check and is always written, so its presence on output says nothing
    // about whether it was present on input.
    jsonGenerator.f("to_show", object.toShow);
    if (object.type != null) {
      jsonGenerator.O("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
