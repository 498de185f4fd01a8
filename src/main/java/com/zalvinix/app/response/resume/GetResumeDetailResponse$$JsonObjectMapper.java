/*
 * Maps GetResumeDetailResponse to and from JSON with the Jackson streaming parser and generator,
 * in the form LoganSquare's JsonMapper expects. parse walks one JSON object key by key and hands
 * each value to parseField. parseField stores scalars directly, builds lists for the array keys,
 * and passes nested objects to the per-type mappers held in static fields. Keys it does not match
 * go to the BaseResponse mapper. serialize writes the same keys back, drops null references,
 * always writes primitives, and then lets the parent mapper add its fields to the same object. The
 * static mappers are resolved once and shared by every call.
 */
package com.zalvinix.app.response.resume;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * The key strings in parseField and serialize must stay identical, or a parsed value will not be
 * written back under the same key. The same applies the other way round.
 */
public final class GetResumeDetailResponse$$JsonObjectMapper extends JsonMapper<GetResumeDetailResponse> {
  /**
   * The BaseResponse mapper is used in both directions. Unmatched keys are parsed by it, and
   * inherited fields are written by it at the end of serialize, so BaseResponse fields survive a
   * parse and serialize round trip.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Each nested mapper is looked up through LoganSquare.mapperFor when this class initializes and
   * is reused on every call. Each one reads or writes a single nested object, either one array
   * element or one object-valued field.
   */
  private static final JsonMapper<GetResumeDetailResponse.AdditionalDetailsDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.AdditionalDetailsDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.CareerObjectivesDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_CAREEROBJECTIVESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.CareerObjectivesDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.EducationDetailsDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EDUCATIONDETAILSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.EducationDetailsDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.ExternalJobDataDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EXTERNALJOBDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.ExternalJobDataDTO.class);
  /**
   * This mapper is typed for RalteZoHeaderMessageDTO. It serves the "ralteZoHeaderMessage" key,
   * and its result is stored in internshipDetailHeaderMessage.
   */
  private static final JsonMapper<GetResumeDetailResponse.RalteZoHeaderMessageDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.RalteZoHeaderMessageDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.OtherExperiencesDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.OtherExperiencesDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.PersonalDetailsDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.PersonalDetailsDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.PreferenesDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PREFERENESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.PreferenesDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.PremiumModalDataDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PREMIUMMODALDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.PremiumModalDataDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.ResumeBtnValuesDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_RESUMEBTNVALUESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.ResumeBtnValuesDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.SkillsDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_SKILLSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.SkillsDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.StudentAdditionalDetailsDataDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.StudentAdditionalDetailsDataDTO.class);
  private static final JsonMapper<GetResumeDetailResponse.WorkExperiencesDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKEXPERIENCESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.WorkExperiencesDTO.class);
  /**
   * This mapper is typed for LanlaTixDTO. It serves the "work_samples" key, and its result is
   * stored in the lanlaTix field.
   */
  private static final JsonMapper<GetResumeDetailResponse.LanlaTixDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.LanlaTixDTO.class);
  /**
   * The generic Object mapper is used only for "referral", whose value is read and written without
   * a fixed DTO type.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  /**
   * This is the entry point for one object. It accepts a parser placed just before the object or
   * on its START_OBJECT token. Any other top-level value returns null instead of an instance; for
   * example, a JSON array or the literal null both return null.
   */
  @Override
  public GetResumeDetailResponse parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check. Keys missing from the JSON leave fields at
    // whatever GetResumeDetailResponse itself initializes them to.
    GetResumeDetailResponse instance = new GetResumeDetailResponse();
    // A freshly created parser has no current token yet, so it is advanced once. When an enclosing
    // mapper calls this, the parser already sits on START_OBJECT and this step is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // skipChildren moves past a whole array or object so the caller's parser stays aligned with
      // the next token. On a scalar such as null it does nothing.
      jsonParser.skipChildren();
      return null;
    }
    // Each pass advances to a FIELD_NAME, reads the key, and steps onto the value. The loop ends
    // at this object's own END_OBJECT because every nested value is fully consumed inside the
    // pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, the parser is either on the last token of the value or still on an
      // unconsumed START_OBJECT or START_ARRAY. One case is a string field that received an
      // object; another is a key the parent mapper left alone. skipChildren jumps past such a
      // structure so the next nextToken lands on the next key, and it is a no-op otherwise.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * The parser is on the value token of fieldName when this is called. Keys are matched by exact,
   * case-sensitive comparison; both snake_case and camelCase keys appear and must match the JSON
   * exactly. If a key repeats, the later value overwrites the earlier one.
   */
  @Override
  public void parseField(GetResumeDetailResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additional_details".equals(fieldName)) {
      // Only a real array builds a list. A JSON null, an object or a scalar sets the field to
      // null, while an empty array [] yields an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetResumeDetailResponse.AdditionalDetailsDTO> collection29 = new ArrayList<GetResumeDetailResponse.AdditionalDetailsDTO>();
        // Each nextToken moves onto the next element's start. The element mapper consumes the
        // element through its end, so the following nextToken reaches either the next element or
        // END_ARRAY. For example, [{...},{...}] gives a list of size 2.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetResumeDetailResponse.AdditionalDetailsDTO collection29Item = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection29.add(collection29Item);
        }
        instance.additionalDetails = collection29;
      } else {
        instance.additionalDetails = null;
      }
    } else if ("app_last_edited_header_text".equals(fieldName)) {
      // getValueAsString(null) returns text for strings and the textual form of numbers and
      // booleans. It returns null for JSON null and for an object or array, which parse then
      // skips.
      instance.appLastEditedHeaderText = jsonParser.getValueAsString(null);
    } else if ("apply_now_disabled_message".equals(fieldName)) {
      instance.applyNowDisabledMessage = jsonParser.getValueAsString(null);
    } else if ("back_button_url".equals(fieldName)) {
      instance.backButtonUrl = jsonParser.getValueAsString(null);
    } else if ("career_objectives".equals(fieldName)) {
      // The nested mapper receives the parser on the value token and consumes the whole nested
      // object itself.
      instance.careerObjectives = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_CAREEROBJECTIVESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("college_details_completion_end_year_end".equals(fieldName)) {
      // getValueAsInt coerces the value. A numeric string such as "2020" gives 2020, a float such
      // as 2020.7 truncates to 2020, and null or non-numeric text gives 0, so 0 cannot be told
      // apart from a missing or invalid value.
      instance.collegeDetailsCompletionEndYearEnd = jsonParser.getValueAsInt();
    } else if ("college_details_completion_end_year_start".equals(fieldName)) {
      instance.collegeDetailsCompletionEndYearStart = jsonParser.getValueAsInt();
    } else if ("college_details_completion_start_year_end".equals(fieldName)) {
      instance.collegeDetailsCompletionStartYearEnd = jsonParser.getValueAsInt();
    } else if ("college_details_completion_start_year_start".equals(fieldName)) {
      instance.collegeDetailsCompletionStartYearStart = jsonParser.getValueAsInt();
    } else if ("detail_source".equals(fieldName)) {
      instance.detailSource = jsonParser.getValueAsString(null);
    } else if ("education_details".equals(fieldName)) {
      instance.educationDetails = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EDUCATIONDETAILSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("email_verified".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, for a non-zero integer, or for the string
      // "true". It gives false for null and most other values, so false also covers a missing or
      // unreadable value.
      instance.emailVerified = jsonParser.getValueAsBoolean();
    } else if ("employment_type".equals(fieldName)) {
      instance.employmentType = jsonParser.getValueAsString(null);
    } else if ("external_job_data".equals(fieldName)) {
      instance.externalJobData = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EXTERNALJOBDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    } else if ("header_text".equals(fieldName)) {
      instance.headerText = jsonParser.getValueAsString(null);
    } else if ("ralteZoHeaderMessage".equals(fieldName)) {
      // The JSON key "ralteZoHeaderMessage" feeds internshipDetailHeaderMessage. serialize writes
      // it back under the same key, so both places must change together.
      instance.internshipDetailHeaderMessage = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_title".equals(fieldName)) {
      instance.internshipTitle = jsonParser.getValueAsString(null);
    } else if ("internship_url".equals(fieldName)) {
      instance.internshipUrl = jsonParser.getValueAsString(null);
    } else if ("is_education_details_complete".equals(fieldName)) {
      instance.isEducationDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_external".equals(fieldName)) {
      instance.isExternal = jsonParser.getValueAsBoolean();
    } else if ("is_from_application".equals(fieldName)) {
      instance.isFromApplication = jsonParser.getValueAsBoolean();
    } else if ("is_from_internship_search".equals(fieldName)) {
      instance.isFromInternshipSearch = jsonParser.getValueAsBoolean();
    } else if ("is_personal_details_complete".equals(fieldName)) {
      instance.isPersonalDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_preferences_complete".equals(fieldName)) {
      instance.isPreferencesComplete = jsonParser.getValueAsBoolean();
    } else if ("isProceedToApplicationEnabled".equals(fieldName)) {
      instance.isProceedToApplicationEnabled = jsonParser.getValueAsBoolean();
    } else if ("is_resume_premium".equals(fieldName)) {
      instance.isResumePremium = jsonParser.getValueAsBoolean();
    } else if ("is_user_preferences_complete".equals(fieldName)) {
      instance.isUserPreferencesComplete = jsonParser.getValueAsBoolean();
    } else if ("is_user_premium".equals(fieldName)) {
      // is_user_premium is read as a string, not a boolean like the other is_ keys. A JSON true is
      // therefore stored as the text "true".
      instance.isUserPremium = jsonParser.getValueAsString(null);
    } else if ("last_resume_edited".equals(fieldName)) {
      instance.lastResumeEdited = jsonParser.getValueAsInt();
    } else if ("low_experience_nudge_msg".equals(fieldName)) {
      instance.lowExperienceNudgeMsg = jsonParser.getValueAsString(null);
    } else if ("other_experiences".equals(fieldName)) {
      instance.otherExperiences = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("personal_details".equals(fieldName)) {
      instance.personalDetails = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("preferenes".equals(fieldName)) {
      // The key is matched as spelled, "preferenes", and serialize writes that same spelling.
      // Changing it on one side only breaks the round trip.
      instance.preferences = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PREFERENESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("premium_modal_data".equals(fieldName)) {
      instance.premiumModalData = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PREMIUMMODALDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("proceedToApplication".equals(fieldName)) {
      instance.proceedToApplication = jsonParser.getValueAsBoolean();
    } else if ("proceedToApplicationDisabledMessage".equals(fieldName)) {
      instance.proceedToApplicationDisabledMessage = jsonParser.getValueAsString(null);
    } else if ("profile_msg".equals(fieldName)) {
      instance.profileMsg = jsonParser.getValueAsString(null);
    } else if ("profile_status".equals(fieldName)) {
      instance.profileStatus = jsonParser.getValueAsString(null);
    } else if ("rating".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for null or non-numeric values; a numeric string such as "4.5"
      // becomes 4.5.
      instance.rating = jsonParser.getValueAsDouble();
    } else if ("recommended_skills".equals(fieldName)) {
      // String arrays are read element by element. A JSON null element becomes a null list entry
      // here, but serialize drops null entries, so ["a",null] is written back as ["a"].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection25 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String collection25Item = jsonParser.getValueAsString(null);
          collection25.add(collection25Item);
        }
        instance.recommendedSkills = collection25;
      } else {
        instance.recommendedSkills = null;
      }
    } else if ("referral".equals(fieldName)) {
      // Whatever JSON value appears under "referral" is passed as is to the generic Object mapper.
      instance.referral = OBJECT_MAPPER.parse(jsonParser);
    } else if ("resumeBtnValues".equals(fieldName)) {
      instance.resumeBtnValues = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_RESUMEBTNVALUESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("resume_to_show".equals(fieldName)) {
      instance.resumeToShow = jsonParser.getValueAsString(null);
    } else if ("school_details_completion_end_year".equals(fieldName)) {
      instance.schoolDetailsCompletionEndYear = jsonParser.getValueAsInt();
    } else if ("school_details_completion_start_year".equals(fieldName)) {
      instance.schoolDetailsCompletionStartYear = jsonParser.getValueAsInt();
    } else if ("skills".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetResumeDetailResponse.SkillsDTO> collection23 = new ArrayList<GetResumeDetailResponse.SkillsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetResumeDetailResponse.SkillsDTO collection23Item = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_SKILLSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection23.add(collection23Item);
        }
        instance.skills = collection23;
      } else {
        instance.skills = null;
      }
    } else if ("student_additional_details_data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetResumeDetailResponse.StudentAdditionalDetailsDataDTO> collection28 = new ArrayList<GetResumeDetailResponse.StudentAdditionalDetailsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetResumeDetailResponse.StudentAdditionalDetailsDataDTO collection28Item = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection28.add(collection28Item);
        }
        instance.studentAdditionalDetailsData = collection28;
      } else {
        instance.studentAdditionalDetailsData = null;
      }
    } else if ("studentId".equals(fieldName)) {
      instance.studentId = jsonParser.getValueAsInt();
    } else if ("studentUniqueKey".equals(fieldName)) {
      instance.studentUniqueKey = jsonParser.getValueAsString(null);
    } else if ("title_for_webview".equals(fieldName)) {
      instance.titleForWebview = jsonParser.getValueAsString(null);
    } else if ("toAddInBackStack".equals(fieldName)) {
      instance.toAddInBackStack = jsonParser.getValueAsBoolean();
    } else if ("to_reconfirm_personal_details".equals(fieldName)) {
      instance.toReconfirmPersonalDetails = jsonParser.getValueAsBoolean();
    } else if ("to_reconfirm_preferences".equals(fieldName)) {
      instance.toReconfirmPreferences = jsonParser.getValueAsBoolean();
    } else if ("to_redirect_detail_page".equals(fieldName)) {
      instance.toRedirectDetailPage = jsonParser.getValueAsBoolean();
    } else if ("to_show_navigation_bar_in_webview".equals(fieldName)) {
      instance.toShowNavigationBarInWebview = jsonParser.getValueAsBoolean();
    } else if ("toShowProceedToApplication".equals(fieldName)) {
      instance.toShowProceedToApplication = jsonParser.getValueAsBoolean();
    } else if ("to_show_progress_bar".equals(fieldName)) {
      instance.toShowProgressBar = jsonParser.getValueAsBoolean();
    } else if ("toShowResumeScore".equals(fieldName)) {
      instance.toShowResumeScore = jsonParser.getValueAsBoolean();
    } else if ("toStartNewFragment".equals(fieldName)) {
      instance.toStartNewFragment = jsonParser.getValueAsBoolean();
    } else if ("work_experiences".equals(fieldName)) {
      instance.workExperiences = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKEXPERIENCESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("work_samples".equals(fieldName)) {
      // The "work_samples" key is stored in the lanlaTix field and written back under
      // "work_samples".
      instance.lanlaTix = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      // Keys not matched above go to the BaseResponse mapper so inherited fields get filled.
      // Anything it leaves unconsumed is skipped by the skipChildren call in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are written, so an enclosing writer can place
   * them inside an object it opened itself. This class does exactly that with its parent mapper at
   * the end. Output key order is fixed by this method, not by the order keys were parsed.
   */
  @Override
  public void serialize(GetResumeDetailResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list omits the key entirely, while an empty list writes []. Null elements are
    // skipped, so a list of three with one null writes two objects, and parsing that output gives
    // a list of two.
    List<GetResumeDetailResponse.AdditionalDetailsDTO> lslocalS = object.additionalDetails;
    if (lslocalS != null) {
      jsonGenerator.writeFieldName("additional_details");
      jsonGenerator.writeStartArray();
      for (GetResumeDetailResponse.AdditionalDetailsDTO lslocalSElement : lslocalS) {
        if (lslocalSElement != null) {
          // Each element is written with writeStartAndEnd true, so it appears as a complete {...}
          // inside the array.
          COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER.serialize(lslocalSElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null string omits the key rather than writing JSON null. Parsing the output then leaves
    // that field at its default, not at an explicit null.
    String lslocalA0 = object.appLastEditedHeaderText;
    if (lslocalA0 != null) {
      jsonGenerator.writeStringField("app_last_edited_header_text", lslocalA0);
    }
    String lslocalF0 = object.applyNowDisabledMessage;
    if (lslocalF0 != null) {
      jsonGenerator.writeStringField("apply_now_disabled_message", lslocalF0);
    }
    String lslocalP0 = object.backButtonUrl;
    if (lslocalP0 != null) {
      jsonGenerator.writeStringField("back_button_url", lslocalP0);
    }
    // A null nested object omits the key. Otherwise the nested mapper writes a full object right
    // after the field name.
    if (object.careerObjectives != null) {
      jsonGenerator.writeFieldName("career_objectives");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_CAREEROBJECTIVESDTO__JSONOBJECTMAPPER.serialize(object.careerObjectives, jsonGenerator, true);
    }
    // int fields are always written, even when 0, so these keys appear in every output whether or
    // not they were present in the input.
    jsonGenerator.writeNumberField("college_details_completion_end_year_end", object.collegeDetailsCompletionEndYearEnd);
    jsonGenerator.writeNumberField("college_details_completion_end_year_start", object.collegeDetailsCompletionEndYearStart);
    jsonGenerator.writeNumberField("college_details_completion_start_year_end", object.collegeDetailsCompletionStartYearEnd);
    jsonGenerator.writeNumberField("college_details_completion_start_year_start", object.collegeDetailsCompletionStartYearStart);
    String lslocalH0 = object.detailSource;
    if (lslocalH0 != null) {
      jsonGenerator.writeStringField("detail_source", lslocalH0);
    }
    if (object.educationDetails != null) {
      jsonGenerator.writeFieldName("education_details");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EDUCATIONDETAILSDTO__JSONOBJECTMAPPER.serialize(object.educationDetails, jsonGenerator, true);
    }
    // boolean fields are always written, so a false that came from a missing key is emitted as an
    // explicit false.
    jsonGenerator.writeBooleanField("email_verified", object.emailVerified);
    String lslocalJ = object.employmentType;
    if (lslocalJ != null) {
      jsonGenerator.writeStringField("employment_type", lslocalJ);
    }
    if (object.externalJobData != null) {
      jsonGenerator.writeFieldName("external_job_data");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_EXTERNALJOBDATADTO__JSONOBJECTMAPPER.serialize(object.externalJobData, jsonGenerator, true);
    }
    String lslocalG = object.fragmentName;
    if (lslocalG != null) {
      jsonGenerator.writeStringField("fragmentName", lslocalG);
    }
    String lslocalE = object.header;
    if (lslocalE != null) {
      jsonGenerator.writeStringField("header", lslocalE);
    }
    String lslocalA04 = object.headerText;
    if (lslocalA04 != null) {
      jsonGenerator.writeStringField("header_text", lslocalA04);
    }
    if (object.internshipDetailHeaderMessage != null) {
      // This key must match the one parseField checks for internshipDetailHeaderMessage.
      jsonGenerator.writeFieldName("ralteZoHeaderMessage");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.internshipDetailHeaderMessage, jsonGenerator, true);
    }
    String lslocalZ0 = object.internshipTitle;
    if (lslocalZ0 != null) {
      jsonGenerator.writeStringField("internship_title", lslocalZ0);
    }
    String lslocalX = object.internshipUrl;
    if (lslocalX != null) {
      jsonGenerator.writeStringField("internship_url", lslocalX);
    }
    jsonGenerator.writeBooleanField("is_education_details_complete", object.isEducationDetailsComplete);
    jsonGenerator.writeBooleanField("is_external", object.isExternal);
    jsonGenerator.writeBooleanField("is_from_application", object.isFromApplication);
    jsonGenerator.writeBooleanField("is_from_internship_search", object.isFromInternshipSearch);
    jsonGenerator.writeBooleanField("is_personal_details_complete", object.isPersonalDetailsComplete);
    jsonGenerator.writeBooleanField("is_preferences_complete", object.isPreferencesComplete);
    jsonGenerator.writeBooleanField("isProceedToApplicationEnabled", object.isProceedToApplicationEnabled);
    jsonGenerator.writeBooleanField("is_resume_premium", object.isResumePremium);
    jsonGenerator.writeBooleanField("is_user_preferences_complete", object.isUserPreferencesComplete);
    // isUserPremium is written as a string field, matching how parseField reads it, and is omitted
    // when null.
    String lslocalQ0 = object.isUserPremium;
    if (lslocalQ0 != null) {
      jsonGenerator.writeStringField("is_user_premium", lslocalQ0);
    }
    jsonGenerator.writeNumberField("last_resume_edited", object.lastResumeEdited);
    String lslocalJ0 = object.lowExperienceNudgeMsg;
    if (lslocalJ0 != null) {
      jsonGenerator.writeStringField("low_experience_nudge_msg", lslocalJ0);
    }
    if (object.otherExperiences != null) {
      jsonGenerator.writeFieldName("other_experiences");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_OTHEREXPERIENCESDTO__JSONOBJECTMAPPER.serialize(object.otherExperiences, jsonGenerator, true);
    }
    if (object.personalDetails != null) {
      jsonGenerator.writeFieldName("personal_details");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PERSONALDETAILSDTO__JSONOBJECTMAPPER.serialize(object.personalDetails, jsonGenerator, true);
    }
    if (object.preferences != null) {
      jsonGenerator.writeFieldName("preferenes");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PREFERENESDTO__JSONOBJECTMAPPER.serialize(object.preferences, jsonGenerator, true);
    }
    if (object.premiumModalData != null) {
      jsonGenerator.writeFieldName("premium_modal_data");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_PREMIUMMODALDATADTO__JSONOBJECTMAPPER.serialize(object.premiumModalData, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("proceedToApplication", object.proceedToApplication);
    String lslocalB0 = object.proceedToApplicationDisabledMessage;
    if (lslocalB0 != null) {
      jsonGenerator.writeStringField("proceedToApplicationDisabledMessage", lslocalB0);
    }
    String lslocalX0 = object.profileMsg;
    if (lslocalX0 != null) {
      jsonGenerator.writeStringField("profile_msg", lslocalX0);
    }
    String lslocalW0 = object.profileStatus;
    if (lslocalW0 != null) {
      jsonGenerator.writeStringField("profile_status", lslocalW0);
    }
    // rating is always written as a number, giving 0.0 when it was absent on input.
    jsonGenerator.writeNumberField("rating", object.rating);
    List<String> lslocalK0 = object.recommendedSkills;
    if (lslocalK0 != null) {
      jsonGenerator.writeFieldName("recommended_skills");
      jsonGenerator.writeStartArray();
      for (String lslocalK0Element : lslocalK0) {
        // Null entries are skipped, so the array written can be shorter than the list.
        if (lslocalK0Element != null) {
          jsonGenerator.writeString(lslocalK0Element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    Object lslocalW = object.referral;
    if (lslocalW != null) {
      jsonGenerator.writeFieldName("referral");
      // The generic mapper writes referral as a complete value after its key.
      OBJECT_MAPPER.serialize(lslocalW, jsonGenerator, true);
    }
    if (object.resumeBtnValues != null) {
      jsonGenerator.writeFieldName("resumeBtnValues");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_RESUMEBTNVALUESDTO__JSONOBJECTMAPPER.serialize(object.resumeBtnValues, jsonGenerator, true);
    }
    String lslocalH = object.resumeToShow;
    if (lslocalH != null) {
      jsonGenerator.writeStringField("resume_to_show", lslocalH);
    }
    jsonGenerator.writeNumberField("school_details_completion_end_year", object.schoolDetailsCompletionEndYear);
    jsonGenerator.writeNumberField("school_details_completion_start_year", object.schoolDetailsCompletionStartYear);
    // The skills array follows the same rules as additional_details: omitted if the list is null,
    // [] if it is empty, and null elements skipped.
    List<GetResumeDetailResponse.SkillsDTO> lslocalP = object.skills;
    if (lslocalP != null) {
      jsonGenerator.writeFieldName("skills");
      jsonGenerator.writeStartArray();
      for (GetResumeDetailResponse.SkillsDTO lslocalPElement : lslocalP) {
        if (lslocalPElement != null) {
          COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_SKILLSDTO__JSONOBJECTMAPPER.serialize(lslocalPElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<GetResumeDetailResponse.StudentAdditionalDetailsDataDTO> lslocalT = object.studentAdditionalDetailsData;
    if (lslocalT != null) {
      jsonGenerator.writeFieldName("student_additional_details_data");
      jsonGenerator.writeStartArray();
      for (GetResumeDetailResponse.StudentAdditionalDetailsDataDTO lslocalTElement : lslocalT) {
        if (lslocalTElement != null) {
          COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER.serialize(lslocalTElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // studentId is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("studentId", object.studentId);
    String lslocalL0 = object.studentUniqueKey;
    if (lslocalL0 != null) {
      jsonGenerator.writeStringField("studentUniqueKey", lslocalL0);
    }
    String lslocalK02 = object.titleForWebview;
    if (lslocalK02 != null) {
      jsonGenerator.writeStringField("title_for_webview", lslocalK02);
    }
    // The trailing flags are always written as booleans, regardless of whether they appeared in
    // the input.
    jsonGenerator.writeBooleanField("toAddInBackStack", object.toAddInBackStack);
    jsonGenerator.writeBooleanField("to_reconfirm_personal_details", object.toReconfirmPersonalDetails);
    jsonGenerator.writeBooleanField("to_reconfirm_preferences", object.toReconfirmPreferences);
    jsonGenerator.writeBooleanField("to_redirect_detail_page", object.toRedirectDetailPage);
    jsonGenerator.writeBooleanField("to_show_navigation_bar_in_webview", object.toShowNavigationBarInWebview);
    jsonGenerator.writeBooleanField("toShowProceedToApplication", object.toShowProceedToApplication);
    jsonGenerator.writeBooleanField("to_show_progress_bar", object.toShowProgressBar);
    jsonGenerator.writeBooleanField("toShowResumeScore", object.toShowResumeScore);
    jsonGenerator.writeBooleanField("toStartNewFragment", object.toStartNewFragment);
    if (object.workExperiences != null) {
      jsonGenerator.writeFieldName("work_experiences");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKEXPERIENCESDTO__JSONOBJECTMAPPER.serialize(object.workExperiences, jsonGenerator, true);
    }
    if (object.lanlaTix != null) {
      // lanlaTix goes out under the "work_samples" key, mirroring parseField.
      jsonGenerator.writeFieldName("work_samples");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_WORKSAMPLESDTO__JSONOBJECTMAPPER.serialize(object.lanlaTix, jsonGenerator, true);
    }
    // The parent mapper is called with writeStartAndEnd false, so its fields are added inside this
    // same object. It must run before the closing brace below.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    // When writeStartAndEnd is false, the caller that opened the object is responsible for closing
    // it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
