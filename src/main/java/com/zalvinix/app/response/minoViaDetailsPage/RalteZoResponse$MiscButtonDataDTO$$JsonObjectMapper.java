/*
 * Converts a button description between JSON and MiscButtonDataDTO, which has six string fields
 * and four booleans. parse checks that the stream is on an object and sends each key to
 * parseField. serialize writes the strings only when they are non-null but always writes the four
 * booleans, so those keys appear in every output whatever the input held.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RalteZoResponse$MiscButtonDataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.MiscButtonDataDTO> {
  @Override
  public RalteZoResponse.MiscButtonDataDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.MiscButtonDataDTO instance = new RalteZoResponse.MiscButtonDataDTO();
    // A parser that has not been started is moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, returns null after any nested value is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each key moves the parser onto its value before dispatch. Whatever object or array is left
    // unread is skipped afterwards, and this also covers unknown keys.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.MiscButtonDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addToBackStack".equals(fieldName)) {
      // getValueAsBoolean gives true for true, "true" or a nonzero integer such as 1. JSON null, 0
      // or a string such as "yes" give false.
      instance.addToBackStack = jsonParser.getValueAsBoolean();
    } else if ("bundleData".equals(fieldName)) {
      // Scalars are kept as text, so the number 3 becomes "3". A nested object sent under
      // bundleData gives null here, not its JSON text.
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
      // Keys must match exactly and by case: isButtonEnabled and isButtonVisible use camel case
      // while is_stroked uses an underscore, so isStroked would be ignored.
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
  public void serialize(RalteZoResponse.MiscButtonDataDTO object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // The boolean fields are primitive in effect and have no null check, so they are written on
    // every call.
    jsonWriter.writeBooleanField("addToBackStack", object.addToBackStack);
    String bundleData = object.bundleData;
    if (bundleData != null) {
      jsonWriter.writeStringField("bundleData", bundleData);
    }
    String buttonColor = object.buttonColor;
    if (buttonColor != null) {
      jsonWriter.writeStringField("buttonColor", buttonColor);
    }
    String buttonTextColor = object.buttonTextColor;
    if (buttonTextColor != null) {
      jsonWriter.writeStringField("buttonTextColor", buttonTextColor);
    }
    String buttonToolTip = object.buttonToolTip;
    if (buttonToolTip != null) {
      jsonWriter.writeStringField("buttonToolTip", buttonToolTip);
    }
    String buttonValue = object.buttonValue;
    if (buttonValue != null) {
      jsonWriter.writeStringField("buttonValue", buttonValue);
    }
    jsonWriter.writeBooleanField("isButtonEnabled", object.isButtonEnabled);
    jsonWriter.writeBooleanField("isButtonVisible", object.isButtonVisible);
    jsonWriter.writeBooleanField("is_stroked", object.isStroked);
    String successFragment = object.successFragment;
    if (successFragment != null) {
      jsonWriter.writeStringField("successFragment", successFragment);
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
