/*
 * Converts ApplyNowButtonDataDTO to and from a flat JSON object of strings and booleans. parse
 * checks for an object, then loops over its keys and hands each value to parseField. serialize
 * writes the same keys back, leaving out null strings and always writing the booleans. Neither
 * direction reads or writes anything outside this one object.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$ApplyNowButtonDataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.ApplyNowButtonDataDTO> {
  @Override
  public RalteZoResponse.ApplyNowButtonDataDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.ApplyNowButtonDataDTO instance = new RalteZoResponse.ApplyNowButtonDataDTO();
    // A parser that has just been created is moved onto its first token. When called from
    // RalteZoResponse's mapper, the parser already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, including JSON null, gives null. An array is consumed whole
    // first, so the caller stays on the right token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A no-op after a scalar. After an object or array under any key, it moves past the whole
      // value so the loop's next nextToken reads the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.ApplyNowButtonDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // No parent mapper here: keys outside this list are dropped, and their values are skipped by
    // the loop in parse.
    if ("addToBackStack".equals(fieldName)) {
      instance.addToBackStack = jsonParser.getValueAsBoolean();
    } else if ("bundleData".equals(fieldName)) {
      // Read as text only. A JSON object or array under bundleData gives null through
      // getValueAsString(null), and skipChildren then moves past it.
      instance.bundleData = jsonParser.getValueAsString(null);
    } else if ("buttonColor".equals(fieldName)) {
      instance.buttonColor = jsonParser.getValueAsString(null);
    } else if ("buttonTextColor".equals(fieldName)) {
      instance.buttonTextColor = jsonParser.getValueAsString(null);
    } else if ("buttonToolTip".equals(fieldName)) {
      instance.buttonToolTip = jsonParser.getValueAsString(null);
    } else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = jsonParser.getValueAsString(null);
    } else if ("isButtonEnabled".equals(fieldName)) {
      // true, a non-zero integer or the string "true" gives true. Any other value gives false.
      instance.isButtonEnabled = jsonParser.getValueAsBoolean();
    } else if ("isButtonVisible".equals(fieldName)) {
      instance.isButtonVisible = jsonParser.getValueAsBoolean();
    } else if ("is_stroked".equals(fieldName)) {
      instance.isStroked = jsonParser.getValueAsBoolean();
    } else if ("successFragment".equals(fieldName)) {
      instance.successFragment = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(RalteZoResponse.ApplyNowButtonDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Booleans are always written, so false values appear explicitly. Parsing that output sets the
    // same values again.
    jsonGenerator.writeBooleanField("addToBackStack", object.addToBackStack);
    // Null strings are left out, not written as JSON null, so parsing the output leaves those
    // fields unset.
    if (object.bundleData != null) {
      jsonGenerator.writeStringField("bundleData", object.bundleData);
    }
    if (object.buttonColor != null) {
      jsonGenerator.writeStringField("buttonColor", object.buttonColor);
    }
    if (object.buttonTextColor != null) {
      jsonGenerator.writeStringField("buttonTextColor", object.buttonTextColor);
    }
    if (object.buttonToolTip != null) {
      jsonGenerator.writeStringField("buttonToolTip", object.buttonToolTip);
    }
    if (object.buttonValue != null) {
      jsonGenerator.writeStringField("buttonValue", object.buttonValue);
    }
    jsonGenerator.writeBooleanField("isButtonEnabled", object.isButtonEnabled);
    jsonGenerator.writeBooleanField("isButtonVisible", object.isButtonVisible);
    jsonGenerator.writeBooleanField("is_stroked", object.isStroked);
    if (object.successFragment != null) {
      jsonGenerator.writeStringField("successFragment", object.successFragment);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
