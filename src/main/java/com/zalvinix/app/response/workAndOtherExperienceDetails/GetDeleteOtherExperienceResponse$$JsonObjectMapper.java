package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Maps GetDeleteOtherExperienceResponse to and from JSON. Keys this class does not declare go to
 * the BaseResponse mapper, so inherited fields are read and written there.
 */
public final class GetDeleteOtherExperienceResponse$$JsonObjectMapper extends JsonMapper<GetDeleteOtherExperienceResponse> {
  /**
   * Looked up once and shared by every parse and serialize call on this mapper.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public GetDeleteOtherExperienceResponse parse(JsonParser jsonParser) throws IOException {
    GetDeleteOtherExperienceResponse instance = new GetDeleteOtherExperienceResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Input that is not an object yields null rather than an empty instance, so callers must
    // handle a null result.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Each pass reads one key name and hands the value to parseField. The loop stops only at
    // END_OBJECT.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(GetDeleteOtherExperienceResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A key repeated in the input overwrites the earlier value. Matching is exact and
    // case-sensitive.
    if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg = jsonParser.k0(null);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart = jsonParser.k0(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.k0(null);
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg = jsonParser.k0(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor = jsonParser.k0(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor = jsonParser.k0(null);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest = jsonParser.k0(null);
    } else if ("success".equals(fieldName)) {
      instance.success = jsonParser.z();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode = jsonParser.k0(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess = jsonParser.z();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess = jsonParser.z();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg = jsonParser.k0(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k0(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest = jsonParser.k0(null);
    } else {
      // Every unmatched key ends up here. Whether it is read or ignored depends on the
      // BaseResponse mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetDeleteOtherExperienceResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the fields are written into an object that the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Null Strings are left out of the output, so they come back null after a round trip.
    if (object.dialogMsg != null) {
      jsonGenerator.O("dialogMsg", object.dialogMsg);
    }
    if (object.fragmentToStart != null) {
      jsonGenerator.O("fragmentToStart", object.fragmentToStart);
    }
    if (object.id != null) {
      jsonGenerator.O("id", object.id);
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
    // The booleans are written even when false, unlike the String fields.
    jsonGenerator.f("success", object.success);
    if (object.successCode != null) {
      jsonGenerator.O("successCode", object.successCode);
    }
    jsonGenerator.f("toExecuteSuccess", object.toExecuteSuccess);
    jsonGenerator.f("toParseSuccess", object.toParseSuccess);
    if (object.toastMsg != null) {
      jsonGenerator.O("toastMsg", object.toastMsg);
    }
    if (object.type != null) {
      jsonGenerator.O("type", object.type);
    }
    if (object.urlToMakeRequest != null) {
      jsonGenerator.O("urlToMakeRequest", object.urlToMakeRequest);
    }
    // Passing false places BaseResponse fields in this same object instead of a nested one. This
    // call must come before the closing call below.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
