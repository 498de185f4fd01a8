/*
 * Maps an availability answer between JSON and its fields: an integer id, plus question and value
 * strings. parse confirms an object is present, returning null otherwise, and then passes each key
 * with its value to parseField. Unknown keys are discarded. serialize always writes id, because it
 * is a primitive, and writes the strings only when they are set.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WellaNoResponse$ApplicationNewDTO$AvailabilityDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ApplicationNewDTO.AvailabilityDTO> {
  @Override
  public WellaNoResponse.ApplicationNewDTO.AvailabilityDTO parse(JsonParser jsonParser) throws IOException {
    WellaNoResponse.ApplicationNewDTO.AvailabilityDTO instance = new WellaNoResponse.ApplicationNewDTO.AvailabilityDTO();
    // Lets parse begin on a parser that has not yet read its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A missing or non-object value yields null. Skipping its children keeps the parser aligned
    // when the value is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this skip, a nested value under an unknown key would be read as further keys of
      // this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ApplicationNewDTO.AvailabilityDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // "7" or 7 both give 7, while null, true or text that is not a number give 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    } else if ("value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ApplicationNewDTO.AvailabilityDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always present in the output, so an id of 0 cannot be told apart from one that was absent on
    // input.
    jsonGenerator.writeNumberField("id", object.id);
    String str = object.question;
    if (str != null) {
      jsonGenerator.writeStringField("question", str);
    }
    String str1 = object.value;
    // Null strings produce no key at all.
    if (str1 != null) {
      jsonGenerator.writeStringField("value", str1);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
