/*
 * Maps GetAddOrUpdateAdditionalDetailsResponse to and from JSON. parse confirms an object, then
 * feeds each key and value to parseField. parseField sets the member bound to that key, whose Java
 * name often differs from the key, and passes unknown keys to the BaseResponse mapper. serialize
 * writes the members under the same keys, then lets the parent mapper append its fields into the
 * same object.
 */
package com.zalvinix.app.response.addOrUpdateDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetAddOrUpdateAdditionalDetailsResponse$$JsonObjectMapper extends JsonMapper<GetAddOrUpdateAdditionalDetailsResponse> {
  /**
   * Looked up once at class initialisation and used for every inherited key in both directions.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetAddOrUpdateAdditionalDetailsResponse parse(JsonParser jsonParser) throws IOException {
    GetAddOrUpdateAdditionalDetailsResponse instance = new GetAddOrUpdateAdditionalDetailsResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as JSON null returns null after stepping over any array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values parseField did not consume, keeping the loop on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * JSON keys and Java members differ here; "dialogMsg" fills dialogMessage and "success" fills
   * success2. Renaming a key means changing both this branch and the matching serialize call.
   */
  @Override
  public void parseField(GetAddOrUpdateAdditionalDetailsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMessage = jsonParser.getValueAsString(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.startFragment = jsonParser.getValueAsString(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMessage = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor2 = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor2 = jsonParser.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethod = jsonParser.getValueAsString(null);
    } else if ("source".equals(fieldName)) {
      instance.source = jsonParser.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      // The three booleans read JSON null or unreadable values as false.
      instance.success2 = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode2 = jsonParser.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMessage = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.executeSucceeded = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.parseSucceeded = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMessage = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.requestUrl = jsonParser.getValueAsString(null);
    } else {
      // Keys not matched above go to the parent mapper, so inherited members are filled on the
      // same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * writeStartAndEnd controls the braces. Keys are written in the same fixed order each time, and
   * null strings are omitted.
   */
  @Override
  public void serialize(GetAddOrUpdateAdditionalDetailsResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    String str11 = object.dialogMessage;
    if (str11 != null) {
      jsonGenerator.writeStringField("dialogMsg", str11);
    }
    String str10 = object.startFragment;
    if (str10 != null) {
      jsonGenerator.writeStringField("fragmentToStart", str10);
    }
    String str9 = object.notificationMessage;
    if (str9 != null) {
      jsonGenerator.writeStringField("notificationMsg", str9);
    }
    String str8 = object.notificationRibbonColor2;
    if (str8 != null) {
      jsonGenerator.writeStringField("notificationRibbonColor", str8);
    }
    String str7 = object.notificationTextColor2;
    if (str7 != null) {
      jsonGenerator.writeStringField("notificationTextColor", str7);
    }
    String str6 = object.requestMethod;
    if (str6 != null) {
      jsonGenerator.writeStringField("requestMethodToMakeRequest", str6);
    }
    String str5 = object.source;
    if (str5 != null) {
      jsonGenerator.writeStringField("source", str5);
    }
    // Booleans are always written; a response built without them serialises "success":false.
    jsonGenerator.writeBooleanField("success", object.success2);
    String str4 = object.successCode2;
    if (str4 != null) {
      jsonGenerator.writeStringField("successCode", str4);
    }
    String str3 = object.successMessage;
    if (str3 != null) {
      jsonGenerator.writeStringField("successMsg", str3);
    }
    jsonGenerator.writeBooleanField("toExecuteSuccess", object.executeSucceeded);
    jsonGenerator.writeBooleanField("toParseSuccess", object.parseSucceeded);
    String str2 = object.toastMessage;
    if (str2 != null) {
      jsonGenerator.writeStringField("toastMsg", str2);
    }
    String str1 = object.requestUrl;
    if (str1 != null) {
      jsonGenerator.writeStringField("urlToMakeRequest", str1);
    }
    // Passing false lets the parent write its fields inside the object opened here, not in a
    // nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
