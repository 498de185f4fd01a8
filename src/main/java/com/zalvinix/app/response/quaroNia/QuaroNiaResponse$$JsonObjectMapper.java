package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.JsonGenerator;
import x4.JsonParser;
import x4.JsonToken;

/**
 * Handles the response's own keys and passes every other key to the BaseResponse mapper, both when
 * reading and when writing.
 */
public final class QuaroNiaResponse$$JsonObjectMapper extends JsonMapper<QuaroNiaResponse> {
  /**
   * The static fields are set once, when the class loads, and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<QuaroNiaResponse.ErrorThrownDTO> errorThrownDtoMapper = LoganSquare.mapperFor(QuaroNiaResponse.ErrorThrownDTO.class);
  private static final JsonMapper<QuaroNiaResponse.QueryBoxSubCategoriesDTO> queryBoxSubCategoriesDtoMapper = LoganSquare.mapperFor(QuaroNiaResponse.QueryBoxSubCategoriesDTO.class);
  /**
   * Generic mapper for the fields typed Object, whose JSON shape is not fixed.
   */
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  @Override
  public QuaroNiaResponse parse(JsonParser jsonParser) throws IOException {
    QuaroNiaResponse instance = new QuaroNiaResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // Any value other than a JSON object yields null, not an empty instance, so callers must check
    // the result for null.
    if (jsonParser.k() != JsonToken.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Each pass handles one key and stops at this object's closing brace. Keys may come in any
    // order, and a repeated key overwrites the earlier value.
    while (jsonParser.q0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(QuaroNiaResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("blocked_success".equals(fieldName)) {
      instance.blockedSuccess = jsonParser.z();
    } else if ("buttonValue".equals(fieldName)) {
      // buttonValue, successHeading, reply_nudge_text and reply_nudge_type keep whatever JSON
      // value arrives.
      instance.buttonValue = objectMapper.parse(jsonParser);
    } else if ("dialogMsg".equals(fieldName)) {
      instance.dialogMsg11 = jsonParser.k0(null);
    } else if ("errorThrown".equals(fieldName)) {
      instance.errorThrown6 = errorThrownDtoMapper.parse(jsonParser);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart12 = jsonParser.k0(null);
    } else if ("is_job_reported".equals(fieldName)) {
      instance.isJobReported = jsonParser.z();
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg11 = jsonParser.k0(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor12 = jsonParser.k0(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor12 = jsonParser.k0(null);
    } else if ("query_box_sub_categories".equals(fieldName)) {
      instance.queryBoxSubCategories = queryBoxSubCategoriesDtoMapper.parse(jsonParser);
    } else if ("query_placeholder".equals(fieldName)) {
      instance.queryPlaceholder = jsonParser.k0(null);
    } else if ("reply_nudge_text".equals(fieldName)) {
      instance.replyNudgeText = objectMapper.parse(jsonParser);
    } else if ("reply_nudge_type".equals(fieldName)) {
      instance.replyNudgeType = objectMapper.parse(jsonParser);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest9 = jsonParser.k0(null);
    } else if ("success".equals(fieldName)) {
      instance.success12 = jsonParser.z();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode12 = jsonParser.k0(null);
    } else if ("successHeading".equals(fieldName)) {
      instance.successHeading = objectMapper.parse(jsonParser);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg9 = jsonParser.k0(null);
    } else if ("successMsgContent".equals(fieldName)) {
      instance.successMsgContent = jsonParser.k0(null);
    } else if ("successMsgHeading".equals(fieldName)) {
      instance.successMsgHeading = jsonParser.k0(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess7 = jsonParser.z();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess7 = jsonParser.z();
    } else if ("to_show_floating_evaluate_cta".equals(fieldName)) {
      instance.showFloatingEvaluateCta = jsonParser.z();
    } else if ("to_show_floating_interview_cta".equals(fieldName)) {
      instance.showFloatingInterviewCta = jsonParser.z();
    } else if ("to_show_floating_submit_cta".equals(fieldName)) {
      instance.showFloatingSubmitCta = jsonParser.z();
    } else if ("to_show_past_due_date_msg".equals(fieldName)) {
      instance.showPastDueDateMsg = jsonParser.z();
    } else if ("to_show_reply_nudge".equals(fieldName)) {
      instance.showReplyNudge = jsonParser.z();
    } else if ("to_show_submit_cta".equals(fieldName)) {
      instance.showSubmitCta = jsonParser.z();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg11 = jsonParser.k0(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest9 = jsonParser.k0(null);
    } else {
      // Keys not matched above are not dropped here; the parent mapper decides what to do with
      // them.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(QuaroNiaResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the enclosing object, for
    // example when a subclass mapper delegates here.
    if (writeStartAndEnd) {
      jsonWriter.L();
    }
    jsonWriter.f("blocked_success", object.blockedSuccess);
    // Nested values are written as a key followed by a complete value, hence true for the nested
    // call.
    if (object.buttonValue != null) {
      jsonWriter.k("buttonValue");
      objectMapper.serialize(object.buttonValue, jsonWriter, true);
    }
    if (object.dialogMsg11 != null) {
      jsonWriter.O("dialogMsg", object.dialogMsg11);
    }
    if (object.errorThrown6 != null) {
      jsonWriter.k("errorThrown");
      errorThrownDtoMapper.serialize(object.errorThrown6, jsonWriter, true);
    }
    if (object.fragmentToStart12 != null) {
      jsonWriter.O("fragmentToStart", object.fragmentToStart12);
    }
    jsonWriter.f("is_job_reported", object.isJobReported);
    if (object.notificationMsg11 != null) {
      jsonWriter.O("notificationMsg", object.notificationMsg11);
    }
    if (object.notificationRibbonColor12 != null) {
      jsonWriter.O("notificationRibbonColor", object.notificationRibbonColor12);
    }
    if (object.notificationTextColor12 != null) {
      jsonWriter.O("notificationTextColor", object.notificationTextColor12);
    }
    if (object.queryBoxSubCategories != null) {
      jsonWriter.k("query_box_sub_categories");
      queryBoxSubCategoriesDtoMapper.serialize(object.queryBoxSubCategories, jsonWriter, true);
    }
    if (object.queryPlaceholder != null) {
      jsonWriter.O("query_placeholder", object.queryPlaceholder);
    }
    if (object.replyNudgeText != null) {
      jsonWriter.k("reply_nudge_text");
      objectMapper.serialize(object.replyNudgeText, jsonWriter, true);
    }
    if (object.replyNudgeType != null) {
      jsonWriter.k("reply_nudge_type");
      objectMapper.serialize(object.replyNudgeType, jsonWriter, true);
    }
    if (object.requestMethodToMakeRequest9 != null) {
      jsonWriter.O("requestMethodToMakeRequest", object.requestMethodToMakeRequest9);
    }
    jsonWriter.f("success", object.success12);
    if (object.successCode12 != null) {
      jsonWriter.O("successCode", object.successCode12);
    }
    if (object.successHeading != null) {
      jsonWriter.k("successHeading");
      objectMapper.serialize(object.successHeading, jsonWriter, true);
    }
    if (object.successMsg9 != null) {
      jsonWriter.O("successMsg", object.successMsg9);
    }
    if (object.successMsgContent != null) {
      jsonWriter.O("successMsgContent", object.successMsgContent);
    }
    if (object.successMsgHeading != null) {
      jsonWriter.O("successMsgHeading", object.successMsgHeading);
    }
    jsonWriter.f("toExecuteSuccess", object.toExecuteSuccess7);
    jsonWriter.f("toParseSuccess", object.toParseSuccess7);
    jsonWriter.f("to_show_floating_evaluate_cta", object.showFloatingEvaluateCta);
    jsonWriter.f("to_show_floating_interview_cta", object.showFloatingInterviewCta);
    jsonWriter.f("to_show_floating_submit_cta", object.showFloatingSubmitCta);
    jsonWriter.f("to_show_past_due_date_msg", object.showPastDueDateMsg);
    jsonWriter.f("to_show_reply_nudge", object.showReplyNudge);
    jsonWriter.f("to_show_submit_cta", object.showSubmitCta);
    if (object.toastMsg11 != null) {
      jsonWriter.O("toastMsg", object.toastMsg11);
    }
    if (object.urlToMakeRequest9 != null) {
      jsonWriter.O("urlToMakeRequest", object.urlToMakeRequest9);
    }
    // Parent fields belong in the same JSON object, so false is passed. Passing true would nest a
    // second object inside this one.
    parentObjectMapper.serialize(object, jsonWriter, false);
    // Closes the object only if this call opened it, matching the opening step above.
    if (writeStartAndEnd) {
      jsonWriter.j();
    }
  }
}
