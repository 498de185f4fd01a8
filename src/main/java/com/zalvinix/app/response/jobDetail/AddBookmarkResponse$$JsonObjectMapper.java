package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

public final class AddBookmarkResponse$$JsonObjectMapper extends JsonMapper<AddBookmarkResponse> {
  /**
   * Any key this class does not declare goes here, so the shared BaseResponse fields are handled
   * too.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public AddBookmarkResponse parse(JsonParser jsonParser) throws IOException {
    AddBookmarkResponse instance = new AddBookmarkResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A body that is not an object returns null rather than an instance, so callers must check for
    // null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(AddBookmarkResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and with case. If a @JsonField name changes, its string here must
    // change too, or the value falls through to the parent mapper.
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg = jsonParser.k0(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart = jsonParser.k0(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg = jsonParser.k0(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor = jsonParser.k0(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = jsonParser.k0(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest = jsonParser.k0(null);
    } else if ("success".equals(fieldName)) {
      // A missing success key leaves false, which looks the same as an explicit false.
      instance.success = jsonParser.z();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = jsonParser.k0(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess = jsonParser.z();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess = jsonParser.z();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg = jsonParser.k0(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest = jsonParser.k0(null);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AddBookmarkResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }

    // Null string fields are skipped, so they stay absent when the output is parsed again.
    if (object.dialogMsg != null) {
      jsonGenerator.O("dialogMsg", object.dialogMsg);
    }

    if (object.fragmentToStart != null) {
      jsonGenerator.O("fragmentToStart", object.fragmentToStart);
    }

    if (object.notificationMsg != null) {
      jsonGenerator.O("notificationMsg", object.notificationMsg);
    }

    if (object.notificationRibbonColor != null) {
      jsonGenerator.O("notificationRibbonColor", object.notificationRibbonColor);
    }

    if (object.notificationTextColor != null) {
      jsonGenerator.O("notificationTextColor", object.notificationTextColor);
    }

    if (object.requestMethodToMakeRequest != null) {
      jsonGenerator.O("requestMethodToMakeRequest", object.requestMethodToMakeRequest);
    }

    // Booleans have no null state, so these three keys are always written, false included.
    jsonGenerator.f("success", object.success);

    if (object.successCode != null) {
      jsonGenerator.O("successCode", object.successCode);
    }

    jsonGenerator.f("toExecuteSuccess", object.toExecuteSuccess);

    jsonGenerator.f("toParseSuccess", object.toParseSuccess);

    if (object.toastMsg != null) {
      jsonGenerator.O("toastMsg", object.toastMsg);
    }

    if (object.urlToMakeRequest != null) {
      jsonGenerator.O("urlToMakeRequest", object.urlToMakeRequest);
    }

    // Passing false makes the parent add its fields inside this object without starting a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
