/*
 * Converts between JSON and GetInitialDashboardResponse using the LoganSquare JsonMapper contract
 * over a streaming Jackson parser and generator. parse walks one JSON object key by key and hands
 * each key to parseField. parseField fills the matching field, sends the three nested objects to
 * cached child mappers, and passes any key it does not list to the BaseResponse mapper. serialize
 * writes the same keys back: primitive fields are always written, while null strings, objects and
 * lists are left out. The BaseResponse mapper then appends its own fields inside the same object.
 * The child mappers are held in static finals, so they are resolved once when the class
 * initialises and then shared by every call.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetInitialDashboardResponse$$JsonObjectMapper extends JsonMapper<GetInitialDashboardResponse> {
  /**
   * Handles every key this mapper does not recognise. On the read path it is the parseField
   * fallback. On the write path it is called with writeStartAndEnd false, so BaseResponse fields
   * land inside this object's braces rather than in a new object.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Child mappers for the three nested object fields. Each is resolved through LoganSquare once
   * and reused, and each returns null from parse when the JSON value is not an object.
   */
  private static final JsonMapper<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_COMPANYEXPERIENCESURVEYMODALCONTENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.class);
  private static final JsonMapper<GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_HIREDEXPERIENCESURVEYMODALCONTENTDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO.class);
  private static final JsonMapper<GetInitialDashboardResponse.NotificationDTO> COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_NOTIFICATIONDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetInitialDashboardResponse.NotificationDTO.class);

  /**
   * Reads one JSON object into a new instance, or returns null when the value at the parser's
   * position is not an object. Field initializers run before any key is read, so keys absent from
   * the JSON keep their defaults: 0, false or null. The exceptions are toAddInBackStack and
   * toShowShareExperienceSurveyApp, which stay true.
   */
  @Override
  public GetInitialDashboardResponse parse(JsonParser jsonParser) throws IOException {
    GetInitialDashboardResponse instance = new GetInitialDashboardResponse();
    // A parser that has not yet been advanced has no current token, so this steps onto the first
    // one. That way both a fresh parser and one already positioned on a nested value work.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a non-object such as an array, skipChildren moves past its whole content, so the
    // caller's next nextToken sees the following sibling. For a scalar or null it does nothing.
    // Example: [1,2] is skipped to its END_ARRAY and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The name is read there, then nextToken moves onto
    // the value, so parseField sees the value as the current token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the START_OBJECT or START_ARRAY of a value it did not
      // consume, such as an unknown key holding an object, this jumps to the matching end so the
      // next nextToken lands on the following key. After a fully consumed value the parser already
      // sits on an end or scalar token, and this is a no-op.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Assigns one key's value, with the parser already on that value's first token. Matching is
   * exact and case-sensitive, and the keys mix camelCase and snake_case. So "applicationCount"
   * fills applicationCount, but "application_count" falls through to the BaseResponse mapper. A
   * key that repeats overwrites the earlier value.
   */
  @Override
  public void parseField(GetInitialDashboardResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("applicationCount".equals(fieldName)) {
      // getValueAsInt coerces rather than failing: a quoted "7" gives 7, and JSON null or a
      // non-numeric string gives 0.
      instance.applicationCount = jsonParser.getValueAsInt();
    } else if ("company_experience_survey_modal_content".equals(fieldName)) {
      // The child mapper returns null for JSON null or any non-object value, which also clears a
      // value set by an earlier duplicate key.
      instance.companyExperienceSurveyModalContent = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_COMPANYEXPERIENCESURVEYMODALCONTENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("fragmentName".equals(fieldName)) {
      // Passing null as the default makes JSON null, objects and arrays yield null. Numbers and
      // booleans come back as their text, so 5 becomes "5".
      instance.fragmentName = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    } else if ("hired_experience_survey_modal_content".equals(fieldName)) {
      instance.hiredExperienceSurveyModalContent = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_HIREDEXPERIENCESURVEYMODALCONTENTDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("is_education_details_complete".equals(fieldName)) {
      // getValueAsBoolean yields true for JSON true, a non-zero integer or the string "true". It
      // yields false for other values, including null and 0.
      instance.isEducationDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_old_applications_dashboard".equals(fieldName)) {
      instance.isOldApplicationsDashboard = jsonParser.getValueAsBoolean();
    } else if ("is_personal_details_complete".equals(fieldName)) {
      instance.isPersonalDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_preferences_complete".equals(fieldName)) {
      instance.isPreferencesComplete = jsonParser.getValueAsBoolean();
    } else if ("is_pro_student".equals(fieldName)) {
      instance.isProStudent = jsonParser.getValueAsBoolean();
    } else if ("is_student_hired_for_application_via_app".equals(fieldName)) {
      instance.isStudentHiredForApplicationViaApp = jsonParser.getValueAsBoolean();
    } else if ("modal_notification".equals(fieldName)) {
      instance.modalNotification = jsonParser.getValueAsBoolean();
    } else if ("modal_notification_body_app".equals(fieldName)) {
      // Only a JSON array becomes a list; any other value, including null or a single string, sets
      // the field to null. Elements are read with getValueAsString(null), so ["a", null] yields a
      // two-element list whose second entry is null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String simpleListItem1 = jsonParser.getValueAsString(null);
          collection1.add(simpleListItem1);
        }
        instance.modalNotificationBodyApp = collection1;
      } else {
        instance.modalNotificationBodyApp = null;
      }
    } else if ("no_applications_message".equals(fieldName)) {
      instance.noApplicationsMessage = jsonParser.getValueAsString(null);
    } else if ("no_applications_subheading".equals(fieldName)) {
      instance.noApplicationsSubheading = jsonParser.getValueAsString(null);
    } else if ("notification".equals(fieldName)) {
      instance.notification = COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_NOTIFICATIONDTO__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("old_application_count".equals(fieldName)) {
      instance.oldApplicationCount = jsonParser.getValueAsInt();
    } else if ("old_applications_education_content".equals(fieldName)) {
      instance.oldApplicationsEducationContent = jsonParser.getValueAsString(null);
    } else if ("preference_type".equals(fieldName)) {
      instance.preferenceType = jsonParser.getValueAsString(null);
    } else if ("recent_application_count".equals(fieldName)) {
      instance.recentApplicationCount = jsonParser.getValueAsInt();
    } else if ("recent_dashboard_no_applications_message".equals(fieldName)) {
      instance.recentDashboardNoApplicationsMessage = jsonParser.getValueAsString(null);
    } else if ("toAddInBackStack".equals(fieldName)) {
      // A present key, even with value null, replaces the true set by the field initializer. Only
      // a missing key keeps true.
      instance.toAddInBackStack = jsonParser.getValueAsBoolean();
    } else if ("to_reconfirm_personal_details".equals(fieldName)) {
      instance.toReconfirmPersonalDetails = jsonParser.getValueAsBoolean();
    } else if ("to_reconfirm_preferences".equals(fieldName)) {
      instance.toReconfirmPreferences = jsonParser.getValueAsBoolean();
    } else if ("to_show_notification_message_on_dashboard".equals(fieldName)) {
      instance.toShowNotificationMessageOnDashboard = jsonParser.getValueAsBoolean();
    } else if ("to_show_share_experience_survey_app".equals(fieldName)) {
      instance.toShowShareExperienceSurveyApp = jsonParser.getValueAsBoolean();
    } else if ("to_show_update_phone_modal".equals(fieldName)) {
      instance.toShowUpdatePhoneModal = jsonParser.getValueAsBoolean();
    } else if ("toStartNewFragment".equals(fieldName)) {
      instance.toStartNewFragment = jsonParser.getValueAsBoolean();
    } else {
      // Every key not matched above is passed to the BaseResponse mapper. Whatever object or array
      // value it leaves unconsumed is then skipped by parse's skipChildren.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * Writes the instance as JSON keys in alphabetical order of the Java field names, followed by
   * the BaseResponse keys. writeStartAndEnd decides whether this call opens and closes the object;
   * false lets another mapper embed these keys in its own object. Primitives are written
   * unconditionally, so an instance parsed and then written gains keys such as "applicationCount":
   * 0 that were absent from the input.
   */
  @Override
  public void serialize(GetInitialDashboardResponse object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    jsonWriter.writeNumberField("applicationCount", object.applicationCount);
    // A null nested object is left out entirely rather than written as JSON null. The child mapper
    // receives true, so it writes its own braces after the field name.
    if (object.companyExperienceSurveyModalContent != null) {
      jsonWriter.writeFieldName("company_experience_survey_modal_content");
      COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_COMPANYEXPERIENCESURVEYMODALCONTENTDTO__JSONOBJECTMAPPER.serialize(object.companyExperienceSurveyModalContent, jsonWriter, true);
    }
    // Null strings are omitted rather than written as null, so parsing the output gives null again
    // either way.
    String lservfragmentName = object.fragmentName;
    if (lservfragmentName != null) {
      jsonWriter.writeStringField("fragmentName", lservfragmentName);
    }
    String lservheader = object.header;
    if (lservheader != null) {
      jsonWriter.writeStringField("header", lservheader);
    }
    if (object.hiredExperienceSurveyModalContent != null) {
      jsonWriter.writeFieldName("hired_experience_survey_modal_content");
      COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_HIREDEXPERIENCESURVEYMODALCONTENTDTO__JSONOBJECTMAPPER.serialize(object.hiredExperienceSurveyModalContent, jsonWriter, true);
    }
    jsonWriter.writeBooleanField("is_education_details_complete", object.isEducationDetailsComplete);
    jsonWriter.writeBooleanField("is_old_applications_dashboard", object.isOldApplicationsDashboard);
    jsonWriter.writeBooleanField("is_personal_details_complete", object.isPersonalDetailsComplete);
    jsonWriter.writeBooleanField("is_preferences_complete", object.isPreferencesComplete);
    jsonWriter.writeBooleanField("is_pro_student", object.isProStudent);
    jsonWriter.writeBooleanField("is_student_hired_for_application_via_app", object.isStudentHiredForApplicationViaApp);
    jsonWriter.writeBooleanField("modal_notification", object.modalNotification);
    // A null list omits the key, but an empty list writes []. Null elements are dropped, so ["a",
    // null, "b"] is written as ["a","b"] and a round trip shortens the list.
    java.util.List<String> llistmodalNotificationBodyApp = object.modalNotificationBodyApp;
    if (llistmodalNotificationBodyApp != null) {
      jsonWriter.writeFieldName("modal_notification_body_app");
      jsonWriter.writeStartArray();
      for (java.lang.String str : llistmodalNotificationBodyApp) {
        if (str != null) {
          jsonWriter.writeString(str);
        }
      }
      jsonWriter.writeEndArray();
    }
    String lservnoApplicationsMessage = object.noApplicationsMessage;
    if (lservnoApplicationsMessage != null) {
      jsonWriter.writeStringField("no_applications_message", lservnoApplicationsMessage);
    }
    String lservnoApplicationsSubheading = object.noApplicationsSubheading;
    if (lservnoApplicationsSubheading != null) {
      jsonWriter.writeStringField("no_applications_subheading", lservnoApplicationsSubheading);
    }
    if (object.notification != null) {
      jsonWriter.writeFieldName("notification");
      COM_ZALVINIX_APP_RESPONSE_DASHBOARD_GETINITIALDASHBOARDRESPONSE_NOTIFICATIONDTO__JSONOBJECTMAPPER.serialize(object.notification, jsonWriter, true);
    }
    jsonWriter.writeNumberField("old_application_count", object.oldApplicationCount);
    String lservoldApplicationsEducationContent = object.oldApplicationsEducationContent;
    if (lservoldApplicationsEducationContent != null) {
      jsonWriter.writeStringField("old_applications_education_content", lservoldApplicationsEducationContent);
    }
    String lservpreferenceType = object.preferenceType;
    if (lservpreferenceType != null) {
      jsonWriter.writeStringField("preference_type", lservpreferenceType);
    }
    jsonWriter.writeNumberField("recent_application_count", object.recentApplicationCount);
    String lservrecentDashboardNoApplicationsMessage = object.recentDashboardNoApplicationsMessage;
    if (lservrecentDashboardNoApplicationsMessage != null) {
      jsonWriter.writeStringField("recent_dashboard_no_applications_message", lservrecentDashboardNoApplicationsMessage);
    }
    jsonWriter.writeBooleanField("toAddInBackStack", object.toAddInBackStack);
    jsonWriter.writeBooleanField("to_reconfirm_personal_details", object.toReconfirmPersonalDetails);
    jsonWriter.writeBooleanField("to_reconfirm_preferences", object.toReconfirmPreferences);
    jsonWriter.writeBooleanField("to_show_notification_message_on_dashboard", object.toShowNotificationMessageOnDashboard);
    jsonWriter.writeBooleanField("to_show_share_experience_survey_app", object.toShowShareExperienceSurveyApp);
    jsonWriter.writeBooleanField("to_show_update_phone_modal", object.toShowUpdatePhoneModal);
    jsonWriter.writeBooleanField("toStartNewFragment", object.toStartNewFragment);
    // Runs after this class's keys and before the closing brace. false stops the BaseResponse
    // mapper from opening or closing an object of its own.
    parentObjectMapper.serialize(object, jsonWriter, false);
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
