/*
 * Reads and writes a GetProjectDetailsResponse as one flat JSON object. parse checks for a
 * starting object, then loops over its keys and passes each key and its value to parseField.
 * parseField fills one field per known key and passes any other key to the BaseResponse mapper.
 * serialize emits this class's keys, then asks the BaseResponse mapper to add its own keys to the
 * same object. The braces are written only when writeStartAndEnd is true.
 */
package com.zalvinix.app.response.otherExperiencesProjectDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetProjectDetailsResponse$$JsonObjectMapper extends JsonMapper<GetProjectDetailsResponse> {
  /**
   * Shared across calls. It parses the keys this mapper does not recognise and serializes the
   * BaseResponse part of each object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  @Override
  public GetProjectDetailsResponse parse(JsonParser p) throws IOException {
    GetProjectDetailsResponse instance = new GetProjectDetailsResponse();
    // The parser is advanced only when it has no current token yet, which is the case for a parser
    // that has just been opened.
    if (p.getCurrentToken() == null) {
      p.nextToken();
    }
    // A non-object value returns null instead of throwing. For an array, skipChildren reads up to
    // its end so the surrounding parse continues at the right place.
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
      p.skipChildren();
      return null;
    }
    // The loop reads key names until the object's closing brace. Each nextToken inside moves from
    // a key to its value.
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      p.nextToken();
      parseField(instance, fieldName, p);
      // This keeps the loop aligned. An object or array value that parseField did not consume is
      // skipped up to its closing token, while scalar values are unaffected.
      p.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetProjectDetailsResponse instance, String fieldName, JsonParser p) throws IOException {
    // JSON null, objects and arrays become null. Numbers and booleans become their text form, so
    // true becomes "true".
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg = p.getValueAsString(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart = p.getValueAsString(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg = p.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor = p.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = p.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest = p.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      // Gives true only for true, a non-zero integer or the string "true". Everything else,
      // including null, gives false.
      instance.success = p.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = p.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg = p.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      // The key is "toExecuteSuccess" but the field is executeSuccess. Likewise "toParseSuccess"
      // fills parseSuccess.
      instance.executeSuccess = p.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.parseSuccess = p.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg = p.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = p.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest = p.getValueAsString(null);
    } else {
      // Keys not listed above fall through to the BaseResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, p);
    }
  }

  @Override
  public void serialize(GetProjectDetailsResponse object, JsonGenerator jsonGen, boolean writeStartAndEnd) throws IOException {
    // This is false when the object's braces are opened and closed by an enclosing mapper.
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    // Each string key is skipped when its field is null, so absent and null both come out as a
    // missing key.
    if (object.dialogMsg != null) {
      jsonGen.writeStringField("dialogMsg", object.dialogMsg);
    }
    if (object.fragmentToStart != null) {
      jsonGen.writeStringField("fragmentToStart", object.fragmentToStart);
    }
    if (object.notificationMsg != null) {
      jsonGen.writeStringField("notificationMsg", object.notificationMsg);
    }
    if (object.notificationRibbonColor != null) {
      jsonGen.writeStringField("notificationRibbonColor", object.notificationRibbonColor);
    }
    if (object.notificationTextColor != null) {
      jsonGen.writeStringField("notificationTextColor", object.notificationTextColor);
    }
    if (object.requestMethodToMakeRequest != null) {
      jsonGen.writeStringField("requestMethodToMakeRequest", object.requestMethodToMakeRequest);
    }
    // Primitive booleans are always written. A value that never came in is written as false.
    jsonGen.writeBooleanField("success", object.success);
    if (object.successCode != null) {
      jsonGen.writeStringField("successCode", object.successCode);
    }
    if (object.successMsg != null) {
      jsonGen.writeStringField("successMsg", object.successMsg);
    }
    jsonGen.writeBooleanField("toExecuteSuccess", object.executeSuccess);
    jsonGen.writeBooleanField("toParseSuccess", object.parseSuccess);
    if (object.toastMsg != null) {
      jsonGen.writeStringField("toastMsg", object.toastMsg);
    }
    if (object.type != null) {
      jsonGen.writeStringField("type", object.type);
    }
    if (object.urlToMakeRequest != null) {
      jsonGen.writeStringField("urlToMakeRequest", object.urlToMakeRequest);
    }
    // With false, the parent writes its keys inside this object without adding braces of its own.
    parentObjectMapper.serialize(object, jsonGen, false);
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
