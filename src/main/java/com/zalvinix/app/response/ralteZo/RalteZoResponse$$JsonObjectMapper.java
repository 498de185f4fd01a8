/*
 * Converts RalteZoResponse between JSON and object form using LoganSquare on top of Jackson's
 * streaming parser and generator. parse walks one JSON object key by key and hands each value to
 * parseField. parseField matches the key against a fixed list of wire names and either reads a
 * scalar directly or passes the value to one of the nested mappers held in static fields.
 * serialize writes the same wire names in the same order, then lets the BaseResponse mapper append
 * inherited fields before the object is closed. The wire names, not the Java field names, define
 * the JSON shape, so both methods must be changed together.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.application.ApplicationResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import java.io.IOException;

/**
 * Maps RalteZoResponse to and from JSON. Keys the branches below do not recognise go to
 * the BaseResponse mapper, so one JSON object fills both the subclass fields and the inherited
 * ones.
 */
public final class RalteZoResponse$$JsonObjectMapper extends JsonMapper<RalteZoResponse> {
  /**
   * Resolved once when this class initialises and then shared by every call; it receives the keys
   * parseField leaves unmatched and, at the end of serialize, writes the inherited fields into the
   * object that is already open.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Each nested mapper below is looked up once from LoganSquare and reused; which key it handles
   * and which field it fills is decided in parseField and serialize, not here.
   */
  private static final JsonMapper<ApplicationResponse.InternshipDTO> APPLICATION_INTERNSHIP_DTO_MAPPER = LoganSquare.mapperFor(ApplicationResponse.InternshipDTO.class);
  /**
   * Used for three keys (applyNowButtonData, miscButton1Data and miscButton2Data), so those three
   * fields share one DTO type and one JSON shape, while miscButtonData goes through a separate
   * mapper.
   */
  private static final JsonMapper<RalteZoResponse.ApplyNowButtonDataDTO> APPLY_NOW_BUTTON_DATA_MAPPER = LoganSquare.mapperFor(RalteZoResponse.ApplyNowButtonDataDTO.class);
  private static final JsonMapper<RalteZoResponse.IsProDataDTO> IS_PRO_DATA_MAPPER = LoganSquare.mapperFor(RalteZoResponse.IsProDataDTO.class);
  private static final JsonMapper<RalteZoResponse.StudentMessageDTO> STUDENT_MESSAGE_MAPPER = LoganSquare.mapperFor(RalteZoResponse.StudentMessageDTO.class);
  private static final JsonMapper<RalteZoResponse.RalteZoDTO> INTERNSHIP_DETAIL_MAPPER = LoganSquare.mapperFor(RalteZoResponse.RalteZoDTO.class);
  private static final JsonMapper<RalteZoResponse.MiscButtonDataDTO> MISC_BUTTON_DATA_MAPPER = LoganSquare.mapperFor(RalteZoResponse.MiscButtonDataDTO.class);
  private static final JsonMapper<RalteZoResponse.ApplicationsStatusMessageDTO> APPLICATIONS_STATUS_MESSAGE_MAPPER = LoganSquare.mapperFor(RalteZoResponse.ApplicationsStatusMessageDTO.class);
  /**
   * Typed on GetJobDetailResponse's job summary DTO, so changes to that type also change the shape
   * of job_summary_data here.
   */
  private static final JsonMapper<GetJobDetailResponse.JobSummaryDataDTO> JOB_SUMMARY_DATA_MAPPER = LoganSquare.mapperFor(GetJobDetailResponse.JobSummaryDataDTO.class);
  private static final JsonMapper<RalteZoResponse.InternshipMetaDTO> INTERNSHIP_META_MAPPER = LoganSquare.mapperFor(RalteZoResponse.InternshipMetaDTO.class);

  @Override
  public RalteZoResponse parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so on non-object input it is discarded; any
    // field the JSON omits keeps whatever value the RalteZoResponse constructor leaves in it.
    RalteZoResponse instance = new RalteZoResponse();
    // A parser that has not been advanced yet has no current token, and stepping once puts it on
    // the first token; a parser already positioned on a value by an enclosing mapper is left where
    // it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, a string or an array, yields null; skipChildren
    // moves past an array's contents so the caller's next token follows it, and does nothing for a
    // scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token: the name is read, the parser steps onto the value,
    // and parseField consumes it. The loop stops at the END_OBJECT that closes this object and
    // leaves the parser there for the caller.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of an object or array it did not consume, this
      // skips to the matching end so the next nextToken lands on the following key. For example, a
      // nested object under a string key makes getValueAsString return null without moving, and is
      // skipped here. After a scalar, or after a nested mapper has stopped on its END_OBJECT, this
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RalteZoResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched by exact, case-sensitive comparison, one branch per key. String branches
    // use getValueAsString(null): a JSON string is kept as is, a number or boolean becomes its
    // text (42 gives "42"), and null, an object or an array gives null. A key that repeats in the
    // input is assigned again, so the last value wins.
    if ("additionalBannerInfos".equals(fieldName)) {
      instance.additionalBannerInfos = jsonParser.getValueAsString(null);
    } else if ("already_applied".equals(fieldName)) {
      // getValueAsBoolean reads true or false directly and treats an integer as true when it is
      // non-zero (1 gives true, 0 gives false). It accepts the strings "true" and "false" and
      // gives false for null or anything else it cannot convert.
      instance.alreadyApplied = jsonParser.getValueAsBoolean();
    } else if ("already_bookmarked".equals(fieldName)) {
      instance.alreadyBookmarked = jsonParser.getValueAsBoolean();
    } else if ("applicationFragmentData".equals(fieldName)) {
      instance.applicationFragmentData = jsonParser.getValueAsString(null);
    } else if ("applications_status_message".equals(fieldName)) {
      // The ApplicationsStatusMessageDTO mapper starts from the current token, the value's
      // START_OBJECT, and reads up to its END_OBJECT. It returns null for a non-object value, so a
      // JSON null here sets the field to null.
      instance.applicationsStatusMessage = APPLICATIONS_STATUS_MESSAGE_MAPPER.parse(jsonParser);
    } else if ("applyNowButtonColor".equals(fieldName)) {
      instance.applyNowButtonColor = jsonParser.getValueAsString(null);
    } else if ("applyNowButtonData".equals(fieldName)) {
      instance.applyNowButtonData = APPLY_NOW_BUTTON_DATA_MAPPER.parse(jsonParser);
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
    } else if ("chatConversationId".equals(fieldName)) {
      instance.chatConversationId = jsonParser.getValueAsString(null);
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
      // getValueAsInt takes an integer as is, truncates a decimal (2.9 gives 2), parses a numeric
      // string ("12" gives 12) and gives 0 for null or a value it cannot convert.
      instance.internshipCategoriesCount = jsonParser.getValueAsInt();
    } else if ("internship_categories_string".equals(fieldName)) {
      instance.internshipCategoriesString = jsonParser.getValueAsString(null);
    } else if ("internship_detail".equals(fieldName)) {
      // The wire key internship_detail fills the field internshipDetails. Several keys differ from
      // their field names this way (is_pro_data fills proData, to_disable_apply_button fills
      // disableApplyButton), so renaming a field does not change the JSON, but renaming a key here
      // needs the matching change in serialize.
      instance.internshipDetails = INTERNSHIP_DETAIL_MAPPER.parse(jsonParser);
    } else if ("internship_form".equals(fieldName)) {
      // internship_form is read with the mapper for ApplicationResponse.InternshipDTO, a type
      // nested in another response class.
      instance.internshipForm = APPLICATION_INTERNSHIP_DTO_MAPPER.parse(jsonParser);
    } else if ("internship_id".equals(fieldName)) {
      instance.internshipId = jsonParser.getValueAsString(null);
    } else if ("internship_is_apply_now_button_enabled".equals(fieldName)) {
      instance.applyNowButtonEnabled = jsonParser.getValueAsBoolean();
    } else if ("internship_meta".equals(fieldName)) {
      instance.internshipMeta = INTERNSHIP_META_MAPPER.parse(jsonParser);
    } else if ("internship_or_job_pending_review_message".equals(fieldName)) {
      instance.internshipOrJobPendingReviewMessage = jsonParser.getValueAsString(null);
    } else if ("is_application_form_data_fetched".equals(fieldName)) {
      instance.isApplicationFormDataFetched = jsonParser.getValueAsBoolean();
    } else if ("is_blocked".equals(fieldName)) {
      instance.isBlocked = jsonParser.getValueAsBoolean();
    } else if ("is_chat_hidden".equals(fieldName)) {
      instance.isChatHidden = jsonParser.getValueAsBoolean();
    } else if ("is_internship_active".equals(fieldName)) {
      instance.isInternshipActive = jsonParser.getValueAsBoolean();
    } else if ("is_invited_applicant".equals(fieldName)) {
      instance.isInvitedApplicant = jsonParser.getValueAsBoolean();
    } else if ("is_pro_data".equals(fieldName)) {
      instance.proData = IS_PRO_DATA_MAPPER.parse(jsonParser);
    } else if ("is_school_student".equals(fieldName)) {
      instance.isSchoolStudent = jsonParser.getValueAsBoolean();
    } else if ("is_school_student_cta_fragment_name".equals(fieldName)) {
      instance.isSchoolStudentCtaFragmentName = jsonParser.getValueAsString(null);
    } else if ("is_school_student_cta_text".equals(fieldName)) {
      instance.isSchoolStudentCtaText = jsonParser.getValueAsString(null);
    } else if ("is_school_student_text_1".equals(fieldName)) {
      instance.isSchoolStudentText1 = jsonParser.getValueAsString(null);
    } else if ("is_school_student_text_2".equals(fieldName)) {
      instance.isSchoolStudentText2 = jsonParser.getValueAsString(null);
    } else if ("is_school_student_text_3".equals(fieldName)) {
      instance.isSchoolStudentText3 = jsonParser.getValueAsString(null);
    } else if ("is_user_preferences_complete".equals(fieldName)) {
      instance.isUserPreferencesComplete = jsonParser.getValueAsBoolean();
    } else if ("jobAvailabilityAnswer".equals(fieldName)) {
      instance.jobAvailabilityAnswer = jsonParser.getValueAsString(null);
    } else if ("jobAvailabilityMessage".equals(fieldName)) {
      instance.jobAvailabilityMessage = jsonParser.getValueAsString(null);
    } else if ("job_summary_data".equals(fieldName)) {
      instance.jobSummaryData = JOB_SUMMARY_DATA_MAPPER.parse(jsonParser);
    } else if ("miscButton1Data".equals(fieldName)) {
      instance.miscButton1Data = APPLY_NOW_BUTTON_DATA_MAPPER.parse(jsonParser);
    } else if ("miscButton2Data".equals(fieldName)) {
      instance.miscButton2Data = APPLY_NOW_BUTTON_DATA_MAPPER.parse(jsonParser);
    } else if ("miscButtonData".equals(fieldName)) {
      instance.miscButtonData = MISC_BUTTON_DATA_MAPPER.parse(jsonParser);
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
      instance.studentMessage = STUDENT_MESSAGE_MAPPER.parse(jsonParser);
    } else if ("to_disable_apply_button".equals(fieldName)) {
      // to_disable_apply_button and internship_is_apply_now_button_enabled are separate keys read
      // into separate fields; parsing never derives one from the other.
      instance.disableApplyButton = jsonParser.getValueAsBoolean();
    } else if ("to_prove_eligible_for_job".equals(fieldName)) {
      instance.eligibleForJob = jsonParser.getValueAsBoolean();
    } else if ("to_prove_eligible_for_job_college_allow_full_time_label".equals(fieldName)) {
      instance.collegeFullTimeEligibilityLabel = jsonParser.getValueAsString(null);
    } else if ("to_prove_eligible_for_job_distance_learning_label".equals(fieldName)) {
      instance.distanceLearningEligibilityLabel = jsonParser.getValueAsString(null);
    } else if ("to_prove_eligible_for_job_heading".equals(fieldName)) {
      instance.eligibleForJobHeading = jsonParser.getValueAsString(null);
    } else if ("to_prove_eligible_for_job_note".equals(fieldName)) {
      instance.jobEligibilityNote = jsonParser.getValueAsString(null);
    } else if ("toShowBookmarkOption".equals(fieldName)) {
      instance.showBookmarkOption = jsonParser.getValueAsBoolean();
    } else if ("to_show_bookmarks".equals(fieldName)) {
      instance.showBookmarks = jsonParser.getValueAsBoolean();
    } else if ("to_show_bottom_banner".equals(fieldName)) {
      instance.showBottomBanner = jsonParser.getValueAsBoolean();
    } else if ("to_show_top_banner".equals(fieldName)) {
      instance.showTopBanner = jsonParser.getValueAsBoolean();
    } else if ("top_banner_image".equals(fieldName)) {
      instance.topBannerImage = jsonParser.getValueAsString(null);
    } else {
      // Every key not listed above reaches the BaseResponse mapper's parseField with the parser
      // still on the value, including misspelled or differently cased keys. Whatever that call
      // leaves unread is skipped by the loop in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RalteZoResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller has already opened an object and will close it, so
    // these fields are merged into it; every nested call below passes true so each DTO becomes its
    // own object.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Null strings are left out entirely rather than written as JSON null, so parsing the output
    // leaves those fields at their constructor values instead of setting them to null.
    String lslocalMemberValue = object.additionalBannerInfos;
    if (lslocalMemberValue != null) {
      jsonWriter.writeStringField("additionalBannerInfos", lslocalMemberValue);
    }
    // Boolean and number fields are written on every call with no null check, so they always
    // appear in the output, false or 0 included.
    jsonWriter.writeBooleanField("already_applied", object.alreadyApplied);
    jsonWriter.writeBooleanField("already_bookmarked", object.alreadyBookmarked);
    String lslocalMemberValue1 = object.applicationFragmentData;
    if (lslocalMemberValue1 != null) {
      jsonWriter.writeStringField("applicationFragmentData", lslocalMemberValue1);
    }
    // A nested DTO is written as its key followed by a complete object from its mapper;
    // writeFieldName must come first because the generator expects a name before a value inside an
    // object. A null DTO leaves out both the key and the value.
    if (object.applicationsStatusMessage != null) {
      jsonWriter.writeFieldName("applications_status_message");
      APPLICATIONS_STATUS_MESSAGE_MAPPER.serialize(object.applicationsStatusMessage, jsonWriter, true);
    }
    String lslocalMemberValue2 = object.applyNowButtonColor;
    if (lslocalMemberValue2 != null) {
      jsonWriter.writeStringField("applyNowButtonColor", lslocalMemberValue2);
    }
    if (object.applyNowButtonData != null) {
      jsonWriter.writeFieldName("applyNowButtonData");
      APPLY_NOW_BUTTON_DATA_MAPPER.serialize(object.applyNowButtonData, jsonWriter, true);
    }
    String lslocalMemberValue3 = object.applyNowButtonTextColor;
    if (lslocalMemberValue3 != null) {
      jsonWriter.writeStringField("applyNowButtonTextColor", lslocalMemberValue3);
    }
    String lslocalMemberValue4 = object.applyNowDisabledMessage;
    if (lslocalMemberValue4 != null) {
      jsonWriter.writeStringField("apply_now_disabled_message", lslocalMemberValue4);
    }
    String lslocalMemberValue5 = object.applyNowMessageBottom;
    if (lslocalMemberValue5 != null) {
      jsonWriter.writeStringField("apply_now_message_bottom", lslocalMemberValue5);
    }
    String lslocalMemberValue6 = object.availabilityAnswer;
    if (lslocalMemberValue6 != null) {
      jsonWriter.writeStringField("availabilityAnswer", lslocalMemberValue6);
    }
    String lslocalMemberValue7 = object.availabilityMessage;
    if (lslocalMemberValue7 != null) {
      jsonWriter.writeStringField("availabilityMessage", lslocalMemberValue7);
    }
    String lslocalMemberValue8 = object.bottomBannerImage;
    if (lslocalMemberValue8 != null) {
      jsonWriter.writeStringField("bottom_banner_image", lslocalMemberValue8);
    }
    String lslocalMemberValue9 = object.buttonToolTip;
    if (lslocalMemberValue9 != null) {
      jsonWriter.writeStringField("buttonToolTip", lslocalMemberValue9);
    }
    String lslocalMemberValue10 = object.buttonValue;
    if (lslocalMemberValue10 != null) {
      jsonWriter.writeStringField("buttonValue", lslocalMemberValue10);
    }
    String lslocalMemberValue11 = object.chatConversationId;
    if (lslocalMemberValue11 != null) {
      jsonWriter.writeStringField("chatConversationId", lslocalMemberValue11);
    }
    String lslocalMemberValue12 = object.copyCoverLetterMessage;
    if (lslocalMemberValue12 != null) {
      jsonWriter.writeStringField("copyCoverLetterMessage", lslocalMemberValue12);
    }
    String lslocalMemberValue13 = object.copyCoverLetterTitle;
    if (lslocalMemberValue13 != null) {
      jsonWriter.writeStringField("copyCoverLetterTitle", lslocalMemberValue13);
    }
    String lslocalMemberValue14 = object.coverLetter;
    if (lslocalMemberValue14 != null) {
      jsonWriter.writeStringField("coverLetter", lslocalMemberValue14);
    }
    String lslocalMemberValue15 = object.currentJobProfile;
    if (lslocalMemberValue15 != null) {
      jsonWriter.writeStringField("current_job_profile", lslocalMemberValue15);
    }
    String lslocalMemberValue16 = object.detailsPageReferral;
    if (lslocalMemberValue16 != null) {
      jsonWriter.writeStringField("detailsPageReferral", lslocalMemberValue16);
    }
    String lslocalMemberValue17 = object.email;
    if (lslocalMemberValue17 != null) {
      jsonWriter.writeStringField("email", lslocalMemberValue17);
    }
    jsonWriter.writeNumberField("internship_categories_count", object.internshipCategoriesCount);
    String lslocalMemberValue18 = object.internshipCategoriesString;
    if (lslocalMemberValue18 != null) {
      jsonWriter.writeStringField("internship_categories_string", lslocalMemberValue18);
    }
    if (object.internshipDetails != null) {
      jsonWriter.writeFieldName("internship_detail");
      INTERNSHIP_DETAIL_MAPPER.serialize(object.internshipDetails, jsonWriter, true);
    }
    if (object.internshipForm != null) {
      jsonWriter.writeFieldName("internship_form");
      APPLICATION_INTERNSHIP_DTO_MAPPER.serialize(object.internshipForm, jsonWriter, true);
    }
    String lslocalMemberValue19 = object.internshipId;
    if (lslocalMemberValue19 != null) {
      jsonWriter.writeStringField("internship_id", lslocalMemberValue19);
    }
    // The field applyNowButtonEnabled goes out under internship_is_apply_now_button_enabled. Keys
    // are written in the same order as parseField's branches; parsing does not depend on that
    // order, but it keeps the two lists easy to compare.
    jsonWriter.writeBooleanField("internship_is_apply_now_button_enabled", object.applyNowButtonEnabled);
    if (object.internshipMeta != null) {
      jsonWriter.writeFieldName("internship_meta");
      INTERNSHIP_META_MAPPER.serialize(object.internshipMeta, jsonWriter, true);
    }
    String lslocalMemberValue20 = object.internshipOrJobPendingReviewMessage;
    if (lslocalMemberValue20 != null) {
      jsonWriter.writeStringField("internship_or_job_pending_review_message", lslocalMemberValue20);
    }
    jsonWriter.writeBooleanField("is_application_form_data_fetched", object.isApplicationFormDataFetched);
    jsonWriter.writeBooleanField("is_blocked", object.isBlocked);
    jsonWriter.writeBooleanField("is_chat_hidden", object.isChatHidden);
    jsonWriter.writeBooleanField("is_internship_active", object.isInternshipActive);
    jsonWriter.writeBooleanField("is_invited_applicant", object.isInvitedApplicant);
    if (object.proData != null) {
      jsonWriter.writeFieldName("is_pro_data");
      IS_PRO_DATA_MAPPER.serialize(object.proData, jsonWriter, true);
    }
    jsonWriter.writeBooleanField("is_school_student", object.isSchoolStudent);
    String lslocalMemberValue21 = object.isSchoolStudentCtaFragmentName;
    if (lslocalMemberValue21 != null) {
      jsonWriter.writeStringField("is_school_student_cta_fragment_name", lslocalMemberValue21);
    }
    String lslocalMemberValue22 = object.isSchoolStudentCtaText;
    if (lslocalMemberValue22 != null) {
      jsonWriter.writeStringField("is_school_student_cta_text", lslocalMemberValue22);
    }
    String lslocalMemberValue23 = object.isSchoolStudentText1;
    if (lslocalMemberValue23 != null) {
      jsonWriter.writeStringField("is_school_student_text_1", lslocalMemberValue23);
    }
    String lslocalMemberValue24 = object.isSchoolStudentText2;
    if (lslocalMemberValue24 != null) {
      jsonWriter.writeStringField("is_school_student_text_2", lslocalMemberValue24);
    }
    String lslocalMemberValue25 = object.isSchoolStudentText3;
    if (lslocalMemberValue25 != null) {
      jsonWriter.writeStringField("is_school_student_text_3", lslocalMemberValue25);
    }
    jsonWriter.writeBooleanField("is_user_preferences_complete", object.isUserPreferencesComplete);
    String lslocalMemberValue26 = object.jobAvailabilityAnswer;
    if (lslocalMemberValue26 != null) {
      jsonWriter.writeStringField("jobAvailabilityAnswer", lslocalMemberValue26);
    }
    String lslocalMemberValue27 = object.jobAvailabilityMessage;
    if (lslocalMemberValue27 != null) {
      jsonWriter.writeStringField("jobAvailabilityMessage", lslocalMemberValue27);
    }
    if (object.jobSummaryData != null) {
      jsonWriter.writeFieldName("job_summary_data");
      JOB_SUMMARY_DATA_MAPPER.serialize(object.jobSummaryData, jsonWriter, true);
    }
    // The same apply-now mapper writes all three button-data keys, so any change to that DTO
    // alters applyNowButtonData, miscButton1Data and miscButton2Data together.
    if (object.miscButton1Data != null) {
      jsonWriter.writeFieldName("miscButton1Data");
      APPLY_NOW_BUTTON_DATA_MAPPER.serialize(object.miscButton1Data, jsonWriter, true);
    }
    if (object.miscButton2Data != null) {
      jsonWriter.writeFieldName("miscButton2Data");
      APPLY_NOW_BUTTON_DATA_MAPPER.serialize(object.miscButton2Data, jsonWriter, true);
    }
    if (object.miscButtonData != null) {
      jsonWriter.writeFieldName("miscButtonData");
      MISC_BUTTON_DATA_MAPPER.serialize(object.miscButtonData, jsonWriter, true);
    }
    String lslocalMemberValue28 = object.msgBackgroundColor;
    if (lslocalMemberValue28 != null) {
      jsonWriter.writeStringField("msgBackgroundColor", lslocalMemberValue28);
    }
    String lslocalMemberValue29 = object.msgColor;
    if (lslocalMemberValue29 != null) {
      jsonWriter.writeStringField("msgColor", lslocalMemberValue29);
    }
    // msgTextSize is always written as a number, unlike the optional colour strings around it.
    jsonWriter.writeNumberField("msgTextSize", object.msgTextSize);
    String lslocalMemberValue30 = object.resumeLastUpdatedText;
    if (lslocalMemberValue30 != null) {
      jsonWriter.writeStringField("resume_last_updated_text", lslocalMemberValue30);
    }
    String lslocalMemberValue31 = object.shareUrl;
    if (lslocalMemberValue31 != null) {
      jsonWriter.writeStringField("share_url", lslocalMemberValue31);
    }
    String lslocalMemberValue32 = object.status;
    if (lslocalMemberValue32 != null) {
      jsonWriter.writeStringField("status", lslocalMemberValue32);
    }
    if (object.studentMessage != null) {
      jsonWriter.writeFieldName("student_message");
      STUDENT_MESSAGE_MAPPER.serialize(object.studentMessage, jsonWriter, true);
    }
    jsonWriter.writeBooleanField("to_disable_apply_button", object.disableApplyButton);
    jsonWriter.writeBooleanField("to_prove_eligible_for_job", object.eligibleForJob);
    String lslocalMemberValue33 = object.collegeFullTimeEligibilityLabel;
    if (lslocalMemberValue33 != null) {
      jsonWriter.writeStringField("to_prove_eligible_for_job_college_allow_full_time_label", lslocalMemberValue33);
    }
    String lslocalMemberValue34 = object.distanceLearningEligibilityLabel;
    if (lslocalMemberValue34 != null) {
      jsonWriter.writeStringField("to_prove_eligible_for_job_distance_learning_label", lslocalMemberValue34);
    }
    String lslocalMemberValue35 = object.eligibleForJobHeading;
    if (lslocalMemberValue35 != null) {
      jsonWriter.writeStringField("to_prove_eligible_for_job_heading", lslocalMemberValue35);
    }
    String lslocalMemberValue36 = object.jobEligibilityNote;
    if (lslocalMemberValue36 != null) {
      jsonWriter.writeStringField("to_prove_eligible_for_job_note", lslocalMemberValue36);
    }
    jsonWriter.writeBooleanField("toShowBookmarkOption", object.showBookmarkOption);
    jsonWriter.writeBooleanField("to_show_bookmarks", object.showBookmarks);
    jsonWriter.writeBooleanField("to_show_bottom_banner", object.showBottomBanner);
    jsonWriter.writeBooleanField("to_show_top_banner", object.showTopBanner);
    String lslocalMemberValue37 = object.topBannerImage;
    if (lslocalMemberValue37 != null) {
      jsonWriter.writeStringField("top_banner_image", lslocalMemberValue37);
    }
    // Inherited fields are added last, inside the same object, by calling the parent mapper with
    // writeStartAndEnd false. The closing brace below must come after this call, or those fields
    // would land outside the object.
    parentObjectMapper.serialize(object, jsonWriter, false);
    // Closes only an object this call opened; when the caller opened it, the caller must close it.
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
