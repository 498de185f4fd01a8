package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Single-key mapper: only preference_type is read or written, and every other key is passed over.
 */
public final class WellaNoResponse$ResumeDTO$PreferenesDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO.PreferenesDTO> {
  @Override
  public WellaNoResponse.ResumeDTO.PreferenesDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ResumeDTO.PreferenesDTO instance = new WellaNoResponse.ResumeDTO.PreferenesDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Non-object input returns null, not an empty instance.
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
  public void parseField(WellaNoResponse.ResumeDTO.PreferenesDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("preference_type".equals(fieldName)) {
      instance.a = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO.PreferenesDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // When a is null nothing is written, so the result can be an empty object.
    if (object.a!= null) {
      jsonGenerator.O("preference_type", object.a);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
