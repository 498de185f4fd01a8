package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Converts the edit options object. Its keys are camelCase, unlike the snake_case keys in the
 * other mappers here, and they must match the JSON exactly.
 */
public final class WellaNoResponse$EditOptionsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.EditOptionsDTO> {
  @Override
  public WellaNoResponse.EditOptionsDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.EditOptionsDTO instance = new WellaNoResponse.EditOptionsDTO();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object returns null.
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
  public void parseField(WellaNoResponse.EditOptionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any key other than fragmentToStart or valueToDisplay is ignored.
    if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart = jsonParser.k0(null);
    } else if ("valueToDisplay".equals(fieldName)) {
      instance.valueToDisplay = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.EditOptionsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null fields are omitted instead of being written as JSON null.
    String str = object.fragmentToStart;
    if (str != null) {
      jsonGenerator.O("fragmentToStart", str);
    }
    String str1 = object.valueToDisplay;
    if (str1 != null) {
      jsonGenerator.O("valueToDisplay", str1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
