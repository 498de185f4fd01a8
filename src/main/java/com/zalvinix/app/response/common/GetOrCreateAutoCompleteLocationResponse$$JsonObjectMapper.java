/*
 * Converts GetOrCreateAutoCompleteLocationResponse to and from JSON by walking a Jackson token
 * stream one field at a time. parse checks that the value is an object and hands each key to
 * parseField. parseField fills the matching public field and passes any other key to the
 * BaseResponse mapper. serialize writes this class's own fields and then has the BaseResponse
 * mapper add its fields into the same JSON object, so both levels share one pair of braces.
 */
package com.zalvinix.app.response.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetOrCreateAutoCompleteLocationResponse$$JsonObjectMapper extends JsonMapper<GetOrCreateAutoCompleteLocationResponse> {
  /**
   * Looked up once when the class loads and shared by every call; it handles the keys this class
   * does not list, so inherited fields are read and written too.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetOrCreateAutoCompleteLocationResponse parse(JsonParser jsonParser) throws IOException {
    GetOrCreateAutoCompleteLocationResponse instance = new GetOrCreateAutoCompleteLocationResponse();
    // A fresh parser has no current token yet, so it is moved to the first one; a parser already
    // sitting on a nested object is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object yields null; an array, for example, is skipped whole so the
    // stream stays in step, while a scalar needs no skipping.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value, so parseField reads the value and not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that nothing consumed, this jumps to its end so the
      // next nextToken lands on the following key; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOrCreateAutoCompleteLocationResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg2 = jsonParser.getValueAsString(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart2 = jsonParser.getValueAsString(null);
    } else if ("location_id".equals(fieldName)) {
      // A value that cannot be read as a number, such as a JSON null, gives 0.
      instance.locationId = jsonParser.getValueAsInt();
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg2 = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor3 = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor3 = jsonParser.getValueAsString(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethod = jsonParser.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      instance.success3 = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode3 = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.executeSuccess = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.parseSuccess = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg2 = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.requestUrl = jsonParser.getValueAsString(null);
    } else {
      // Keys matched above never reach the parent mapper, even if BaseResponse uses the same name.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetOrCreateAutoCompleteLocationResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False when the caller has already opened the object and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.dialogMsg2 != null) {
      jsonGenerator.writeStringField("dialogMsg", object.dialogMsg2);
    }
    if (object.fragmentToStart2 != null) {
      jsonGenerator.writeStringField("fragmentToStart", object.fragmentToStart2);
    }
    // Primitive fields have no null state, so location_id, success and the two to* flags are
    // always written, as 0 or false when never set.
    jsonGenerator.writeNumberField("location_id", object.locationId);
    if (object.notificationMsg2 != null) {
      jsonGenerator.writeStringField("notificationMsg", object.notificationMsg2);
    }
    if (object.notificationRibbonColor3 != null) {
      jsonGenerator.writeStringField("notificationRibbonColor", object.notificationRibbonColor3);
    }
    if (object.notificationTextColor3 != null) {
      jsonGenerator.writeStringField("notificationTextColor", object.notificationTextColor3);
    }
    if (object.requestMethod != null) {
      jsonGenerator.writeStringField("requestMethodToMakeRequest", object.requestMethod);
    }
    jsonGenerator.writeBooleanField("success", object.success3);
    if (object.successCode3 != null) {
      jsonGenerator.writeStringField("successCode", object.successCode3);
    }
    jsonGenerator.writeBooleanField("toExecuteSuccess", object.executeSuccess);
    jsonGenerator.writeBooleanField("toParseSuccess", object.parseSuccess);
    if (object.toastMsg2 != null) {
      jsonGenerator.writeStringField("toastMsg", object.toastMsg2);
    }
    if (object.requestUrl != null) {
      jsonGenerator.writeStringField("urlToMakeRequest", object.requestUrl);
    }
    // Passing false puts the inherited fields inside the object opened above rather than in a new
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
