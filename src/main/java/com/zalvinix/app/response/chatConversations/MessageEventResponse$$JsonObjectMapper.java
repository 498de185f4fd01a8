/*
 * Converts MessageEventResponse to and from JSON with Jackson streaming calls for LoganSquare.
 * parse walks one JSON object key by key and hands each value to parseField, which matches the key
 * and stores the converted value in its field; the "data" object goes to the
 * ChatConversationsResponse.DataDTO.ConversationsDTO mapper. serialize writes the fields back
 * under the same keys, leaving out null strings and null data but always writing the three
 * booleans.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class MessageEventResponse$$JsonObjectMapper extends JsonMapper<MessageEventResponse> {
  private static final JsonMapper<ChatConversationsResponse.DataDTO.ConversationsDTO> CONVERSATIONSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatConversationsResponse.DataDTO.ConversationsDTO.class);

  @Override
  public MessageEventResponse parse(JsonParser jsonParser) throws IOException {
    MessageEventResponse instance = new MessageEventResponse();
    // A parser that has not been read yet has no current token, so stepping once lets callers pass
    // either a fresh parser or one already on the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null, string, number or array yields null, and skipChildren moves past an array so the
    // caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key: the name is read, the parser steps onto the value, and parseField
    // consumes it. skipChildren then jumps over an object or array left unread, such as one under
    // an unknown key; after a nested parse the parser already sits on the closing brace, so it
    // does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MessageEventResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here match no branch and are ignored. getValueAsString(null) gives null for
    // a JSON null, object or array and turns numbers into text, so "successCode": 200 is stored as
    // "200".
    if ("data".equals(fieldName)) {
      instance.conversations = CONVERSATIONSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("dialogMsg".equals(fieldName)) {
      instance.dialogMessage = jsonParser.getValueAsString(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.startFragment = jsonParser.getValueAsString(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMessage = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = jsonParser.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethod = jsonParser.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      // True for true, "true" or a non-zero integer; a null or any other value gives false, and a
      // missing key leaves the default false.
      instance.success = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.executeSuccess = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.parseSuccess = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMessage = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.requestUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(MessageEventResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.conversations != null) {
      jsonGenerator.writeFieldName("data");
      CONVERSATIONSDTO__JSONOBJECTMAPPER.serialize(object.conversations, jsonGenerator, true);
    }
    if (object.dialogMessage != null) {
      jsonGenerator.writeStringField("dialogMsg", object.dialogMessage);
    }
    if (object.startFragment != null) {
      jsonGenerator.writeStringField("fragmentToStart", object.startFragment);
    }
    if (object.notificationMessage != null) {
      jsonGenerator.writeStringField("notificationMsg", object.notificationMessage);
    }
    if (object.notificationRibbonColor != null) {
      jsonGenerator.writeStringField("notificationRibbonColor", object.notificationRibbonColor);
    }
    if (object.notificationTextColor != null) {
      jsonGenerator.writeStringField("notificationTextColor", object.notificationTextColor);
    }
    if (object.requestMethod != null) {
      jsonGenerator.writeStringField("requestMethodToMakeRequest", object.requestMethod);
    }
    // Primitive booleans have no null state, so they are written every time; an object parsed from
    // {} comes back out with "success", "toExecuteSuccess" and "toParseSuccess" all false.
    jsonGenerator.writeBooleanField("success", object.success);
    if (object.successCode != null) {
      jsonGenerator.writeStringField("successCode", object.successCode);
    }
    jsonGenerator.writeBooleanField("toExecuteSuccess", object.executeSuccess);
    jsonGenerator.writeBooleanField("toParseSuccess", object.parseSuccess);
    if (object.toastMessage != null) {
      jsonGenerator.writeStringField("toastMsg", object.toastMessage);
    }
    if (object.requestUrl != null) {
      jsonGenerator.writeStringField("urlToMakeRequest", object.requestUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
