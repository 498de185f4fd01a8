/*
 * Converts between JSON objects and GetJobDetailResponse in both directions, reading with a
 * Jackson JsonParser and writing with a JsonGenerator. parse walks the keys of one object and
 * hands each value to parseField, which matches the key against a fixed list of names and assigns
 * the matching field; keys it does not list go to the BaseResponse mapper. Nested object values
 * are handled by per-type mappers held in static fields and shared by all calls. serialize writes
 * the same keys in the same order, then lets the BaseResponse mapper append its own fields inside
 * the same JSON object.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.application.ApplicationResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetJobDetailResponse$$JsonObjectMapper extends JsonMapper<GetJobDetailResponse> {
  /**
   * Mapper for the superclass fields: parseField falls back to it for keys it does not list, and
   * serialize calls it with writeStartAndEnd false so its fields are written into this object
   * rather than a new one.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Each of these mappers is resolved once through LoganSquare.mapperFor when this class
   * initializes and reused for every parse and serialize call, so nested types are not looked up
   * per field.
   */
  private static final JsonMapper<ApplicationResponse.InternshipDTO> COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ApplicationResponse.InternshipDTO.class);
  private static final JsonMapper<GetJobDetailResponse.StudentMessageDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_STUDENTMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.StudentMessageDTO.class);
  /**
   * This one mapper serves three keys: applyNowButtonData, miscButton1Data and miscButton2Data,
   * which therefore share one JSON shape.
   */
  private static final JsonMapper<GetJobDetailResponse.ApplyNowButtonDataDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.ApplyNowButtonDataDTO.class);
  private static final JsonMapper<GetJobDetailResponse.InternshipMetaDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.InternshipMetaDTO.class);
  private static final JsonMapper<GetJobDetailResponse.ApplicationsStatusMessageDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLICATIONSSTATUSMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.ApplicationsStatusMessageDTO.class);
  /**
   * Holds the RalteZoDTO mapper; the internship_detail key is read with it into internshipDetails
   * and written back through it.
   */
  private static final JsonMapper<GetJobDetailResponse.RalteZoDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPDETAILDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.RalteZoDTO.class);
  private static final JsonMapper<GetJobDetailResponse.IsProDataDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_ISPRODATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.IsProDataDTO.class);
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO> COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.class);

  /**
   * Reads one JSON object into a new GetJobDetailResponse. It works whether the parser is fresh or
   * already positioned on the object's opening brace, which is how a nested mapper receives it
   * from a parent's parseField. It returns null rather than an instance when the current value is
   * not an object, for example a JSON null or an array.
   */
  @Override
  public GetJobDetailResponse parse(JsonParser jsonParser) throws IOException {
    GetJobDetailResponse instance = new GetJobDetailResponse();
    // A parser that has not yet been advanced has no current token; stepping once moves it onto
    // the first token of the input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value is rejected: for an array, skipChildren consumes the whole value so the
    // caller's parser stays on its own next key; for a scalar or null it does nothing.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key and its value, and the loop stops at the END_OBJECT that closes this
    // object. For an empty object {} the first step already hits END_OBJECT and an instance with
    // no fields assigned is returned.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the FIELD_NAME token onto the value, so parseField always sees the value token,
      // not the key.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the parser is left on the start of an object or array nobody read, for instance an
      // unlisted key with a nested value, this skips to the matching end so the next nextToken
      // lands on the following key. After a nested mapper has read an object the parser is already
      // on END_OBJECT and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Assigns one value to the field selected by fieldName. Keys are matched exactly and
   * case-sensitively, and if a key appears twice in the JSON the later value overwrites the
   * earlier. The scalar readers are lenient Jackson conversions: getValueAsString(null) yields
   * null for JSON null, objects and arrays; getValueAsBoolean yields false when the value cannot
   * be read as a boolean; getValueAsInt yields 0 when it cannot be read as an int.
   */
  @Override
  public void parseField(GetJobDetailResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additionalBannerInfos".equals(fieldName)) {
      instance.additionalBannerInfos = jsonParser.getValueAsString(null);
    } else if ("already_applied".equals(fieldName)) {
      // Strings and numbers are converted too: the string "true" gives true and a number gives
      // true when non-zero, while null or an object gives false.
      instance.alreadyApplied = jsonParser.getValueAsBoolean();
    } else if ("already_bookmarked".equals(fieldName)) {
      instance.alreadyBookmarked = jsonParser.getValueAsBoolean();
    } else if ("applicationFragmentData".equals(fieldName)) {
      instance.applicationFragmentData = jsonParser.getValueAsString(null);
    } else if ("applications_status_message".equals(fieldName)) {
      // The sub-mapper receives the parser on START_OBJECT; for a JSON null it returns null and
      // the field becomes null, and after reading an object it leaves the parser on that object's
      // END_OBJECT.
      instance.applicationsStatusMessage = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLICATIONSSTATUSMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("applyNowButtonColor".equals(fieldName)) {
      instance.applyNowButtonColor = jsonParser.getValueAsString(null);
    } else if ("applyNowButtonData".equals(fieldName)) {
      instance.applyNowButtonData = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("applyNowButtonTextColor".equals(fieldName)) {
      instance.applyNowButtonTextColor = jsonParser.getValueAsString(null);
    } else if ("apply_now_disabled_message".equals(fieldName)) {
      instance.applyNowDisabledMessage = jsonParser.getValueAsString(null);
    } else if ("apply_now_message_bottom".equals(fieldName)) {
      instance.applyNowMessageBottom = jsonParser.getValueAsString(null);
    } else if ("availabilityAnswer".equals(fieldName)) {
      instance.availabilityAnswer = jsonParser.getValueAsString(null);
    } else if ("availabilityMessage".equals(fieldName)) {
      instance.availabilityMessage = jsonParser.getValueAsString(null);
    } else if ("bottom_banner_image".equals(fieldName)) {
      instance.bottomBannerImage = jsonParser.getValueAsString(null);
    } else if ("buttonToolTip".equals(fieldName)) {
      instance.buttonToolTip = jsonParser.getValueAsString(null);
    } else if ("buttonValue".equals(fieldName)) {
      instance.buttonValue = jsonParser.getValueAsString(null);
    } else if ("card_message".equals(fieldName)) {
      instance.cardMessage = jsonParser.getValueAsString(null);
    } else if ("chat_conversation_id".equals(fieldName)) {
      instance.chatConversationId = jsonParser.getValueAsString(null);
    } else if ("company_authentication_status".equals(fieldName)) {
      instance.companyAuthenticationStatus = jsonParser.getValueAsString(null);
    } else if ("copyCoverLetterMessage".equals(fieldName)) {
      instance.copyCoverLetterMessage = jsonParser.getValueAsString(null);
    } else if ("copyCoverLetterTitle".equals(fieldName)) {
      instance.copyCoverLetterTitle = jsonParser.getValueAsString(null);
    } else if ("coverLetter".equals(fieldName)) {
      instance.coverLetter = jsonParser.getValueAsString(null);
    } else if ("current_job_profile".equals(fieldName)) {
      instance.currentJobProfile = jsonParser.getValueAsString(null);
    } else if ("detailsPageReferral".equals(fieldName)) {
      instance.detailsPageReferral = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("internship_categories_count".equals(fieldName)) {
      // A numeric string is parsed, so "3" gives 3; a fractional number is truncated, so 3.9 gives
      // 3; null or an unreadable value gives 0.
      instance.internshipCategoriesCount = jsonParser.getValueAsInt();
    } else if ("internship_categories_string".equals(fieldName)) {
      instance.internshipCategoriesString = jsonParser.getValueAsString(null);
    } else if ("internship_detail".equals(fieldName)) {
      // The JSON key internship_detail and the field internshipDetails differ in name; serialize
      // writes the field back under the same key.
      instance.internshipDetails = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPDETAILDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_form".equals(fieldName)) {
      // internship_form is read with the InternshipDTO mapper from ApplicationResponse, not with a
      // type nested in this response.
      instance.internshipForm = COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_id".equals(fieldName)) {
      instance.internshipId = jsonParser.getValueAsString(null);
    } else if ("internship_is_apply_now_button_enabled".equals(fieldName)) {
      instance.internshipApplyNowButtonEnabled = jsonParser.getValueAsBoolean();
    } else if ("internship_meta".equals(fieldName)) {
      instance.internshipMeta = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_blocked".equals(fieldName)) {
      instance.isBlocked = jsonParser.getValueAsBoolean();
    } else if ("is_internship_active".equals(fieldName)) {
      instance.isInternshipActive = jsonParser.getValueAsBoolean();
    } else if ("is_invited_applicant".equals(fieldName)) {
      instance.isInvitedApplicant = jsonParser.getValueAsBoolean();
    } else if ("is_pro_data".equals(fieldName)) {
      instance.proData = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_ISPRODATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_school_student".equals(fieldName)) {
      instance.isSchoolStudent = jsonParser.getValueAsBoolean();
    } else if ("is_school_student_cta_fragment_name".equals(fieldName)) {
      instance.schoolStudentCtaFragmentName = jsonParser.getValueAsString(null);
    } else if ("is_school_student_cta_text".equals(fieldName)) {
      instance.schoolStudentCtaText = jsonParser.getValueAsString(null);
    } else if ("is_school_student_text_1".equals(fieldName)) {
      instance.schoolStudentText1 = jsonParser.getValueAsString(null);
    } else if ("is_school_student_text_2".equals(fieldName)) {
      instance.schoolStudentText2 = jsonParser.getValueAsString(null);
    } else if ("is_school_student_text_3".equals(fieldName)) {
      instance.schoolStudentText3 = jsonParser.getValueAsString(null);
    } else if ("is_user_preferences_complete".equals(fieldName)) {
      instance.userPreferencesComplete = jsonParser.getValueAsBoolean();
    } else if ("jobAvailabilityAnswer".equals(fieldName)) {
      // The keys jobAvailabilityAnswer and jobAvailabilityMessage fill jobAvailabilityAnswer1 and
      // jobAvailabilityMessage1, separate from availabilityAnswer and availabilityMessage above.
      instance.jobAvailabilityAnswer1 = jsonParser.getValueAsString(null);
    } else if ("jobAvailabilityMessage".equals(fieldName)) {
      instance.jobAvailabilityMessage1 = jsonParser.getValueAsString(null);
    } else if ("job_pending_review_message".equals(fieldName)) {
      instance.jobPendingReviewMessage = jsonParser.getValueAsString(null);
    } else if ("job_summary_data".equals(fieldName)) {
      instance.jobSummaryData = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("miscButton1Data".equals(fieldName)) {
      // Both misc button keys use the same ApplyNowButtonDataDTO mapper as applyNowButtonData,
      // each producing its own instance of that type.
      instance.miscButton1Data = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("miscButton2Data".equals(fieldName)) {
      instance.miscButton2Data = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("msgBackgroundColor".equals(fieldName)) {
      instance.msgBackgroundColor = jsonParser.getValueAsString(null);
    } else if ("msgColor".equals(fieldName)) {
      instance.msgColor = jsonParser.getValueAsString(null);
    } else if ("msgTextSize".equals(fieldName)) {
      instance.msgTextSize = jsonParser.getValueAsInt();
    } else if ("resume_last_updated_text".equals(fieldName)) {
      instance.resumeLastUpdatedText = jsonParser.getValueAsString(null);
    } else if ("share_url".equals(fieldName)) {
      instance.shareUrl = jsonParser.getValueAsString(null);
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsString(null);
    } else if ("student_message".equals(fieldName)) {
      instance.studentMessage = COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_STUDENTMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("to_disable_apply_button".equals(fieldName)) {
      instance.disableApplyButton = jsonParser.getValueAsBoolean();
    } else if ("to_prove_eligible_for_job".equals(fieldName)) {
      instance.proveEligibleForJob = jsonParser.getValueAsBoolean();
    } else if ("to_prove_eligible_for_job_college_allow_full_time_label".equals(fieldName)) {
      instance.proveEligibleCollegeFullTimeLabel = jsonParser.getValueAsString(null);
    } else if ("to_prove_eligible_for_job_distance_learning_label".equals(fieldName)) {
      instance.proveEligibleDistanceLearningLabel = jsonParser.getValueAsString(null);
    } else if ("to_prove_eligible_for_job_heading".equals(fieldName)) {
      instance.proveEligibleJobHeading = jsonParser.getValueAsString(null);
    } else if ("to_prove_eligible_for_job_note".equals(fieldName)) {
      instance.proveEligibleNote = jsonParser.getValueAsString(null);
    } else if ("toShowBookmarkOption".equals(fieldName)) {
      instance.showBookmarkOption = jsonParser.getValueAsBoolean();
    } else if ("to_show_bookmarks".equals(fieldName)) {
      instance.showBookmarks = jsonParser.getValueAsBoolean();
    } else if ("to_show_card_message".equals(fieldName)) {
      instance.showCardMessage = jsonParser.getValueAsBoolean();
    } else if ("to_show_bottom_banner".equals(fieldName)) {
      instance.showBottomBanner = jsonParser.getValueAsBoolean();
    } else if ("to_show_top_banner".equals(fieldName)) {
      instance.showTopBanner = jsonParser.getValueAsBoolean();
    } else if ("top_banner_image".equals(fieldName)) {
      instance.topBannerImage = jsonParser.getValueAsString(null);
    } else {
      // Every key not listed above is passed to the BaseResponse mapper; a nested value it leaves
      // unread is skipped afterwards by skipChildren in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * Writes the object's fields as JSON. writeStartAndEnd decides whether this call emits the
   * surrounding braces: nested mappers are called with true so each nested DTO becomes its own
   * object, while the parent mapper is called with false. Reference fields that are null are left
   * out, but boolean and int fields are always written, so a false or 0 appears in the output and
   * parses back to the same value.
   */
  @Override
  public void serialize(GetJobDetailResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // A null string is omitted rather than written as JSON null, so parsing the output leaves that
    // field as the constructor set it.
    if (object.additionalBannerInfos != null) {
      jsonWriter.writeStringField("additionalBannerInfos", object.additionalBannerInfos);
    }

    // Primitives have no null check: already_applied is written as false even when the JSON it was
    // parsed from never had the key.
    jsonWriter.writeBooleanField("already_applied", object.alreadyApplied);
    jsonWriter.writeBooleanField("already_bookmarked", object.alreadyBookmarked);
    if (object.applicationFragmentData != null) {
      jsonWriter.writeStringField("applicationFragmentData", object.applicationFragmentData);
    }

    if (object.applicationsStatusMessage != null) {
      jsonWriter.writeFieldName("applications_status_message");
      // The field name is written first, and the nested mapper then opens and closes its own
      // object because it is passed true.
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLICATIONSSTATUSMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.applicationsStatusMessage, jsonWriter, true);
    }

    if (object.applyNowButtonColor != null) {
      jsonWriter.writeStringField("applyNowButtonColor", object.applyNowButtonColor);
    }

    if (object.applyNowButtonData != null) {
      jsonWriter.writeFieldName("applyNowButtonData");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.serialize(object.applyNowButtonData, jsonWriter, true);
    }

    if (object.applyNowButtonTextColor != null) {
      jsonWriter.writeStringField("applyNowButtonTextColor", object.applyNowButtonTextColor);
    }

    if (object.applyNowDisabledMessage != null) {
      jsonWriter.writeStringField("apply_now_disabled_message", object.applyNowDisabledMessage);
    }

    if (object.applyNowMessageBottom != null) {
      jsonWriter.writeStringField("apply_now_message_bottom", object.applyNowMessageBottom);
    }

    if (object.availabilityAnswer != null) {
      jsonWriter.writeStringField("availabilityAnswer", object.availabilityAnswer);
    }

    if (object.availabilityMessage != null) {
      jsonWriter.writeStringField("availabilityMessage", object.availabilityMessage);
    }

    if (object.bottomBannerImage != null) {
      jsonWriter.writeStringField("bottom_banner_image", object.bottomBannerImage);
    }

    if (object.buttonToolTip != null) {
      jsonWriter.writeStringField("buttonToolTip", object.buttonToolTip);
    }

    if (object.buttonValue != null) {
      jsonWriter.writeStringField("buttonValue", object.buttonValue);
    }

    if (object.cardMessage != null) {
      jsonWriter.writeStringField("card_message", object.cardMessage);
    }

    if (object.chatConversationId != null) {
      jsonWriter.writeStringField("chat_conversation_id", object.chatConversationId);
    }

    if (object.companyAuthenticationStatus != null) {
      jsonWriter.writeStringField("company_authentication_status", object.companyAuthenticationStatus);
    }

    if (object.copyCoverLetterMessage != null) {
      jsonWriter.writeStringField("copyCoverLetterMessage", object.copyCoverLetterMessage);
    }

    if (object.copyCoverLetterTitle != null) {
      jsonWriter.writeStringField("copyCoverLetterTitle", object.copyCoverLetterTitle);
    }

    if (object.coverLetter != null) {
      jsonWriter.writeStringField("coverLetter", object.coverLetter);
    }

    if (object.currentJobProfile != null) {
      jsonWriter.writeStringField("current_job_profile", object.currentJobProfile);
    }

    if (object.detailsPageReferral != null) {
      jsonWriter.writeStringField("detailsPageReferral", object.detailsPageReferral);
    }

    if (object.email != null) {
      jsonWriter.writeStringField("email", object.email);
    }

    // The int is written unconditionally, so an object whose count was never assigned still
    // produces internship_categories_count with the field's current value, such as 0.
    jsonWriter.writeNumberField("internship_categories_count", object.internshipCategoriesCount);
    if (object.internshipCategoriesString != null) {
      jsonWriter.writeStringField("internship_categories_string", object.internshipCategoriesString);
    }

    if (object.internshipDetails != null) {
      jsonWriter.writeFieldName("internship_detail");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPDETAILDTO__JSONOBJECTMAPPER.serialize(object.internshipDetails, jsonWriter, true);
    }

    if (object.internshipForm != null) {
      jsonWriter.writeFieldName("internship_form");
      COM_ZALVINIX_APP_RESPONSE_APPLICATION_APPLICATIONRESPONSE_INTERNSHIPDTO__JSONOBJECTMAPPER.serialize(object.internshipForm, jsonWriter, true);
    }

    if (object.internshipId != null) {
      jsonWriter.writeStringField("internship_id", object.internshipId);
    }

    jsonWriter.writeBooleanField("internship_is_apply_now_button_enabled", object.internshipApplyNowButtonEnabled);
    if (object.internshipMeta != null) {
      jsonWriter.writeFieldName("internship_meta");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_INTERNSHIPMETADTO__JSONOBJECTMAPPER.serialize(object.internshipMeta, jsonWriter, true);
    }

    jsonWriter.writeBooleanField("is_blocked", object.isBlocked);
    jsonWriter.writeBooleanField("is_internship_active", object.isInternshipActive);
    jsonWriter.writeBooleanField("is_invited_applicant", object.isInvitedApplicant);
    if (object.proData != null) {
      jsonWriter.writeFieldName("is_pro_data");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_ISPRODATADTO__JSONOBJECTMAPPER.serialize(object.proData, jsonWriter, true);
    }

    jsonWriter.writeBooleanField("is_school_student", object.isSchoolStudent);
    if (object.schoolStudentCtaFragmentName != null) {
      jsonWriter.writeStringField("is_school_student_cta_fragment_name", object.schoolStudentCtaFragmentName);
    }

    if (object.schoolStudentCtaText != null) {
      jsonWriter.writeStringField("is_school_student_cta_text", object.schoolStudentCtaText);
    }

    if (object.schoolStudentText1 != null) {
      jsonWriter.writeStringField("is_school_student_text_1", object.schoolStudentText1);
    }

    if (object.schoolStudentText2 != null) {
      jsonWriter.writeStringField("is_school_student_text_2", object.schoolStudentText2);
    }

    if (object.schoolStudentText3 != null) {
      jsonWriter.writeStringField("is_school_student_text_3", object.schoolStudentText3);
    }

    jsonWriter.writeBooleanField("is_user_preferences_complete", object.userPreferencesComplete);
    // jobAvailabilityAnswer1 is written under the key jobAvailabilityAnswer, matching parseField
    // so the pair round-trips.
    if (object.jobAvailabilityAnswer1 != null) {
      jsonWriter.writeStringField("jobAvailabilityAnswer", object.jobAvailabilityAnswer1);
    }

    if (object.jobAvailabilityMessage1 != null) {
      jsonWriter.writeStringField("jobAvailabilityMessage", object.jobAvailabilityMessage1);
    }

    if (object.jobPendingReviewMessage != null) {
      jsonWriter.writeStringField("job_pending_review_message", object.jobPendingReviewMessage);
    }

    if (object.jobSummaryData != null) {
      jsonWriter.writeFieldName("job_summary_data");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_JOBSUMMARYDATADTO__JSONOBJECTMAPPER.serialize(object.jobSummaryData, jsonWriter, true);
    }

    if (object.miscButton1Data != null) {
      jsonWriter.writeFieldName("miscButton1Data");
      // miscButton1Data and miscButton2Data are written with the same mapper as
      // applyNowButtonData.
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.serialize(object.miscButton1Data, jsonWriter, true);
    }

    if (object.miscButton2Data != null) {
      jsonWriter.writeFieldName("miscButton2Data");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_APPLYNOWBUTTONDATADTO__JSONOBJECTMAPPER.serialize(object.miscButton2Data, jsonWriter, true);
    }

    if (object.msgBackgroundColor != null) {
      jsonWriter.writeStringField("msgBackgroundColor", object.msgBackgroundColor);
    }

    if (object.msgColor != null) {
      jsonWriter.writeStringField("msgColor", object.msgColor);
    }

    jsonWriter.writeNumberField("msgTextSize", object.msgTextSize);
    if (object.resumeLastUpdatedText != null) {
      jsonWriter.writeStringField("resume_last_updated_text", object.resumeLastUpdatedText);
    }

    if (object.shareUrl != null) {
      jsonWriter.writeStringField("share_url", object.shareUrl);
    }

    if (object.status != null) {
      jsonWriter.writeStringField("status", object.status);
    }

    if (object.studentMessage != null) {
      jsonWriter.writeFieldName("student_message");
      COM_ZALVINIX_APP_RESPONSE_JOBDETAIL_GETJOBDETAILRESPONSE_STUDENTMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.studentMessage, jsonWriter, true);
    }

    jsonWriter.writeBooleanField("to_disable_apply_button", object.disableApplyButton);
    jsonWriter.writeBooleanField("to_prove_eligible_for_job", object.proveEligibleForJob);
    if (object.proveEligibleCollegeFullTimeLabel != null) {
      jsonWriter.writeStringField("to_prove_eligible_for_job_college_allow_full_time_label", object.proveEligibleCollegeFullTimeLabel);
    }

    if (object.proveEligibleDistanceLearningLabel != null) {
      jsonWriter.writeStringField("to_prove_eligible_for_job_distance_learning_label", object.proveEligibleDistanceLearningLabel);
    }

    if (object.proveEligibleJobHeading != null) {
      jsonWriter.writeStringField("to_prove_eligible_for_job_heading", object.proveEligibleJobHeading);
    }

    if (object.proveEligibleNote != null) {
      jsonWriter.writeStringField("to_prove_eligible_for_job_note", object.proveEligibleNote);
    }

    jsonWriter.writeBooleanField("toShowBookmarkOption", object.showBookmarkOption);
    jsonWriter.writeBooleanField("to_show_bookmarks", object.showBookmarks);
    jsonWriter.writeBooleanField("to_show_card_message", object.showCardMessage);
    jsonWriter.writeBooleanField("to_show_bottom_banner", object.showBottomBanner);
    jsonWriter.writeBooleanField("to_show_top_banner", object.showTopBanner);
    if (object.topBannerImage != null) {
      jsonWriter.writeStringField("top_banner_image", object.topBannerImage);
    }

    // BaseResponse fields are appended after every field of this class and before the closing
    // brace, in the same JSON object, because the parent is told not to write its own braces. Key
    // order in the output is therefore this class's keys in the order above, followed by the
    // parent's.
    parentObjectMapper.serialize(object, jsonWriter, false);
    // The closing brace is written only when the opening one was, keeping the braces paired for
    // callers that wrap this output themselves.
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
