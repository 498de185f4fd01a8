/*
 * Converts a resume DTO to and from JSON with LoganSquare's streaming mapper contract over
 * Jackson's parser and generator. parse walks one JSON object key by key and hands each key with
 * its value to parseField. parseField fills the matching field, builds lists for the array-valued
 * keys and a string-keyed map for "work_samples", and passes any other key to the BaseResponse
 * mapper. serialize writes the same keys back. It leaves out null references but always writes
 * primitives, and then lets the BaseResponse mapper add its fields inside the same JSON object.
 */
package com.zalvinix.app.response.viewWellaNo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import com.zalvinix.app.response.viewWellaNo.WellaNoResponse.ResumeDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * LoganSquare mapper for WellaNoResponse.ResumeDTO. It reads and writes the resume's
 * own keys and hands every other key to the BaseResponse mapper. Each nested DTO type has its own
 * mapper, looked up once when the class loads.
 */
public final class WellaNoResponse$ResumeDTO$$JsonObjectMapper extends JsonMapper<WellaNoResponse.ResumeDTO> {
  /**
   * Used in two places. parseField falls back to it for keys not matched here, and serialize calls
   * it with writeStartAndEnd false, so the base fields are written into this object's braces
   * rather than as a nested object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ResumeDTO.PremiumModalDataDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_PREMIUMMODALDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.PremiumModalDataDTO.class);
  private static final JsonMapper<ResumeDTO.ResumeBtnValuesDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_RESUMEBTNVALUESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.ResumeBtnValuesDTO.class);
  /**
   * Maps each value of the "work_samples" JSON object in both directions; the resulting map is
   * held in the lanlaTix field.
   */
  private static final JsonMapper<ResumeDTO.LanlaTixDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKSAMPLESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.LanlaTixDTO.class);
  private static final JsonMapper<ResumeDTO.EducationDetailsDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_EDUCATIONDETAILSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.EducationDetailsDTO.class);
  /**
   * Handles the "ralteZoHeaderMessage" key, whose value is stored in the
   * internshipDetailHeaderMessage field.
   */
  private static final JsonMapper<ResumeDTO.RalteZoHeaderMessageDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.RalteZoHeaderMessageDTO.class);
  private static final JsonMapper<ResumeDTO.OtherExperiencesDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.OtherExperiencesDTO.class);
  /**
   * Handles the "preferenes" key, whose value is stored in the preferences field; the JSON key and
   * the field name differ, and both directions use the same key.
   */
  private static final JsonMapper<ResumeDTO.PreferenesDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_PREFERENESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.PreferenesDTO.class);
  private static final JsonMapper<ResumeDTO.AdditionalDetailsDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.AdditionalDetailsDTO.class);
  private static final JsonMapper<ResumeDTO.StudentAdditionalDetailsDataDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.StudentAdditionalDetailsDataDTO.class);
  /**
   * This nested type is declared in GetResumeDetailResponse rather than in ResumeDTO.
   */
  private static final JsonMapper<GetResumeDetailResponse.CareerObjectivesDTO> COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_CAREEROBJECTIVESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetResumeDetailResponse.CareerObjectivesDTO.class);
  private static final JsonMapper<ResumeDTO.WorkExperiencesDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKEXPERIENCESDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.WorkExperiencesDTO.class);
  private static final JsonMapper<ResumeDTO.PersonalDetailsDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_PERSONALDETAILSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.PersonalDetailsDTO.class);
  /**
   * LoganSquare's mapper for Object, used for "referral", whose JSON shape is not fixed by a DTO
   * type here.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<ResumeDTO.SkillsDTO> COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_SKILLSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResumeDTO.SkillsDTO.class);

  @Override
  public WellaNoResponse.ResumeDTO parse(JsonParser jsonParser) throws IOException {
    // Created before the token check, but returned only when the value turns out to be a JSON
    // object.
    WellaNoResponse.ResumeDTO instance = new WellaNoResponse.ResumeDTO();
    // At the very start of a stream Jackson has read no token yet, so one step is needed. When a
    // parent mapper calls in, the parser already sits on this value's first token and is not
    // moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object gives null. For example, "resume": null or "resume": 5 yields
    // null, and an array is skipped to its closing bracket so the caller's position stays
    // consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and ends when the object's closing brace is reached.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves onto the value so that parseField always sees the value's first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array value unread, this jumps to its matching end so the
      // next nextToken lands on the following key. After a nested mapper has consumed the value,
      // the current token is already an END token, which skipChildren leaves alone.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WellaNoResponse.ResumeDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("additional_details".equals(fieldName)) {
      // Only an array builds a list. JSON null, or any other shape, sets the field to null; an
      // object such as "additional_details": {} is left unread here and skipped by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResumeDTO.AdditionalDetailsDTO> collection1 = new ArrayList<ResumeDTO.AdditionalDetailsDTO>();
        // Each step lands on one element's first token. The element mapper returns null for a
        // non-object element, so [ {...}, null ] gives a list of size 2 whose second entry is
        // null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResumeDTO.AdditionalDetailsDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.additionalDetails = collection1;
      } else {
        instance.additionalDetails = null;
      }
    } else if ("apply_now_disabled_message".equals(fieldName)) {
      // Gives null for JSON null and for objects or arrays. Numbers and booleans become their
      // text, so 7 is stored as "7".
      instance.applyNowDisabledMessage = jsonParser.getValueAsString(null);
    } else if ("back_button_url".equals(fieldName)) {
      instance.backButtonUrl = jsonParser.getValueAsString(null);
    } else if ("career_objectives".equals(fieldName)) {
      // The nested mapper returns null when the value is not a JSON object, so this field becomes
      // null in that case.
      instance.careerObjectives = COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_CAREEROBJECTIVESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("detail_source".equals(fieldName)) {
      instance.detailSource = jsonParser.getValueAsString(null);
    } else if ("education_details".equals(fieldName)) {
      instance.educationDetails = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_EDUCATIONDETAILSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("email_verified".equals(fieldName)) {
      // Jackson's lenient boolean read gives true for JSON true, a nonzero integer or the string
      // "true", and false for null, 0 or unrecognised text.
      instance.emailVerified = jsonParser.getValueAsBoolean();
    } else if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    } else if ("header_text".equals(fieldName)) {
      instance.headerText = jsonParser.getValueAsString(null);
    } else if ("ralteZoHeaderMessage".equals(fieldName)) {
      // The JSON key and the Java field name differ here; serialize writes the value back under
      // the same JSON key.
      instance.internshipDetailHeaderMessage = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("internship_url".equals(fieldName)) {
      instance.internshipUrl = jsonParser.getValueAsString(null);
    } else if ("is_education_details_complete".equals(fieldName)) {
      instance.educationDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_from_application".equals(fieldName)) {
      instance.fromApplication = jsonParser.getValueAsBoolean();
    } else if ("is_from_internship_search".equals(fieldName)) {
      instance.fromInternshipSearch = jsonParser.getValueAsBoolean();
    } else if ("is_personal_details_complete".equals(fieldName)) {
      instance.personalDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_preferences_complete".equals(fieldName)) {
      instance.preferencesComplete = jsonParser.getValueAsBoolean();
    } else if ("isProceedToApplicationEnabled".equals(fieldName)) {
      instance.proceedToApplicationEnabled = jsonParser.getValueAsBoolean();
    } else if ("is_user_premium".equals(fieldName)) {
      // Read as text, so a JSON true is stored as the string "true" and written back as a string.
      instance.userPremium = jsonParser.getValueAsString(null);
    } else if ("last_resume_edited".equals(fieldName)) {
      // Lenient int read. JSON null or non-numeric text gives 0, the string "12" gives 12, and 3.7
      // is truncated to 3.
      instance.lastResumeEdited = jsonParser.getValueAsInt();
    } else if ("other_experiences".equals(fieldName)) {
      instance.otherExperiences = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("personal_details".equals(fieldName)) {
      instance.personalDetails = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_PERSONALDETAILSDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("preferenes".equals(fieldName)) {
      // The key "preferenes" must stay as it is here and in serialize, or values written by one
      // side will not be read by the other.
      instance.preferences = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_PREFERENESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("premium_modal_data".equals(fieldName)) {
      instance.premiumModalData = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_PREMIUMMODALDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("proceedToApplication".equals(fieldName)) {
      instance.proceedToApplication = jsonParser.getValueAsBoolean();
    } else if ("proceedToApplicationDisabledMessage".equals(fieldName)) {
      instance.proceedToApplicationDisabledMessage = jsonParser.getValueAsString(null);
    } else if ("profile_msg".equals(fieldName)) {
      instance.profileMessage = jsonParser.getValueAsString(null);
    } else if ("profile_status".equals(fieldName)) {
      instance.profileStatus = jsonParser.getValueAsString(null);
    } else if ("rating".equals(fieldName)) {
      // Lenient double read. JSON null gives 0.0 and the string "4.5" gives 4.5.
      instance.rating = jsonParser.getValueAsDouble();
    } else if ("referral".equals(fieldName)) {
      // The generic mapper keeps the value in whatever form LoganSquare uses for untyped JSON,
      // with no DTO type applied.
      instance.referral = COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser);
    } else if ("resumeBtnValues".equals(fieldName)) {
      instance.resumeBtnValues = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_RESUMEBTNVALUESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("skills".equals(fieldName)) {
      // Same list handling as "additional_details": an array becomes a list that may contain
      // nulls, and anything else sets null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResumeDTO.SkillsDTO> collection1 = new ArrayList<ResumeDTO.SkillsDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResumeDTO.SkillsDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_SKILLSDTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.skills = collection1;
      } else {
        instance.skills = null;
      }
    } else if ("student_additional_details_data".equals(fieldName)) {
      // Same list handling again. An empty array gives an empty list, not null, and serialize
      // writes it back as [].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResumeDTO.StudentAdditionalDetailsDataDTO> collection1 = new ArrayList<ResumeDTO.StudentAdditionalDetailsDataDTO>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResumeDTO.StudentAdditionalDetailsDataDTO item1;
          item1 = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.studentAdditionalDetailsData = collection1;
      } else {
        instance.studentAdditionalDetailsData = null;
      }
    } else if ("studentId".equals(fieldName)) {
      // Same lenient int read as "last_resume_edited"; JSON null becomes 0.
      instance.studentId = jsonParser.getValueAsInt();
    } else if ("studentUniqueKey".equals(fieldName)) {
      instance.studentUniqueKey = jsonParser.getValueAsString(null);
    } else if ("success".equals(fieldName)) {
      instance.success = jsonParser.getValueAsBoolean();
    } else if ("title_for_webview".equals(fieldName)) {
      instance.titleForWebview = jsonParser.getValueAsString(null);
    } else if ("toExecuteSuccess".equals(fieldName)) {
      // The key "toExecuteSuccess" is stored as text in executeSuccess, so a JSON boolean is kept
      // as "true" or "false".
      instance.executeSuccess = jsonParser.getValueAsString(null);
    } else if ("to_show_get_verify_label".equals(fieldName)) {
      instance.showGetVerifyLabel = jsonParser.getValueAsBoolean();
    } else if ("to_show_navigation_bar_in_webview".equals(fieldName)) {
      instance.showNavigationBarInWebview = jsonParser.getValueAsBoolean();
    } else if ("toShowProceedToApplication".equals(fieldName)) {
      instance.showProceedToApplication = jsonParser.getValueAsBoolean();
    } else if ("toShowResumeScore".equals(fieldName)) {
      instance.showResumeScore = jsonParser.getValueAsBoolean();
    } else if ("toStartNewFragment".equals(fieldName)) {
      instance.startNewFragment = jsonParser.getValueAsBoolean();
    } else if ("toastMsg".equals(fieldName)) {
      instance.toastMessage = jsonParser.getValueAsString(null);
    } else if ("work_experiences".equals(fieldName)) {
      instance.workExperiences = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKEXPERIENCESDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("work_samples".equals(fieldName)) {
      // Only a JSON object builds the map; any other value, including an array, sets lanlaTix to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        // A HashMap keeps no key order, so serialize may write the entries in a different order
        // than they were read. A repeated key keeps its last value.
        HashMap<String,ResumeDTO.LanlaTixDTO> map1 = new HashMap<String,ResumeDTO.LanlaTixDTO>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // On a FIELD_NAME token getText returns the key itself.
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          // A null value is stored under its key, so {"a": null} gives a map containing "a" mapped
          // to null, which differs from an absent key.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
            ResumeDTO.LanlaTixDTO value1;
            value1 = COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKSAMPLESDTO__JSONOBJECTMAPPER.parse(jsonParser);
            map1.put(key1, value1);
          }
        }
        instance.lanlaTix = map1;
      } else {
        instance.lanlaTix = null;
      }
    } else {
      // Every key not matched above goes to the BaseResponse mapper. If that mapper does not read
      // an object or array value, parse's skipChildren steps over it.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(WellaNoResponse.ResumeDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null list leaves the key out, while an empty list is written as "additional_details": [].
    List<ResumeDTO.AdditionalDetailsDTO> lseradditional_details = object.additionalDetails;
    if (lseradditional_details != null) {
      jsonGenerator.writeFieldName("additional_details");
      jsonGenerator.writeStartArray();
      for (ResumeDTO.AdditionalDetailsDTO lseradditional_detailsElement:lseradditional_details) {
        // Null elements are dropped, so a list read as [x, null] is written as [x] and its size
        // goes from 2 to 1 after a round trip.
        if (lseradditional_detailsElement != null) {
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_ADDITIONALDETAILSDTO__JSONOBJECTMAPPER.serialize(lseradditional_detailsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Null strings leave their key out; reading that output back leaves the field at its
    // constructor default.
    String valueapply_now_disabled_message = object.applyNowDisabledMessage;
    if (valueapply_now_disabled_message != null) {
      jsonGenerator.writeStringField("apply_now_disabled_message", valueapply_now_disabled_message);
    }

    String valueback_button_url = object.backButtonUrl;
    if (valueback_button_url != null) {
      jsonGenerator.writeStringField("back_button_url", valueback_button_url);
    }

    // Nested mappers get true so that each writes its own braces after the field name.
    if (object.careerObjectives != null) {
      jsonGenerator.writeFieldName("career_objectives");
      COM_ZALVINIX_APP_RESPONSE_RESUME_GETRESUMEDETAILRESPONSE_CAREEROBJECTIVESDTO__JSONOBJECTMAPPER.serialize(object.careerObjectives, jsonGenerator, true);
    }

    String valuedetail_source = object.detailSource;
    if (valuedetail_source != null) {
      jsonGenerator.writeStringField("detail_source", valuedetail_source);
    }

    if (object.educationDetails != null) {
      jsonGenerator.writeFieldName("education_details");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_EDUCATIONDETAILSDTO__JSONOBJECTMAPPER.serialize(object.educationDetails, jsonGenerator, true);
    }

    // Primitive booleans are always written, so an unset flag appears as false rather than being
    // left out.
    jsonGenerator.writeBooleanField("email_verified", object.emailVerified);

    String valuefragmentName = object.fragmentName;
    if (valuefragmentName != null) {
      jsonGenerator.writeStringField("fragmentName", valuefragmentName);
    }

    String valueheader = object.header;
    if (valueheader != null) {
      jsonGenerator.writeStringField("header", valueheader);
    }

    String valueheader_text = object.headerText;
    if (valueheader_text != null) {
      jsonGenerator.writeStringField("header_text", valueheader_text);
    }

    if (object.internshipDetailHeaderMessage != null) {
      jsonGenerator.writeFieldName("ralteZoHeaderMessage");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_INTERNSHIPDETAILHEADERMESSAGEDTO__JSONOBJECTMAPPER.serialize(object.internshipDetailHeaderMessage, jsonGenerator, true);
    }

    String valueinternship_url = object.internshipUrl;
    if (valueinternship_url != null) {
      jsonGenerator.writeStringField("internship_url", valueinternship_url);
    }

    // Like every primitive flag below, this is written even when false, so the key is present
    // whenever a ResumeDTO is serialized.
    jsonGenerator.writeBooleanField("is_education_details_complete", object.educationDetailsComplete);

    jsonGenerator.writeBooleanField("is_from_application", object.fromApplication);

    jsonGenerator.writeBooleanField("is_from_internship_search", object.fromInternshipSearch);

    jsonGenerator.writeBooleanField("is_personal_details_complete", object.personalDetailsComplete);

    jsonGenerator.writeBooleanField("is_preferences_complete", object.preferencesComplete);

    jsonGenerator.writeBooleanField("isProceedToApplicationEnabled", object.proceedToApplicationEnabled);

    String valueis_user_premium = object.userPremium;
    if (valueis_user_premium != null) {
      jsonGenerator.writeStringField("is_user_premium", valueis_user_premium);
    }

    // Always written; an unset int appears as 0.
    jsonGenerator.writeNumberField("last_resume_edited", object.lastResumeEdited);

    if (object.otherExperiences != null) {
      jsonGenerator.writeFieldName("other_experiences");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_OTHEREXPERIENCESDTO__JSONOBJECTMAPPER.serialize(object.otherExperiences, jsonGenerator, true);
    }

    if (object.personalDetails != null) {
      jsonGenerator.writeFieldName("personal_details");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_PERSONALDETAILSDTO__JSONOBJECTMAPPER.serialize(object.personalDetails, jsonGenerator, true);
    }

    if (object.preferences != null) {
      jsonGenerator.writeFieldName("preferenes");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_PREFERENESDTO__JSONOBJECTMAPPER.serialize(object.preferences, jsonGenerator, true);
    }

    if (object.premiumModalData != null) {
      jsonGenerator.writeFieldName("premium_modal_data");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_PREMIUMMODALDATADTO__JSONOBJECTMAPPER.serialize(object.premiumModalData, jsonGenerator, true);
    }

    jsonGenerator.writeBooleanField("proceedToApplication", object.proceedToApplication);

    String valueproceedToApplicationDisabledMessage = object.proceedToApplicationDisabledMessage;
    if (valueproceedToApplicationDisabledMessage != null) {
      jsonGenerator.writeStringField("proceedToApplicationDisabledMessage", valueproceedToApplicationDisabledMessage);
    }

    String valueprofile_msg = object.profileMessage;
    if (valueprofile_msg != null) {
      jsonGenerator.writeStringField("profile_msg", valueprofile_msg);
    }

    String valueprofile_status = object.profileStatus;
    if (valueprofile_status != null) {
      jsonGenerator.writeStringField("profile_status", valueprofile_status);
    }

    // Always written; an unset rating appears as 0.0.
    jsonGenerator.writeNumberField("rating", object.rating);

    Object valuereferral = object.referral;
    if (valuereferral != null) {
      jsonGenerator.writeFieldName("referral");
      // The generic mapper writes the referral according to its runtime type, mirroring how it was
      // parsed.
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(valuereferral, jsonGenerator, true);
    }

    if (object.resumeBtnValues != null) {
      jsonGenerator.writeFieldName("resumeBtnValues");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_RESUMEBTNVALUESDTO__JSONOBJECTMAPPER.serialize(object.resumeBtnValues, jsonGenerator, true);
    }

    // Same list rules as "additional_details": null omits the key, and null elements are skipped.
    List<ResumeDTO.SkillsDTO> lserskills = object.skills;
    if (lserskills != null) {
      jsonGenerator.writeFieldName("skills");
      jsonGenerator.writeStartArray();
      for (ResumeDTO.SkillsDTO lserskillsElement:lserskills) {
        if (lserskillsElement != null) {
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_SKILLSDTO__JSONOBJECTMAPPER.serialize(lserskillsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<ResumeDTO.StudentAdditionalDetailsDataDTO> lserstudent_additional_details_data = object.studentAdditionalDetailsData;
    if (lserstudent_additional_details_data != null) {
      jsonGenerator.writeFieldName("student_additional_details_data");
      jsonGenerator.writeStartArray();
      for (ResumeDTO.StudentAdditionalDetailsDataDTO lserstudent_additional_details_dataElement:lserstudent_additional_details_data) {
        if (lserstudent_additional_details_dataElement != null) {
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_STUDENTADDITIONALDETAILSDATADTO__JSONOBJECTMAPPER.serialize(lserstudent_additional_details_dataElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Always written, so a missing studentId in the input becomes "studentId": 0 on output.
    jsonGenerator.writeNumberField("studentId", object.studentId);

    String valuestudentUniqueKey = object.studentUniqueKey;
    if (valuestudentUniqueKey != null) {
      jsonGenerator.writeStringField("studentUniqueKey", valuestudentUniqueKey);
    }

    jsonGenerator.writeBooleanField("success", object.success);

    String valuetitle_for_webview = object.titleForWebview;
    if (valuetitle_for_webview != null) {
      jsonGenerator.writeStringField("title_for_webview", valuetitle_for_webview);
    }

    String valuetoExecuteSuccess = object.executeSuccess;
    if (valuetoExecuteSuccess != null) {
      jsonGenerator.writeStringField("toExecuteSuccess", valuetoExecuteSuccess);
    }

    jsonGenerator.writeBooleanField("to_show_get_verify_label", object.showGetVerifyLabel);

    jsonGenerator.writeBooleanField("to_show_navigation_bar_in_webview", object.showNavigationBarInWebview);

    jsonGenerator.writeBooleanField("toShowProceedToApplication", object.showProceedToApplication);

    jsonGenerator.writeBooleanField("toShowResumeScore", object.showResumeScore);

    jsonGenerator.writeBooleanField("toStartNewFragment", object.startNewFragment);

    String valuetoastMsg = object.toastMessage;
    if (valuetoastMsg != null) {
      jsonGenerator.writeStringField("toastMsg", valuetoastMsg);
    }

    if (object.workExperiences != null) {
      jsonGenerator.writeFieldName("work_experiences");
      COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKEXPERIENCESDTO__JSONOBJECTMAPPER.serialize(object.workExperiences, jsonGenerator, true);
    }

    // A null map leaves the key out. Unlike the lists, null map values are kept and written as
    // JSON null, so {"a": null} round-trips unchanged.
    Map<String, ResumeDTO.LanlaTixDTO> mapwork_samples = object.lanlaTix;
    if (mapwork_samples != null) {
      jsonGenerator.writeFieldName("work_samples");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, ResumeDTO.LanlaTixDTO> entry : mapwork_samples.entrySet()) {
        // Each key is written before its value, as the generator expects inside an object.
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          COM_ZALVINIX_APP_RESPONSE_VIEWAPPLIEDAPPLICATION_APPLIEDAPPLICATIONRESPONSE_RESUMEDTO_WORKSAMPLESDTO__JSONOBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    // Parent fields are written with writeStartAndEnd false, before the closing brace, so they sit
    // in the same object as the fields above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    // Closes the object only if this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
