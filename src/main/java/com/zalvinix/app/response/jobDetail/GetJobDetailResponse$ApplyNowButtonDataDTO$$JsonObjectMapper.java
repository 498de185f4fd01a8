package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps {@link GetJobDetailResponse.ApplyNowButtonDataDTO} to and from JSON with LoganSquare.
 */
public final class GetJobDetailResponse$ApplyNowButtonDataDTO$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse.ApplyNowButtonDataDTO> {
  /**
   * Resolved once when the class loads and shared by parse and serialize for the nested bundleData
   * object.
   */
  private static final JsonMapper<GetJobDetailResponse.BundleData> bundleDataMapper = LoganSquare.mapperFor(GetJobDetailResponse.BundleData.class);

  /**
   * Returns null rather than an empty instance when k() is not START_OBJECT; otherwise reads
   * name/value pairs until END_OBJECT.
   */
  @Override
  public GetJobDetailResponse.ApplyNowButtonDataDTO parse(JsonParser objectParser) throws IOException {
    GetJobDetailResponse.ApplyNowButtonDataDTO instance = new GetJobDetailResponse.ApplyNowButtonDataDTO();
    if (objectParser.k() == null) {
      objectParser.q0();
    }
    if (objectParser.k() != JsonToken.START_OBJECT) {
      objectParser.r0();
      return null;
    }
    while (objectParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = objectParser.j();
      objectParser.q0();
      parseField(instance, fieldName, objectParser);
      // r0() runs after every value, including values under names parseField does not recognise.
      objectParser.r0();
    }
    return instance;
  }

  /**
   * Unlisted names are ignored, leaving those fields at the values new gave them.
   */
  @Override
  public void parseField(GetJobDetailResponse.ApplyNowButtonDataDTO instance, String fieldName, JsonParser objectParser) throws IOException {
    if ("addToBackStack".equals(fieldName)) {
      instance.addToBackStack = objectParser.z();
    }
    else if ("bundleData".equals(fieldName)) {
      instance.bundleData = bundleDataMapper.parse(objectParser);
    }
    else if ("buttonColor".equals(fieldName)) {
      instance.buttonColor = objectParser.k0(null);
    }
    else if ("buttonTextColor".equals(fieldName)) {
      instance.buttonTextColor = objectParser.k0(null);
    }
    else if ("buttonToolTip".equals(fieldName)) {
      instance.buttonToolTip = objectParser.k0(null);
    }
    else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = objectParser.k0(null);
    }
    else if ("isButtonEnabled".equals(fieldName)) {
      instance.isButtonEnabled = objectParser.z();
    }
    else if ("isButtonVisible".equals(fieldName)) {
      instance.isButtonVisible = objectParser.z();
    }
    else if ("is_stroked".equals(fieldName)) {
      instance.isStroked = objectParser.z();
    }
    else if ("successFragment".equals(fieldName)) {
      instance.successFragment = objectParser.k0(null);
    }
    else if ("toTakeDefaultApplyNowSuccessFragment".equals(fieldName)) {
      instance.toTakeDefaultApplyNowSuccessFragment = objectParser.z();
    }
  }

  /**
   * Null strings and a null bundleData are left out, but the four flags written with f() are
   * always present in the output.
   */
  @Override
  public void serialize(GetJobDetailResponse.ApplyNowButtonDataDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, and the L()/j() pair is left to the
    // caller.
    if (writeStartAndEnd) {
      generator.L();
    }
    generator.f("addToBackStack", object.addToBackStack);

    if (object.bundleData != null) {
      generator.k("bundleData");
      // Passing true makes the nested mapper run its own L() and j() around the bundleData fields.
      bundleDataMapper.serialize(object.bundleData, generator, true);
    }

    if (object.buttonColor != null) {
      generator.O("buttonColor", object.buttonColor);
    }

    if (object.buttonTextColor != null) {
      generator.O("buttonTextColor", object.buttonTextColor);
    }

    if (object.buttonToolTip != null) {
      generator.O("buttonToolTip", object.buttonToolTip);
    }

    if (object.buttonValue != null) {
      generator.O("buttonValue", object.buttonValue);
    }

    generator.f("isButtonEnabled", object.isButtonEnabled);
    generator.f("isButtonVisible", object.isButtonVisible);
    generator.f("is_stroked", object.isStroked);

    if (object.successFragment != null) {
      generator.O("successFragment", object.successFragment);
    }

    generator.f("toTakeDefaultApplyNowSuccessFragment", object.toTakeDefaultApplyNowSuccessFragment);
    if (writeStartAndEnd) {
      generator.j();
    }
  }
}
