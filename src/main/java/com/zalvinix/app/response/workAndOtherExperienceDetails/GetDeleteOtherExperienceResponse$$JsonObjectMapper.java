/*
 * Reads a JSON object into GetDeleteOtherExperienceResponse and writes one back out, token by
 * token, through Jackson's streaming API. parse checks that it is at an object and then feeds each
 * name and value to parseField. parseField sets the fourteen fields declared here and defers
 * unknown names to the BaseResponse mapper. serialize emits these fields first and then has that
 * mapper append the inherited ones to the same object.
 */
package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetDeleteOtherExperienceResponse$$JsonObjectMapper extends JsonMapper<GetDeleteOtherExperienceResponse> {
  /**
   * The superclass mapper is resolved once, statically, and shared for delegated names and for the
   * inherited output.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetDeleteOtherExperienceResponse parse(JsonParser jsonParser) throws IOException {
    GetDeleteOtherExperienceResponse instance = new GetDeleteOtherExperienceResponse();
    // When the parser has not been advanced yet, there is no current token, so it is moved onto
    // the first token; otherwise parsing starts from its current position.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null, an array or a scalar returns null instead of an instance, and skipChildren consumes
    // an array so the caller resumes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Every iteration reads a name, advances to its value and parses it; the later skipChildren
    // passes over any unread object or array value. For example, {"type":"x","meta":[1,2]} sets
    // type to "x" and skips the array of "meta" if the parent does not read it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetDeleteOtherExperienceResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dialogMsg".equals(fieldName)) {
      // getValueAsString(null) returns a string's text, or the textual form of a number or
      // boolean, and null for JSON null, objects and arrays.
      instance.dialogMsg = jsonParser.getValueAsString(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = jsonParser.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest = jsonParser.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      // getValueAsBoolean treats true, a nonzero integer or the string "true" as true and anything
      // else as false, so "success":"yes" gives false.
      instance.success = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest = jsonParser.getValueAsString(null);
    } else {
      // Any unmatched name is passed to the BaseResponse mapper in the same loop.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetDeleteOtherExperienceResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are omitted from the output, whereas the boolean fields are written every time.
    if (object.dialogMsg != null) {
      jsonGenerator.writeStringField("dialogMsg", object.dialogMsg);
    }
    if (object.fragmentToStart != null) {
      jsonGenerator.writeStringField("fragmentToStart", object.fragmentToStart);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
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
    jsonGenerator.writeBooleanField("success", object.success);
    if (object.successCode != null) {
      jsonGenerator.writeStringField("successCode", object.successCode);
    }
    jsonGenerator.writeBooleanField("toExecuteSuccess", object.toExecuteSuccess);
    jsonGenerator.writeBooleanField("toParseSuccess", object.toParseSuccess);
    if (object.toastMsg != null) {
      jsonGenerator.writeStringField("toastMsg", object.toastMsg);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.urlToMakeRequest != null) {
      jsonGenerator.writeStringField("urlToMakeRequest", object.urlToMakeRequest);
    }
    // With false, the parent writes its fields into this same object instead of opening a nested
    // one, and it has to run before writeEndObject closes the object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
