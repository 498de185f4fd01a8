/*
 * Converts SentMessageResponse to and from JSON with Jackson streaming calls for LoganSquare.
 * parse checks for an opening object, then loops over the keys, letting parseField store each
 * known one and sending the "data" object to the SentMessageResponse.DataDTO mapper. serialize
 * writes the same keys in sorted key-name order, leaving out null strings and null data.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class SentMessageResponse$$JsonObjectMapper extends JsonMapper<SentMessageResponse> {
  /**
   * Shared mapper for the nested "data" object, fetched once when the class loads.
   */
  private static final JsonMapper<SentMessageResponse.DataDTO> DATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(SentMessageResponse.DataDTO.class);

  @Override
  public SentMessageResponse parse(JsonParser jsonParser) throws IOException {
    SentMessageResponse instance = new SentMessageResponse();
    // Steps a fresh parser onto its first token so the START_OBJECT check below sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For anything other than an object, the whole value is skipped and null is returned, so a
    // top-level [1,2] is passed over to its closing bracket.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, because parseField expects to sit on the value and not
      // on the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread object or array, for example an unknown key holding a nested object, so
      // the next pass starts on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SentMessageResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // DataDTO's parse returns null for a JSON null here, and on an object it leaves the parser
      // on that object's closing brace.
      instance.data = DATADTO__JSONOBJECTMAPPER.parse(jsonParser);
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
      // A missing key keeps false, while a string "true" or a non-zero number also reads as true.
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
  public void serialize(SentMessageResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.data != null) {
      jsonGenerator.writeFieldName("data");
      DATADTO__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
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
    // Written even when false, since a primitive cannot mark that the key was absent.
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
