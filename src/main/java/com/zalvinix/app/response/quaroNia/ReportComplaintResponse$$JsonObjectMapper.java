/*
 * Converts ReportComplaintResponse objects to and from JSON using Jackson's streaming parser and
 * generator, following LoganSquare's JsonMapper contract. parse walks one object key by key and
 * routes each key through parseField, which assigns the matching public field and passes any key
 * it does not match to the BaseResponse mapper. Nested DTOs and Object-typed values go to mappers
 * held in static fields, which are looked up once when the class is initialised. serialize writes
 * the keys in ASCII order of their JSON names, then has the BaseResponse mapper append its own
 * fields into the same object.
 */
package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ReportComplaintResponse$$JsonObjectMapper extends JsonMapper<ReportComplaintResponse> {
  /**
   * Mapper for the superclass. parseField falls back to it for keys not matched below, and
   * serialize has it add the inherited fields without opening a second object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ReportComplaintResponse.ErrorThrownDTO> errorThrownDtoMapper = LoganSquare.mapperFor(ReportComplaintResponse.ErrorThrownDTO.class);
  private static final JsonMapper<ReportComplaintResponse.QueryBoxSubCategoriesDTO> queryBoxSubCategoriesDtoMapper = LoganSquare.mapperFor(ReportComplaintResponse.QueryBoxSubCategoriesDTO.class);
  /**
   * Reads and writes the four fields declared as Object, so their values are not tied to one JSON
   * type.
   */
  private static final JsonMapper<Object> objectMapper = LoganSquare.mapperFor(Object.class);

  /**
   * Returns null instead of an instance when the value at the parser is not a JSON object. For
   * input 42, for example, null comes back and the parser stays on the number. On success the
   * parser is left on the object's closing END_OBJECT token.
   */
  @Override
  public ReportComplaintResponse parse(JsonParser jsonParser) throws IOException {
    ReportComplaintResponse instance = new ReportComplaintResponse();
    // A fresh parser has no current token, so it is stepped onto the first one. A nested call
    // already sits on its value and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // If an array was found, it is skipped whole, which keeps the caller's parser aligned. On a
      // scalar this does nothing.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which is where parseField expects to start.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips to the matching end of a nested value that parseField left unread. After a nested
      // mapper has read a value, the parser is already on its end token, so this is a no-op.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are compared exactly and case-sensitively. A key repeated in the input overwrites the
   * earlier value.
   */
  @Override
  public void parseField(ReportComplaintResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("blocked_success".equals(fieldName)) {
      // getValueAsBoolean gives false for values it cannot read as a boolean, such as null or an
      // object, so these look the same as an absent key.
      instance.blockedSuccess = jsonParser.getValueAsBoolean();
    } else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = objectMapper.parse(jsonParser);
    } else if ("dialogMsg".equals(fieldName)) {
      // JSON null or a nested value yields the null default given here. Other scalars come back as
      // text; for example, 7 becomes "7".
      instance.dialogMsg11 = jsonParser.getValueAsString(null);
    } else if ("errorThrown".equals(fieldName)) {
      // That mapper returns null for any non-object value, and that null is what lands in this
      // field.
      instance.errorThrown6 = errorThrownDtoMapper.parse(jsonParser);
    } else if ("fragmentToStart".equals(fieldName)) {
      instance.fragmentToStart12 = jsonParser.getValueAsString(null);
    } else if ("is_job_reported".equals(fieldName)) {
      instance.isJobReported = jsonParser.getValueAsBoolean();
    } else if ("notificationMsg".equals(fieldName)) {
      instance.notificationMsg11 = jsonParser.getValueAsString(null);
    } else if ("notificationRibbonColor".equals(fieldName)) {
      instance.notificationRibbonColor12 = jsonParser.getValueAsString(null);
    } else if ("notificationTextColor".equals(fieldName)) {
      instance.notificationTextColor12 = jsonParser.getValueAsString(null);
    } else if ("query_box_sub_categories".equals(fieldName)) {
      instance.queryBoxSubCategories = queryBoxSubCategoriesDtoMapper.parse(jsonParser);
    } else if ("query_placeholder".equals(fieldName)) {
      instance.queryPlaceholder = jsonParser.getValueAsString(null);
    } else if ("reply_nudge_text".equals(fieldName)) {
      instance.replyNudgeText = objectMapper.parse(jsonParser);
    } else if ("reply_nudge_type".equals(fieldName)) {
      instance.replyNudgeType = objectMapper.parse(jsonParser);
    } else if ("requestMethodToMakeRequest".equals(fieldName)) {
      instance.requestMethodToMakeRequest9 = jsonParser.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      instance.success12 = jsonParser.getValueAsBoolean();
    } else if ("successCode".equals(fieldName)) {
      instance.successCode12 = jsonParser.getValueAsString(null);
    } else if ("successHeading".equals(fieldName)) {
      instance.successHeading = objectMapper.parse(jsonParser);
    } else if ("successMsg".equals(fieldName)) {
      instance.successMsg9 = jsonParser.getValueAsString(null);
    } else if ("successMsgContent".equals(fieldName)) {
      instance.successMsgContent = jsonParser.getValueAsString(null);
    } else if ("successMsgHeading".equals(fieldName)) {
      instance.successMsgHeading = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      instance.toExecuteSuccess7 = jsonParser.getValueAsBoolean();
    } else if ("toParseSuccess".equals(fieldName)) {
      instance.toParseSuccess7 = jsonParser.getValueAsBoolean();
    } else if ("to_show_floating_evaluate_cta".equals(fieldName)) {
      instance.showFloatingEvaluateCta = jsonParser.getValueAsBoolean();
    } else if ("to_show_floating_interview_cta".equals(fieldName)) {
      instance.showFloatingInterviewCta = jsonParser.getValueAsBoolean();
    } else if ("to_show_floating_submit_cta".equals(fieldName)) {
      instance.showFloatingSubmitCta = jsonParser.getValueAsBoolean();
    } else if ("to_show_past_due_date_msg".equals(fieldName)) {
      instance.showPastDueDateMsg = jsonParser.getValueAsBoolean();
    } else if ("to_show_reply_nudge".equals(fieldName)) {
      instance.showReplyNudge = jsonParser.getValueAsBoolean();
    } else if ("to_show_submit_cta".equals(fieldName)) {
      instance.showSubmitCta = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMsg11 = jsonParser.getValueAsString(null);
    } else if ("urlToMakeRequest".equals(fieldName)) {
      instance.urlToMakeRequest9 = jsonParser.getValueAsString(null);
    } else {
      // Every other key goes to the BaseResponse mapper with the parser still on the value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * When writeStartAndEnd is false, the fields go into an object the caller has already opened, as
   * this method does for the parent mapper below.
   */
  @Override
  public void serialize(ReportComplaintResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A primitive boolean has no null state, so each boolean key is written on every call, as
    // false when unset. String and Object fields are written only when non-null.
    jsonWriter.writeBooleanField("blocked_success", object.blockedSuccess);
    // A null reference omits the key, so the output never holds a JSON null for these fields, and
    // parsing it back leaves the field null.
    if (object.buttonValue != null) {
      jsonWriter.writeFieldName("buttonValue");
      objectMapper.serialize(object.buttonValue, jsonWriter, true);
    }
    if (object.dialogMsg11 != null) {
      jsonWriter.writeStringField("dialogMsg", object.dialogMsg11);
    }
    if (object.errorThrown6 != null) {
      jsonWriter.writeFieldName("errorThrown");
      errorThrownDtoMapper.serialize(object.errorThrown6, jsonWriter, true);
    }
    if (object.fragmentToStart12 != null) {
      jsonWriter.writeStringField("fragmentToStart", object.fragmentToStart12);
    }
    jsonWriter.writeBooleanField("is_job_reported", object.isJobReported);
    if (object.notificationMsg11 != null) {
      jsonWriter.writeStringField("notificationMsg", object.notificationMsg11);
    }
    if (object.notificationRibbonColor12 != null) {
      jsonWriter.writeStringField("notificationRibbonColor", object.notificationRibbonColor12);
    }
    if (object.notificationTextColor12 != null) {
      jsonWriter.writeStringField("notificationTextColor", object.notificationTextColor12);
    }
    if (object.queryBoxSubCategories != null) {
      jsonWriter.writeFieldName("query_box_sub_categories");
      queryBoxSubCategoriesDtoMapper.serialize(object.queryBoxSubCategories, jsonWriter, true);
    }
    if (object.queryPlaceholder != null) {
      jsonWriter.writeStringField("query_placeholder", object.queryPlaceholder);
    }
    if (object.replyNudgeText != null) {
      jsonWriter.writeFieldName("reply_nudge_text");
      objectMapper.serialize(object.replyNudgeText, jsonWriter, true);
    }
    if (object.replyNudgeType != null) {
      jsonWriter.writeFieldName("reply_nudge_type");
      objectMapper.serialize(object.replyNudgeType, jsonWriter, true);
    }
    if (object.requestMethodToMakeRequest9 != null) {
      jsonWriter.writeStringField("requestMethodToMakeRequest", object.requestMethodToMakeRequest9);
    }
    jsonWriter.writeBooleanField("success", object.success12);
    if (object.successCode12 != null) {
      jsonWriter.writeStringField("successCode", object.successCode12);
    }
    if (object.successHeading != null) {
      jsonWriter.writeFieldName("successHeading");
      objectMapper.serialize(object.successHeading, jsonWriter, true);
    }
    if (object.successMsg9 != null) {
      jsonWriter.writeStringField("successMsg", object.successMsg9);
    }
    if (object.successMsgContent != null) {
      jsonWriter.writeStringField("successMsgContent", object.successMsgContent);
    }
    if (object.successMsgHeading != null) {
      jsonWriter.writeStringField("successMsgHeading", object.successMsgHeading);
    }
    jsonWriter.writeBooleanField("toExecuteSuccess", object.toExecuteSuccess7);
    jsonWriter.writeBooleanField("toParseSuccess", object.toParseSuccess7);
    jsonWriter.writeBooleanField("to_show_floating_evaluate_cta", object.showFloatingEvaluateCta);
    jsonWriter.writeBooleanField("to_show_floating_interview_cta", object.showFloatingInterviewCta);
    jsonWriter.writeBooleanField("to_show_floating_submit_cta", object.showFloatingSubmitCta);
    jsonWriter.writeBooleanField("to_show_past_due_date_msg", object.showPastDueDateMsg);
    jsonWriter.writeBooleanField("to_show_reply_nudge", object.showReplyNudge);
    jsonWriter.writeBooleanField("to_show_submit_cta", object.showSubmitCta);
    if (object.toastMsg11 != null) {
      jsonWriter.writeStringField("toastMsg", object.toastMsg11);
    }
    if (object.urlToMakeRequest9 != null) {
      jsonWriter.writeStringField("urlToMakeRequest", object.urlToMakeRequest9);
    }
    // Passing false keeps the inherited fields inside the object opened here.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
