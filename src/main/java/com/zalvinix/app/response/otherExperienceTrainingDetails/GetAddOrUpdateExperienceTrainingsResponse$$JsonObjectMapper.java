/*
 * Converts GetAddOrUpdateExperienceTrainingsResponse to and from JSON with Jackson's streaming
 * API. parse requires an object, loops over its keys and lets parseField copy each value into the
 * same-named public field or pass it to the BaseResponse mapper. serialize writes the own keys,
 * skipping null strings but always writing the booleans, then lets the BaseResponse mapper append
 * its keys into the same object.
 */
package com.zalvinix.app.response.otherExperienceTrainingDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetAddOrUpdateExperienceTrainingsResponse$$JsonObjectMapper extends JsonMapper<GetAddOrUpdateExperienceTrainingsResponse> {
  /**
   * Loaded once per class and shared; receives every key parseField does not name and writes the
   * base-class keys after this class's own.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetAddOrUpdateExperienceTrainingsResponse parse(JsonParser jsonParser) throws IOException {
    GetAddOrUpdateExperienceTrainingsResponse instance = new GetAddOrUpdateExperienceTrainingsResponse();
    // A parser that has not been read from yet has no current token, so it is advanced once; one
    // already on a token is used where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar at the top is skipped with its contents and yields null instead
    // of an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // After nextToken returned a key, the current name is that key; the following nextToken
      // moves onto its value, which is what parseField reads.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetAddOrUpdateExperienceTrainingsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each string uses getValueAsString(null): a number comes back as its text, while null, an
    // object or an array gives null.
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
      // getValueAsBoolean yields false for null and for values it cannot read as true, matching
      // the default when the key is absent.
      instance.success = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = jsonParser.getValueAsString(null);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg = jsonParser.getValueAsString(null);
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
      // Any other key, including one that differs from these only in case such as "Success", goes
      // to BaseResponse's mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetAddOrUpdateExperienceTrainingsResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.dialogMsg != null) {
      jsonWriter.writeStringField("dialogMsg", object.dialogMsg);
    }
    if (object.fragmentToStart != null) {
      jsonWriter.writeStringField("fragmentToStart", object.fragmentToStart);
    }
    if (object.notificationMsg != null) {
      jsonWriter.writeStringField("notificationMsg", object.notificationMsg);
    }
    if (object.notificationRibbonColor != null) {
      jsonWriter.writeStringField("notificationRibbonColor", object.notificationRibbonColor);
    }
    if (object.notificationTextColor != null) {
      jsonWriter.writeStringField("notificationTextColor", object.notificationTextColor);
    }
    if (object.requestMethodToMakeRequest != null) {
      jsonWriter.writeStringField("requestMethodToMakeRequest", object.requestMethodToMakeRequest);
    }
    // Booleans are primitives, so they are always written; a false here looks the same as one
    // never set.
    jsonWriter.writeBooleanField("success", object.success);
    if (object.successCode != null) {
      jsonWriter.writeStringField("successCode", object.successCode);
    }
    if (object.successMsg != null) {
      jsonWriter.writeStringField("successMsg", object.successMsg);
    }
    jsonWriter.writeBooleanField("toExecuteSuccess", object.toExecuteSuccess);
    jsonWriter.writeBooleanField("toParseSuccess", object.toParseSuccess);
    if (object.toastMsg != null) {
      jsonWriter.writeStringField("toastMsg", object.toastMsg);
    }
    if (object.type != null) {
      jsonWriter.writeStringField("type", object.type);
    }
    if (object.urlToMakeRequest != null) {
      jsonWriter.writeStringField("urlToMakeRequest", object.urlToMakeRequest);
    }
    // Passing false stops the base mapper from opening a second object, so its keys go into this
    // one before the end brace.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
