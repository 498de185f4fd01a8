package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import x4.d_2;
import x4.g_2;
import x4.j_2;

/**
 * Maps RalteZoResponse to and from JSON. Keys it does not recognise go to the
 * BaseResponse mapper, so fields declared there are read and written through this class too.
 */
public final class RalteZoResponse$$JsonObjectMapper extends JsonMapper<RalteZoResponse> {
  /**
   * Parent mapper, used both as the fallback in parseField and for the last step of serialize.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * One mapper per nested DTO. Each is looked up once when the class loads and then shared by
   * every call.
   */
  private static final JsonMapper<RalteZoResponse.ApplicationsStatusMessageDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLICATIONSSTATUSMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.ApplicationsStatusMessageDTO.class);

  private static final JsonMapper<RalteZoResponse.ApplyNowButtonDataDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.ApplyNowButtonDataDTO.class);

  private static final JsonMapper<RalteZoResponse.MiscButton1DataDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON1DATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.MiscButton1DataDTO.class);

  private static final JsonMapper<RalteZoResponse.RalteZoDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.class);

  private static final JsonMapper<RalteZoResponse.MiscButtonDataDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTONDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.MiscButtonDataDTO.class);

  private static final JsonMapper<RalteZoResponse.MiscButton2DataDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON2DATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.MiscButton2DataDTO.class);

  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO> COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.class);

  @Override
  public RalteZoResponse parse(g_2 jsonParser) throws IOException {
    // Created before the START_OBJECT check, so input that is not an object throws it away and
    // returns null instead of an empty response.
    RalteZoResponse instance = new RalteZoResponse();
    if (jsonParser.k() == null) {
      jsonParser.q0();
    }
    // A JSON null, array or scalar here gives the caller null. A nested field read this way stays
    // null on its owner.
    if (jsonParser.k() != j_2.START_OBJECT) {
      jsonParser.r0();
      return null;
    }
    // Fields are applied in the order they arrive. A key that appears twice is assigned twice, so
    // the later value wins.
    while (jsonParser.q0() != j_2.END_OBJECT) {
      String fieldName = jsonParser.j();
      jsonParser.q0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.r0();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse instance, String fieldName, g_2 jsonParser) throws IOException {
    // Keys must match the JSON spelling exactly. This response mixes snake_case
    // ("already_applied") with camelCase ("applyNowButtonColor"), so renaming a Java field must
    // leave its string unchanged.
    if ("additionalBannerInfos".equals(fieldName)) {
      instance.additionalBannerInfos = jsonParser.k0(null);
    } else if ("already_applied".equals(fieldName)) {
      instance.alreadyApplied = jsonParser.z();
    } else if ("already_bookmarked".equals(fieldName)) {
      instance.alreadyBookmarked = jsonParser.z();
    } else if ("applicationData".equals(fieldName)) {
      instance.applicationData = jsonParser.k0(null);
    } else if ("applications_status_message".equals(fieldName)) {
      // The nested mapper returns null for a non-object value, which leaves this field null.
      instance.applicationsStatusMessage = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLICATIONSSTATUSMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("applyNowButtonColor".equals(fieldName)) {
      instance.applyNowButtonColor = jsonParser.k0(null);
    } else if ("applyNowButtonData".equals(fieldName)) {
      instance.applyNowButtonData = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("applyNowButtonTextColor".equals(fieldName)) {
      instance.applyNowButtonTextColor = jsonParser.k0(null);
    } else if ("apply_now_disabled_message".equals(fieldName)) {
      instance.applyNowDisabledMessage = jsonParser.k0(null);
    } else if ("buttonToolTip".equals(fieldName)) {
      instance.buttonToolTip = jsonParser.k0(null);
    } else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = jsonParser.k0(null);
    } else if ("card_message".equals(fieldName)) {
      instance.cardMessage = jsonParser.k0(null);
    } else if ("detailsPageReferral".equals(fieldName)) {
      instance.detailsPageReferral = jsonParser.k0(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.k0(null);
    } else if ("internship_categories_count".equals(fieldName)) {
      instance.internshipCategoriesCount = jsonParser.L();
    } else if ("internship_categories_string".equals(fieldName)) {
      instance.internshipCategoriesString = jsonParser.k0(null);
    } else if ("internship_detail".equals(fieldName)) {
      instance.ralteZo = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_id".equals(fieldName)) {
      instance.internshipId = jsonParser.L();
    } else if ("internship_is_apply_now_button_enabled".equals(fieldName)) {
      instance.internshipIsApplyNowButtonEnabled = jsonParser.z();
    } else if ("internship_meta".equals(fieldName)) {
      instance.internshipMeta = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_or_job_pending_review_message".equals(fieldName)) {
      instance.internshipOrJobPendingReviewMessage = jsonParser.k0(null);
    } else if ("is_application_form_data_fetched".equals(fieldName)) {
      instance.isApplicationFormDataFetched = jsonParser.z();
    } else if ("is_blocked".equals(fieldName)) {
      instance.isBlocked = jsonParser.z();
    } else if ("is_internship_active".equals(fieldName)) {
      instance.isInternshipActive = jsonParser.z();
    } else if ("is_invited_applicant".equals(fieldName)) {
      instance.isInvitedApplicant = jsonParser.z();
    } else if ("miscButton1Data".equals(fieldName)) {
      instance.miscButton1Data = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON1DATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("miscButton2Data".equals(fieldName)) {
      instance.miscButton2Data = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON2DATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("miscButtonData".equals(fieldName)) {
      instance.miscButtonData = COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTONDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("share_url".equals(fieldName)) {
      instance.shareUrl = jsonParser.k0(null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.k0(null);
    } else if ("student_message".equals(fieldName)) {
      instance.studentMessage = jsonParser.k0(null);
    } else if ("to_disable_apply_button".equals(fieldName)) {
      instance.toDisableApplyButton = jsonParser.z();
    } else if ("toShowBookmarkOption".equals(fieldName)) {
      instance.toShowBookmarkOption = jsonParser.z();
    } else if ("to_show_bookmarks".equals(fieldName)) {
      instance.toShowBookmarks = jsonParser.z();
    } else if ("to_show_card_message".equals(fieldName)) {
      instance.toShowCardMessage = jsonParser.z();
    } else {
      // Anything not matched above, including the BaseResponse keys, is handed to the parent
      // mapper. Whatever it does not know is left to it.
      parentObjectMapper.parseField(instance,fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RalteZoResponse object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.L();
    }
    // Nullable fields are left out when null. On the next parse the missing key also leaves the
    // field null, so null survives a round trip.
    if (object.additionalBannerInfos != null) {
      jsonGenerator.O("additionalBannerInfos", object.additionalBannerInfos);
    }
    // Boolean and numeric fields have no null check and are always written. A key the server never
    // sent therefore comes back out with the field's default value.
    jsonGenerator.f("already_applied", object.alreadyApplied);
    jsonGenerator.f("already_bookmarked", object.alreadyBookmarked);
    if (object.applicationData != null) {
      jsonGenerator.O("applicationData", object.applicationData);
    }
    if (object.applicationsStatusMessage != null) {
      // The key is written first. The nested mapper is then called with true, so it adds its own
      // braces around the DTO's fields.
      jsonGenerator.k("applications_status_message");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLICATIONSSTATUSMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.applicationsStatusMessage, jsonGenerator, true);
    }
    if (object.applyNowButtonColor != null) {
      jsonGenerator.O("applyNowButtonColor", object.applyNowButtonColor);
    }
    if (object.applyNowButtonData != null) {
      jsonGenerator.k("applyNowButtonData");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.serialize(object.applyNowButtonData, jsonGenerator, true);
    }
    if (object.applyNowButtonTextColor != null) {
      jsonGenerator.O("applyNowButtonTextColor", object.applyNowButtonTextColor);
    }
    if (object.applyNowDisabledMessage != null) {
      jsonGenerator.O("apply_now_disabled_message", object.applyNowDisabledMessage);
    }
    if (object.buttonToolTip != null) {
      jsonGenerator.O("buttonToolTip", object.buttonToolTip);
    }
    if (object.buttonValue != null) {
      jsonGenerator.O("buttonValue", object.buttonValue);
    }
    if (object.cardMessage != null) {
      jsonGenerator.O("card_message", object.cardMessage);
    }
    if (object.detailsPageReferral != null) {
      jsonGenerator.O("detailsPageReferral", object.detailsPageReferral);
    }
    if (object.email != null) {
      jsonGenerator.O("email", object.email);
    }
    // internship_categories_count and internship_id are always written, even when the input had no
    // such key.
    jsonGenerator.E("internship_categories_count", object.internshipCategoriesCount);
    if (object.internshipCategoriesString != null) {
      jsonGenerator.O("internship_categories_string", object.internshipCategoriesString);
    }
    if (object.ralteZo != null) {
      jsonGenerator.k("internship_detail");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPDETAILDTO__JSONOBJECTMAPPER.serialize(object.ralteZo, jsonGenerator, true);
    }
    jsonGenerator.E("internship_id", object.internshipId);
    jsonGenerator.f("internship_is_apply_now_button_enabled", object.internshipIsApplyNowButtonEnabled);
    if (object.internshipMeta != null) {
      jsonGenerator.k("internship_meta");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.serialize(object.internshipMeta, jsonGenerator, true);
    }
    if (object.internshipOrJobPendingReviewMessage != null) {
      jsonGenerator.O("internship_or_job_pending_review_message", object.internshipOrJobPendingReviewMessage);
    }
    jsonGenerator.f("is_application_form_data_fetched", object.isApplicationFormDataFetched);
    jsonGenerator.f("is_blocked", object.isBlocked);
    jsonGenerator.f("is_internship_active", object.isInternshipActive);
    jsonGenerator.f("is_invited_applicant", object.isInvitedApplicant);
    if (object.miscButton1Data != null) {
      jsonGenerator.k("miscButton1Data");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON1DATADTO__JSONOBJECTMAPPER.serialize(object.miscButton1Data, jsonGenerator, true);
    }
    if (object.miscButton2Data != null) {
      jsonGenerator.k("miscButton2Data");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTON2DATADTO__JSONOBJECTMAPPER.serialize(object.miscButton2Data, jsonGenerator, true);
    }
    if (object.miscButtonData != null) {
      jsonGenerator.k("miscButtonData");
      COM_ZALVINIX_APP_RESPONSE_EASYAPPLYDETAILSPAGE_INTERNSHIPDETAILRESPONSE_MISCBUTTONDATADTO__JSONOBJECTMAPPER.serialize(object.miscButtonData, jsonGenerator, true);
    }
    if (object.shareUrl != null) {
      jsonGenerator.O("share_url", object.shareUrl);
    }
    if (object.status != null) {
      jsonGenerator.O("status", object.status);
    }
    if (object.studentMessage != null) {
      jsonGenerator.O("student_message", object.studentMessage);
    }
    jsonGenerator.f("to_disable_apply_button", object.toDisableApplyButton);
    jsonGenerator.f("toShowBookmarkOption", object.toShowBookmarkOption);
    jsonGenerator.f("to_show_bookmarks", object.toShowBookmarks);
    jsonGenerator.f("to_show_card_message", object.toShowCardMessage);
    // Called with false so the BaseResponse fields end up inside this object and not in a new one.
    // It must run before the closing call below.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    // Closes only the object that this call opened at the top.
    if (writeStartAndEnd) {
      jsonGenerator.j();
    }
  }
}
