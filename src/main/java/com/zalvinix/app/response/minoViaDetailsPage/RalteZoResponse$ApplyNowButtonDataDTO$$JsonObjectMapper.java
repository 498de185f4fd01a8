package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Standalone mapper with no parent. Unknown keys fall through parseField and have no effect.
 */
public final class RalteZoResponse$ApplyNowButtonDataDTO$$JsonObjectMapper extends JsonMapper<RalteZoResponse.ApplyNowButtonDataDTO> {
  @Override
  public RalteZoResponse.ApplyNowButtonDataDTO parse(g_2 jsonParser) throws IOException {
    RalteZoResponse.ApplyNowButtonDataDTO instance = new RalteZoResponse.ApplyNowButtonDataDTO();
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
  public void parseField(RalteZoResponse.ApplyNowButtonDataDTO instance, String fieldName, g_2 jsonParser) throws IOException {
    // buttonToolTip and buttonValue here are separate from the keys of the same name on the
    // top-level response. Each pair is read only from its own object.
    if ("addToBackStack".equals(fieldName)) {
      instance.addToBackStack = jsonParser.z();
    } else if ("bundleData".equals(fieldName)) {
      instance.bundleData = jsonParser.k0(null);
    } else if ("buttonColor".equals(fieldName)) {
      instance.buttonColor = jsonParser.k0(null);
    } else if ("buttonTextColor".equals(fieldName)) {
      instance.buttonTextColor = jsonParser.k0(null);
    } else if ("buttonToolTip".equals(fieldName)) {
      instance.buttonToolTip = jsonParser.k0(null);
    } else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = jsonParser.k0(null);
    } else if ("isButtonEnabled".equals(fieldName)) {
      instance.isButtonEnabled = jsonParser.z();
    } else if ("isButtonVisible".equals(fieldName)) {
      instance.isButtonVisible = jsonParser.z();
    } else if ("is_stroked".equals(fieldName)) {
      // "is_stroked" is snake_case while the other keys here are camelCase. The string must stay
      // as the JSON spells it, or the field will silently never be set.
      instance.isStroked = jsonParser.z();
    } else if ("successFragment".equals(fieldName)) {
      instance.successFragment = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(RalteZoResponse.ApplyNowButtonDataDTO object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // addToBackStack, isButtonEnabled, isButtonVisible and is_stroked are written with no null
    // check. They always appear in the output, even when they were absent from the parsed input.
    jsonGenerator.f("addToBackStack", object.addToBackStack);
    if (object.bundleData != null) {
      jsonGenerator.O("bundleData", object.bundleData);
    }
    if (object.buttonColor != null) {
      jsonGenerator.O("buttonColor", object.buttonColor);
    }
    if (object.buttonTextColor != null) {
      jsonGenerator.O("buttonTextColor", object.buttonTextColor);
    }
    if (object.buttonToolTip != null) {
      jsonGenerator.O("buttonToolTip", object.buttonToolTip);
    }
    if (object.buttonValue != null) {
      jsonGenerator.O("buttonValue", object.buttonValue);
    }
    jsonGenerator.f("isButtonEnabled", object.isButtonEnabled);
    jsonGenerator.f("isButtonVisible", object.isButtonVisible);
    jsonGenerator.f("is_stroked", object.isStroked);
    if (object.successFragment != null) {
      jsonGenerator.O("successFragment", object.successFragment);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
