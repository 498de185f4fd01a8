/*
 * Converts AddBookmarkResponse to and from JSON with Jackson's streaming API under LoganSquare's
 * JsonMapper contract. parse accepts only input that starts an object and feeds each key and its
 * value to parseField. Keys that parseField does not know go to the BaseResponse mapper. serialize
 * writes this class's own keys first and the inherited ones last, all in a single object. A caller
 * that passes writeStartAndEnd as false must write the enclosing braces itself.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AddBookmarkResponse$$JsonObjectMapper extends JsonMapper<AddBookmarkResponse> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public AddBookmarkResponse parse(JsonParser jsonParser) throws IOException {
    AddBookmarkResponse instance = new AddBookmarkResponse();
    // A fresh parser has no current token yet, so it takes one step. A parser that is already
    // positioned, for example by an enclosing mapper, is used where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as an array or a bare string, is skipped whole and
    // yields null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token: the name is read, the parser moves onto the value,
    // and parseField consumes it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not read through, skipChildren
      // jumps to its closing token, so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddBookmarkResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg = jsonParser.getValueAsString(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart = jsonParser.getValueAsString(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = jsonParser.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest = jsonParser.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      // getValueAsBoolean gives false for a null or unrecognised value. A JSON true, a non-zero
      // integer or the string "true" gives true.
      instance.success = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest = jsonParser.getValueAsString(null);
    } else {
      // Keys not matched above are offered to the BaseResponse mapper, which handles the inherited
      // fields.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddBookmarkResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // String fields that are null are left out entirely, so parsing the output leaves them null
    // again.
    if (object.dialogMsg != null) {
      jsonGenerator.writeStringField("dialogMsg", object.dialogMsg);
    }

    if (object.fragmentToStart != null) {
      jsonGenerator.writeStringField("fragmentToStart", object.fragmentToStart);
    }

    if (object.notificationMsg != null) {
      jsonGenerator.writeStringField("notificationMsg", object.notificationMsg);
    }

    if (object.notificationRibbonColor != null) {
      jsonGenerator.writeStringField("notificationRibbonColor", object.notificationRibbonColor);
    }

    if (object.notificationTextColor != null) {
      jsonGenerator.writeStringField("notificationTextColor", object.notificationTextColor);
    }

    if (object.requestMethodToMakeRequest != null) {
      jsonGenerator.writeStringField("requestMethodToMakeRequest", object.requestMethodToMakeRequest);
    }

    // Booleans are always written, even when false. An object with only success set to true and no
    // other fields of its own comes out as
    // {"success":true,"toExecuteSuccess":false,"toParseSuccess":false} followed by the inherited
    // keys.
    jsonGenerator.writeBooleanField("success", object.success);

    if (object.successCode != null) {
      jsonGenerator.writeStringField("successCode", object.successCode);
    }

    jsonGenerator.writeBooleanField("toExecuteSuccess", object.toExecuteSuccess);

    jsonGenerator.writeBooleanField("toParseSuccess", object.toParseSuccess);

    if (object.toastMsg != null) {
      jsonGenerator.writeStringField("toastMsg", object.toastMsg);
    }

    if (object.urlToMakeRequest != null) {
      jsonGenerator.writeStringField("urlToMakeRequest", object.urlToMakeRequest);
    }

    // Passing false writes the inherited fields into this same object rather than into a nested
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
