/*
 * Converts RalteZoResponse objects to and from JSON using Jackson's streaming parser and
 * generator, in LoganSquare's mapper style. parse walks the top-level object key by key and hands
 * each value to parseField. parseField fills the matching field, sends nested objects to the
 * per-type mappers held in static fields, and passes every other key to the BaseResponse mapper.
 * serialize writes this class's fields and then has the BaseResponse mapper add its fields inside
 * the same JSON object, so inherited fields are covered in both directions.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps RalteZoResponse to and from JSON. Keys it does not recognise go to the
 * BaseResponse mapper, so fields declared there are read and written through this class too.
 */
public final class RalteZoResponse$$JsonObjectMapper extends JsonMapper<RalteZoResponse> {
  /**
   * Looked up once when the class is initialised and shared by all calls. parseField uses it for
   * keys this class does not match, and serialize uses it to add the inherited fields.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Each nested-type mapper is resolved once here and reused. The same instance both parses and
   * writes its sub-object, so the two directions stay consistent for that type.
   */
  private static final JsonMapper<RalteZoResponse.ApplicationsStatusMessageDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLICATIONSSTATUSMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.ApplicationsStatusMessageDTO.class);

  private static final JsonMapper<RalteZoResponse.ApplyNowButtonDataDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.ApplyNowButtonDataDTO.class);

  private static final JsonMapper<RalteZoResponse.MiscButton1DataDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON1DATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.MiscButton1DataDTO.class);

  private static final JsonMapper<RalteZoResponse.RalteZoDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.class);

  private static final JsonMapper<RalteZoResponse.MiscButtonDataDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTONDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.MiscButtonDataDTO.class);

  private static final JsonMapper<RalteZoResponse.MiscButton2DataDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON2DATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.MiscButton2DataDTO.class);

  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.class);

  /**
   * Expects the parser either fresh (no current token) or already on the value to read, which is
   * how a parent mapper calls it. It returns a filled instance for a JSON object, or null for any
   * other value.
   */
  @Override
  public RalteZoResponse parse(JsonParser jsonParser) throws IOException {
    RalteZoResponse instance = new RalteZoResponse();
    // A fresh parser has no current token yet, so it is advanced onto the first one. When a parent
    // mapper calls this, the parser already sits on the value and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, a scalar or an array under this key gives a null result. skipChildren consumes
    // a whole array, so the caller's next nextToken lands on the following key.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The loop stops at the END_OBJECT that matches the
    // START_OBJECT checked above.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value so the getValueAs calls and nested parse calls in
      // parseField read the value and not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing after a scalar, or after a nested mapper that stopped on its own END_OBJECT.
      // For an object or array that no mapper read, it jumps past the whole value. Without it, the
      // loop would treat the inner keys as keys of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys must match exactly and are case-sensitive, and the JSON mixes snake_case and camelCase
   * names. If a key appears twice, the later value overwrites the earlier one.
   */
  @Override
  public void parseField(RalteZoResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additionalBannerInfos".equals(fieldName)) {
      // getValueAsString(null) turns a number into its text (5 gives "5") and returns null for
      // JSON null, objects and arrays.
      instance.additionalBannerInfos = jsonParser.getValueAsString(null);
    } else if ("already_applied".equals(fieldName)) {
      // getValueAsBoolean gives true for true, for a non-zero integer such as 1, and for the
      // string "true". Anything else, including null and "yes", gives false.
      instance.alreadyApplied = jsonParser.getValueAsBoolean();
    } else if ("already_bookmarked".equals(fieldName)) {
      instance.alreadyBookmarked = jsonParser.getValueAsBoolean();
    } else if ("applicationData".equals(fieldName)) {
      instance.applicationData = jsonParser.getValueAsString(null);
    } else if ("applications_status_message".equals(fieldName)) {
      // The nested parse returns null when the value is not an object, so a JSON null here leaves
      // the field null.
      instance.applicationsStatusMessage = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLICATIONSSTATUSMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("applyNowButtonColor".equals(fieldName)) {
      instance.applyNowButtonColor = jsonParser.getValueAsString(null);
    } else if ("applyNowButtonData".equals(fieldName)) {
      instance.applyNowButtonData = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("applyNowButtonTextColor".equals(fieldName)) {
      instance.applyNowButtonTextColor = jsonParser.getValueAsString(null);
    } else if ("apply_now_disabled_message".equals(fieldName)) {
      instance.applyNowDisabledMessage = jsonParser.getValueAsString(null);
    } else if ("buttonToolTip".equals(fieldName)) {
      instance.buttonToolTip = jsonParser.getValueAsString(null);
    } else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = jsonParser.getValueAsString(null);
    } else if ("card_message".equals(fieldName)) {
      instance.cardMessage = jsonParser.getValueAsString(null);
    } else if ("detailsPageReferral".equals(fieldName)) {
      instance.detailsPageReferral = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("internship_categories_count".equals(fieldName)) {
      // getValueAsInt parses numeric strings ("3" gives 3) and gives 0 for null or text that is
      // not a number.
      instance.internshipCategoriesCount = jsonParser.getValueAsInt();
    } else if ("internship_categories_string".equals(fieldName)) {
      instance.internshipCategoriesString = jsonParser.getValueAsString(null);
    } else if ("internship_detail".equals(fieldName)) {
      instance.internshipDetails = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_id".equals(fieldName)) {
      instance.internshipId = jsonParser.getValueAsInt();
    } else if ("internship_is_apply_now_button_enabled".equals(fieldName)) {
      instance.internshipIsApplyNowButtonEnabled = jsonParser.getValueAsBoolean();
    } else if ("internship_meta".equals(fieldName)) {
      instance.internshipMeta = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_or_job_pending_review_message".equals(fieldName)) {
      instance.internshipOrJobPendingReviewMessage = jsonParser.getValueAsString(null);
    } else if ("is_application_form_data_fetched".equals(fieldName)) {
      instance.isApplicationFormDataFetched = jsonParser.getValueAsBoolean();
    } else if ("is_blocked".equals(fieldName)) {
      instance.isBlocked = jsonParser.getValueAsBoolean();
    } else if ("is_internship_active".equals(fieldName)) {
      instance.isInternshipActive = jsonParser.getValueAsBoolean();
    } else if ("is_invited_applicant".equals(fieldName)) {
      instance.isInvitedApplicant = jsonParser.getValueAsBoolean();
    } else if ("miscButton1Data".equals(fieldName)) {
      instance.miscButton1Data = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON1DATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("miscButton2Data".equals(fieldName)) {
      instance.miscButton2Data = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON2DATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("miscButtonData".equals(fieldName)) {
      instance.miscButtonData = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTONDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("share_url".equals(fieldName)) {
      instance.shareUrl = jsonParser.getValueAsString(null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString(null);
    } else if ("student_message".equals(fieldName)) {
      instance.studentMessage = jsonParser.getValueAsString(null);
    } else if ("to_disable_apply_button".equals(fieldName)) {
      instance.toDisableApplyButton = jsonParser.getValueAsBoolean();
    } else if ("toShowBookmarkOption".equals(fieldName)) {
      instance.toShowBookmarkOption = jsonParser.getValueAsBoolean();
    } else if ("to_show_bookmarks".equals(fieldName)) {
      instance.toShowBookmarks = jsonParser.getValueAsBoolean();
    } else if ("to_show_card_message".equals(fieldName)) {
      instance.toShowCardMessage = jsonParser.getValueAsBoolean();
    } else {
      // The BaseResponse mapper gets the same parser, already positioned on the value. If it does
      // not recognise the key either, the value is skipped by skipChildren in parse.
      parentObjectMapper.parseField(instance,fieldName, jsonParser);
    }
  }

  /**
   * writeStartAndEnd is true when this object is written on its own, and false when an outer
   * mapper has already opened the object that these fields belong in.
   */
  @Override
  public void serialize(RalteZoResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings and null nested objects are left out, not written as JSON null. Parsing such
    // output leaves those fields unset.
    if (object.additionalBannerInfos != null) {
      jsonGenerator.writeStringField("additionalBannerInfos", object.additionalBannerInfos);
    }
    // Primitive fields are always written, so false and 0 appear explicitly in the output.
    jsonGenerator.writeBooleanField("already_applied", object.alreadyApplied);
    jsonGenerator.writeBooleanField("already_bookmarked", object.alreadyBookmarked);
    if (object.applicationData != null) {
      jsonGenerator.writeStringField("applicationData", object.applicationData);
    }
    if (object.applicationsStatusMessage != null) {
      // The key is written first, then the nested mapper is called with true so it opens and
      // closes its own braces as that key's value.
      jsonGenerator.writeFieldName("applications_status_message");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLICATIONSSTATUSMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.applicationsStatusMessage, jsonGenerator, true);
    }
    if (object.applyNowButtonColor != null) {
      jsonGenerator.writeStringField("applyNowButtonColor", object.applyNowButtonColor);
    }
    if (object.applyNowButtonData != null) {
      jsonGenerator.writeFieldName("applyNowButtonData");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.serialize(object.applyNowButtonData, jsonGenerator, true);
    }
    if (object.applyNowButtonTextColor != null) {
      jsonGenerator.writeStringField("applyNowButtonTextColor", object.applyNowButtonTextColor);
    }
    if (object.applyNowDisabledMessage != null) {
      jsonGenerator.writeStringField("apply_now_disabled_message", object.applyNowDisabledMessage);
    }
    if (object.buttonToolTip != null) {
      jsonGenerator.writeStringField("buttonToolTip", object.buttonToolTip);
    }
    if (object.buttonValue != null) {
      jsonGenerator.writeStringField("buttonValue", object.buttonValue);
    }
    if (object.cardMessage != null) {
      jsonGenerator.writeStringField("card_message", object.cardMessage);
    }
    if (object.detailsPageReferral != null) {
      jsonGenerator.writeStringField("detailsPageReferral", object.detailsPageReferral);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    // Written even when it is 0, unlike the nullable fields around it.
    jsonGenerator.writeNumberField("internship_categories_count", object.internshipCategoriesCount);
    if (object.internshipCategoriesString != null) {
      jsonGenerator.writeStringField("internship_categories_string", object.internshipCategoriesString);
    }
    if (object.internshipDetails != null) {
      jsonGenerator.writeFieldName("internship_detail");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO__JSONOBJECTMAPPER.serialize(object.internshipDetails, jsonGenerator, true);
    }
    // Always written as a number, so a parse of this output sets internship_id through
    // getValueAsInt.
    jsonGenerator.writeNumberField("internship_id", object.internshipId);
    jsonGenerator.writeBooleanField("internship_is_apply_now_button_enabled", object.internshipIsApplyNowButtonEnabled);
    if (object.internshipMeta != null) {
      jsonGenerator.writeFieldName("internship_meta");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.serialize(object.internshipMeta, jsonGenerator, true);
    }
    if (object.internshipOrJobPendingReviewMessage != null) {
      jsonGenerator.writeStringField("internship_or_job_pending_review_message", object.internshipOrJobPendingReviewMessage);
    }
    jsonGenerator.writeBooleanField("is_application_form_data_fetched", object.isApplicationFormDataFetched);
    jsonGenerator.writeBooleanField("is_blocked", object.isBlocked);
    jsonGenerator.writeBooleanField("is_internship_active", object.isInternshipActive);
    jsonGenerator.writeBooleanField("is_invited_applicant", object.isInvitedApplicant);
    if (object.miscButton1Data != null) {
      jsonGenerator.writeFieldName("miscButton1Data");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON1DATADTO__JSONOBJECTMAPPER.serialize(object.miscButton1Data, jsonGenerator, true);
    }
    if (object.miscButton2Data != null) {
      jsonGenerator.writeFieldName("miscButton2Data");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON2DATADTO__JSONOBJECTMAPPER.serialize(object.miscButton2Data, jsonGenerator, true);
    }
    if (object.miscButtonData != null) {
      jsonGenerator.writeFieldName("miscButtonData");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTONDATADTO__JSONOBJECTMAPPER.serialize(object.miscButtonData, jsonGenerator, true);
    }
    if (object.shareUrl != null) {
      jsonGenerator.writeStringField("share_url", object.shareUrl);
    }
    if (object.status != null) {
      jsonGenerator.writeStringField("status", object.status);
    }
    if (object.studentMessage != null) {
      jsonGenerator.writeStringField("student_message", object.studentMessage);
    }
    jsonGenerator.writeBooleanField("to_disable_apply_button", object.toDisableApplyButton);
    jsonGenerator.writeBooleanField("toShowBookmarkOption", object.toShowBookmarkOption);
    jsonGenerator.writeBooleanField("to_show_bookmarks", object.toShowBookmarks);
    jsonGenerator.writeBooleanField("to_show_card_message", object.toShowCardMessage);
    // Called with false so the inherited fields go into the object already opened here, after this
    // class's fields. It must run before writeEndObject, or those fields would fall outside the
    // object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    // Closes the object only when this call opened it, matching the check at the top.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
