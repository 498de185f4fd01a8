/*
 * Reads and writes a GetPorDetailsResponse as one flat JSON object. parse checks that the parser
 * is on an object, then walks its keys, handing each key and its value to parseField. parseField
 * fills the matching field, or passes keys it does not know to the shared BaseResponse mapper.
 * serialize writes this class's keys first and then lets the BaseResponse mapper add its own keys
 * to the same object. The object braces are written only when serialize is called with
 * writeStartAndEnd set to true.
 */
package com.zalvinix.app.response.otherExperiencesPoRDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetPorDetailsResponse$$JsonObjectMapper extends JsonMapper<GetPorDetailsResponse> {
  /**
   * Looked up once per class load. It handles every key that parseField does not match, and it
   * appends BaseResponse's keys during serialize.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  @Override
  public GetPorDetailsResponse parse(JsonParser p) throws IOException {
    GetPorDetailsResponse instance = new GetPorDetailsResponse();
    // A parser that has just been opened has no current token yet, so it is moved forward once. A
    // parser that already sits on a nested value is left where it is.
    if (p.getCurrentToken() == null) {
      p.nextToken();
    }
    // Any value other than an object, such as a bare null or an array, makes parse return null.
    // skipChildren consumes an array's contents so the caller's parser stays in step.
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
      p.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME token, moves to its value and hands the name and value to
    // parseField.
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      p.nextToken();
      parseField(instance, fieldName, p);
      // If parseField left the parser on the start of an object or array that it did not read,
      // this jumps to the matching end so the next nextToken lands on a field name. On a scalar
      // value it does nothing.
      p.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetPorDetailsResponse instance, String fieldName, JsonParser p) throws IOException {
    // getValueAsString(null) returns null for JSON null and for object or array values. It returns
    // the text form of any other scalar, so 5 becomes "5".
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
      // getValueAsBoolean returns true for true, for a non-zero integer and for the string "true".
      // It returns false for other values, such as null or "yes".
      instance.success = p.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = p.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg = p.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      // The JSON key and the field name differ here: "toExecuteSuccess" fills executeSuccess, and
      // "toParseSuccess" below fills parseSuccess.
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
      // Every key that was not matched above is passed to the BaseResponse mapper, which decides
      // whether to store it.
      parentObjectMapper.parseField(instance, fieldName, p);
    }
  }

  @Override
  public void serialize(GetPorDetailsResponse object, JsonGenerator jsonGen, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when another mapper embeds these keys in its own object, and true
    // when this mapper writes a standalone object.
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    // Strings are written only when they are not null, so a null field leaves its key out instead
    // of writing JSON null.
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
    // Booleans are primitives and are always written. A response parsed without a "success" key is
    // therefore written back with "success": false.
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
    // Passing false makes the parent add its keys to this object instead of opening a nested one.
    // The call has to come before writeEndObject.
    parentObjectMapper.serialize(object, jsonGen, false);
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
