package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class MessageEventResponse$$JsonObjectMapper extends JsonMapper<MessageEventResponse> {
  /**
   * Looked up once when this class loads and reused for every nested "data" object.
   */
  private static final JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO> CONVERSATIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatConversationsResponse.DataDTO.ConversationsDTO.class);

  @Override
  public MessageEventResponse parse(JsonParser jsonParser) throws IOException {
    MessageEventResponse instance = new MessageEventResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object yields null rather than a partly filled instance, so callers
    // must null-check the result.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // A key that repeats is simply assigned again, so its last occurrence wins.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(MessageEventResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      instance.conversations = CONVERSATIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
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
  public void serialize(MessageEventResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null strings and a null "data" are left out entirely, but the three booleans are always
    // written, even when false.
    if (object.conversations != null) {
      jsonGenerator.k("data");
      CONVERSATIONSDTO__JSONOBJECTMAPPER.serialize(object.conversations, jsonGenerator, true);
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
    // The output is never empty: at least "success", "toExecuteSuccess" and "toParseSuccess"
    // appear.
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
