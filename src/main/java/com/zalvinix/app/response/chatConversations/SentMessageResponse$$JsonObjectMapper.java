package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps SentMessageResponse to and from JSON. Only the keys listed in parseField are kept, and the
 * rest are ignored.
 */
public final class SentMessageResponse$$JsonObjectMapper extends JsonMapper<SentMessageResponse> {
  /**
   * Shared by every parse and serialize of the nested "data" object.
   */
  private static final JsonMapper<SentMessageResponse.DataDTO> DATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SentMessageResponse.DataDTO.class);

  @Override
  public SentMessageResponse parse(JsonParser jsonParser) throws IOException {
    SentMessageResponse instance = new SentMessageResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Anything other than an object returns null, so a caller cannot tell an empty body from a
    // malformed one.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // If a key appears twice, the later value overwrites the earlier one.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(SentMessageResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // Becomes null when "data" is not an object, while the status fields can still be filled.
      instance.data = DATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("dialogMsg".equals(fieldName)) {
      instance.dialogMessage = jsonParser.k0(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.startFragment = jsonParser.k0(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMessage = jsonParser.k0(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor = jsonParser.k0(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = jsonParser.k0(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethod = jsonParser.k0(null);
    } else if ("success".equals(fieldName)) {
      instance.success = jsonParser.z();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = jsonParser.k0(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.executeSuccess = jsonParser.z();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.parseSuccess = jsonParser.z();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMessage = jsonParser.k0(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.requestUrl = jsonParser.k0(null);
    }
  }

  @Override
  public void serialize(SentMessageResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null strings and a null "data" are skipped, but the booleans are always written, so an unset
    // flag comes out as false.
    if (object.data != null) {
      jsonGenerator.k("data");
      DATADTO__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
    }
    if (object.dialogMessage != null) {
      jsonGenerator.O("dialogMsg", object.dialogMessage);
    }
    if (object.startFragment != null) {
      jsonGenerator.O("fragmentToStart", object.startFragment);
    }
    if (object.notificationMessage != null) {
      jsonGenerator.O("notificationMsg", object.notificationMessage);
    }
    if (object.notificationRibbonColor != null) {
      jsonGenerator.O("notificationRibbonColor", object.notificationRibbonColor);
    }
    if (object.notificationTextColor != null) {
      jsonGenerator.O("notificationTextColor", object.notificationTextColor);
    }
    if (object.requestMethod != null) {
      jsonGenerator.O("requestMethodToMakeRequest", object.requestMethod);
    }
    jsonGenerator.f("success", object.success);
    if (object.successCode != null) {
      jsonGenerator.O("successCode", object.successCode);
    }
    jsonGenerator.f("toExecuteSuccess", object.executeSuccess);
    jsonGenerator.f("toParseSuccess", object.parseSuccess);
    if (object.toastMessage != null) {
      jsonGenerator.O("toastMsg", object.toastMessage);
    }
    if (object.requestUrl != null) {
      jsonGenerator.O("urlToMakeRequest", object.requestUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
