package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Converts the availability object. id is read with the numeric call, while question and value are
 * strings.
 */
public final class WellaNoResponse$ApplicationNewDTO$AvailabilityDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationNewDTO.AvailabilityDTO> {
  @Override
  public WellaNoResponse.ApplicationNewDTO.AvailabilityDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationNewDTO.AvailabilityDTO instance = new WellaNoResponse.ApplicationNewDTO.AvailabilityDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null, and ApplicationNewDTO.availability then becomes
    // null.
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
  public void parseField(WellaNoResponse.ApplicationNewDTO.AvailabilityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly, and unknown keys are ignored. After parsing, fields with no key in
    // the input keep their initial values.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.L();
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.k0(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationNewDTO.AvailabilityDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // id is written even when it was never set. question and value are written only when they are
    // non-null.
    jsonGenerator.E("id", object.id);
    String str = object.question;
    if (str != null) {
      jsonGenerator.O("question", str);
    }
    String str1 = object.value;
    if (str1 != null) {
      jsonGenerator.O("value", str1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
