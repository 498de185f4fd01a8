/*
 * Converts an edit options object, with fragmentToStart and valueToDisplay strings, to and from
 * JSON. parse needs an object at the current or next token and otherwise returns null. parseField
 * copies the two known keys and ignores the rest. serialize writes the same camel-case keys and
 * drops null ones, so JSON produced here parses back to equal field values.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$EditOptionsDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.EditOptionsDTO> {
  @Override
  public WellaNoResponse.EditOptionsDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.EditOptionsDTO instance = new WellaNoResponse.EditOptionsDTO();
    // Lets parse start before the first token has been read.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input leaves the caller with null; the skip keeps the stream aligned.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards unhandled nested values so the loop stays on key tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.EditOptionsDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys here are camel case, unlike the snake_case keys used by the sibling mappers.
    if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart = jsonParser.getValueAsString(null);
    } else if ("valueToDisplay".equals(fieldName)) {
      instance.valueToDisplay = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.EditOptionsDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      // With false, the caller must open and close the surrounding object.
      jsonGenerator.writeStartObject();
    }
    String str = object.fragmentToStart;
    if (str != null) {
      // A missing field is omitted rather than written as null.
      jsonGenerator.writeStringField("fragmentToStart", str);
    }
    String str1 = object.valueToDisplay;
    if (str1 != null) {
      jsonGenerator.writeStringField("valueToDisplay", str1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
