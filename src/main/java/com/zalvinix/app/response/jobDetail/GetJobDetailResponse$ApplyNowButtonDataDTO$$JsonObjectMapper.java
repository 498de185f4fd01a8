package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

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
   * Returns null rather than an empty instance when getCurrentToken() is not START_OBJECT; otherwise reads
   * name/value pairs until END_OBJECT.
   */
  @Override
  public GetJobDetailResponse.ApplyNowButtonDataDTO parse(JsonParser objectParser) throws IOException {
    GetJobDetailResponse.ApplyNowButtonDataDTO instance = new GetJobDetailResponse.ApplyNowButtonDataDTO();
    if (objectParser.getCurrentToken() == null) {
      objectParser.nextToken();
    }
    if (objectParser.getCurrentToken() != JsonToken.START_OBJECT) {
      objectParser.skipChildren();
      return null;
    }
    while (objectParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = objectParser.getCurrentName();
      objectParser.nextToken();
      parseField(instance, fieldName, objectParser);
      // skipChildren() runs after every value, including values under names parseField does not recognise.
      objectParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unlisted names are ignored, leaving those fields at the values new gave them.
   */
  @Override
  public void parseField(GetJobDetailResponse.ApplyNowButtonDataDTO instance, String fieldName, JsonParser objectParser) throws IOException {
    if ("addToBackStack".equals(fieldName)) {
      instance.addToBackStack = objectParser.getValueAsBoolean();
    }
    else if ("bundleData".equals(fieldName)) {
      instance.bundleData = bundleDataMapper.parse(objectParser);
    }
    else if ("buttonColor".equals(fieldName)) {
      instance.buttonColor = objectParser.getValueAsString(null);
    }
    else if ("buttonTextColor".equals(fieldName)) {
      instance.buttonTextColor = objectParser.getValueAsString(null);
    }
    else if ("buttonToolTip".equals(fieldName)) {
      instance.buttonToolTip = objectParser.getValueAsString(null);
    }
    else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = objectParser.getValueAsString(null);
    }
    else if ("isButtonEnabled".equals(fieldName)) {
      instance.isButtonEnabled = objectParser.getValueAsBoolean();
    }
    else if ("isButtonVisible".equals(fieldName)) {
      instance.isButtonVisible = objectParser.getValueAsBoolean();
    }
    else if ("is_stroked".equals(fieldName)) {
      instance.isStroked = objectParser.getValueAsBoolean();
    }
    else if ("successFragment".equals(fieldName)) {
      instance.successFragment = objectParser.getValueAsString(null);
    }
    else if ("toTakeDefaultApplyNowSuccessFragment".equals(fieldName)) {
      instance.toTakeDefaultApplyNowSuccessFragment = objectParser.getValueAsBoolean();
    }
  }

  /**
   * Null strings and a null bundleData are left out, but the four flags written with writeBooleanField() are
   * always present in the output.
   */
  @Override
  public void serialize(GetJobDetailResponse.ApplyNowButtonDataDTO object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, and the writeStartObject()/writeEndObject() pair is left to the
    // caller.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    generator.writeBooleanField("addToBackStack", object.addToBackStack);

    if (object.bundleData != null) {
      generator.writeFieldName("bundleData");
      // Passing true makes the nested mapper run its own writeStartObject() and writeEndObject() around the bundleData fields.
      bundleDataMapper.serialize(object.bundleData, generator, true);
    }

    if (object.buttonColor != null) {
      generator.writeStringField("buttonColor", object.buttonColor);
    }

    if (object.buttonTextColor != null) {
      generator.writeStringField("buttonTextColor", object.buttonTextColor);
    }

    if (object.buttonToolTip != null) {
      generator.writeStringField("buttonToolTip", object.buttonToolTip);
    }

    if (object.buttonValue != null) {
      generator.writeStringField("buttonValue", object.buttonValue);
    }

    generator.writeBooleanField("isButtonEnabled", object.isButtonEnabled);
    generator.writeBooleanField("isButtonVisible", object.isButtonVisible);
    generator.writeBooleanField("is_stroked", object.isStroked);

    if (object.successFragment != null) {
      generator.writeStringField("successFragment", object.successFragment);
    }

    generator.writeBooleanField("toTakeDefaultApplyNowSuccessFragment", object.toTakeDefaultApplyNowSuccessFragment);
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
