/*
 * Converts an ApplyNowButtonDataDTO to and from a JSON object with the Jackson streaming API,
 * under LoganSquare's JsonMapper contract. parse walks the object field by field and passes each
 * key and its value to parseField, which fills the matching DTO field, and serialize writes the
 * same keys back. The nested bundleData object goes through the BundleData mapper held in a static
 * field, the only state shared between calls.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RalteZoResponse$ApplyNowButtonDataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.ApplyNowButtonDataDTO> {
  /**
   * Resolved once when this class is initialised and reused by every call, for the bundleData key
   * in both directions.
   */
  private static final JsonMapper<RalteZoResponse.BundleData> BUNDLEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.BundleData.class);

  @Override
  public RalteZoResponse.ApplyNowButtonDataDTO parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse.ApplyNowButtonDataDTO instance = new RalteZoResponse.ApplyNowButtonDataDTO();
    // A parser that has not started has no current token, so it is advanced once. When a caller
    // has already placed it on the value, nothing moves.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null, is stepped over and gives null instead
    // of a DTO.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, steps to its value and lets parseField consume it.
    // skipChildren then jumps past an object or array left unread, as under an unknown key, so the
    // next nextToken reaches the following name. On any other token it does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse.ApplyNowButtonDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here fall through and are ignored, and getValueAsBoolean turns a JSON null
    // or an unconvertible value into false. The key is_stroked fills isStroked and
    // toTakeDefaultApplyNowSuccessFragment fills takeDefaultApplyNowSuccessFragment, so the key
    // strings here and in serialize must stay equal for a round trip.
    if ("addToBackStack".equals(fieldName)) {
      instance.addToBackStack = jsonParser.getValueAsBoolean();
    } else if ("bundleData".equals(fieldName)) {
      instance.bundleData = BUNDLEDATA__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("buttonColor".equals(fieldName)) {
      instance.buttonColor = jsonParser.getValueAsString(null);
    } else if ("buttonTextColor".equals(fieldName)) {
      instance.buttonTextColor = jsonParser.getValueAsString(null);
    } else if ("buttonToolTip".equals(fieldName)) {
      instance.buttonToolTip = jsonParser.getValueAsString(null);
    } else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = jsonParser.getValueAsString(null);
    } else if ("isButtonEnabled".equals(fieldName)) {
      instance.isButtonEnabled = jsonParser.getValueAsBoolean();
    } else if ("isButtonVisible".equals(fieldName)) {
      instance.isButtonVisible = jsonParser.getValueAsBoolean();
    } else if ("is_stroked".equals(fieldName)) {
      instance.isStroked = jsonParser.getValueAsBoolean();
    } else if ("successFragment".equals(fieldName)) {
      instance.successFragment = jsonParser.getValueAsString(null);
    } else if ("toTakeDefaultApplyNowSuccessFragment".equals(fieldName)) {
      instance.takeDefaultApplyNowSuccessFragment = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(RalteZoResponse.ApplyNowButtonDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields are written into an object the caller has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each boolean flag is written whatever its value, while the strings and bundleData are left
    // out when null.
    jsonGenerator.writeBooleanField("addToBackStack", object.addToBackStack);
    if (object.bundleData != null) {
      jsonGenerator.writeFieldName("bundleData");
      BUNDLEDATA__JSONOBJECTMAPPER.serialize(object.bundleData, jsonGenerator, true);
    }
    String buttonColor = object.buttonColor;
    if (buttonColor != null) {
      jsonGenerator.writeStringField("buttonColor", buttonColor);
    }
    String buttonTextColor = object.buttonTextColor;
    if (buttonTextColor != null) {
      jsonGenerator.writeStringField("buttonTextColor", buttonTextColor);
    }
    String buttonToolTip = object.buttonToolTip;
    if (buttonToolTip != null) {
      jsonGenerator.writeStringField("buttonToolTip", buttonToolTip);
    }
    String buttonValue = object.buttonValue;
    if (buttonValue != null) {
      jsonGenerator.writeStringField("buttonValue", buttonValue);
    }
    jsonGenerator.writeBooleanField("isButtonEnabled", object.isButtonEnabled);
    jsonGenerator.writeBooleanField("isButtonVisible", object.isButtonVisible);
    jsonGenerator.writeBooleanField("is_stroked", object.isStroked);
    String successFragment = object.successFragment;
    if (successFragment != null) {
      jsonGenerator.writeStringField("successFragment", successFragment);
    }
    jsonGenerator.writeBooleanField("toTakeDefaultApplyNowSuccessFragment", object.takeDefaultApplyNowSuccessFragment);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
