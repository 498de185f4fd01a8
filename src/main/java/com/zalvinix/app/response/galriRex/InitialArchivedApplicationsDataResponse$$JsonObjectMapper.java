/*
 * Maps the archived-applications start-up response, which extends BaseResponse, between JSON and
 * its public fields. parse checks for an object and walks its fields, and parseField picks the
 * target field by exact key. Keys it does not know go to the BaseResponse mapper, and the nested
 * notification object goes to the NotificationDTO mapper. serialize writes this class's fields,
 * then writes the base fields through the base mapper with braces suppressed, so both land in one
 * object. Keys are case-sensitive and mix camelCase with snake_case, so each string must match the
 * JSON spelling exactly.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class InitialArchivedApplicationsDataResponse$$JsonObjectMapper extends JsonMapper<InitialArchivedApplicationsDataResponse> {
  /**
   * Both mappers are resolved once at class initialisation and reused by every call.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<InitialArchivedApplicationsDataResponse.NotificationDTO> notificationDtoMapper = LoganSquare.mapperFor(InitialArchivedApplicationsDataResponse.NotificationDTO.class);

  @Override
  public InitialArchivedApplicationsDataResponse parse(JsonParser jsonParser) throws IOException {
    InitialArchivedApplicationsDataResponse instance = new InitialArchivedApplicationsDataResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME, moves onto its value and lets parseField consume it. A key
    // repeated in the object is assigned again, so for this class's keys the last value wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InitialArchivedApplicationsDataResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("applicationCount".equals(fieldName)) {
      // applicationCount is a String, so a numeric value such as 7 is stored as "7".
      // old_application_count, by contrast, is read as an int.
      instance.applicationCount = jsonParser.getValueAsString(null);
    } else if ("fragmentName".equals(fieldName)) {
      instance.fragmentName = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    } else if ("is_education_details_complete".equals(fieldName)) {
      // getValueAsBoolean treats true, the string "true" and non-zero integers as true. Everything
      // else, including null, a float and the string "1", gives false.
      instance.educationDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_old_applications_dashboard".equals(fieldName)) {
      instance.oldApplicationsDashboard = jsonParser.getValueAsBoolean();
    } else if ("is_personal_details_complete".equals(fieldName)) {
      instance.personalDetailsComplete = jsonParser.getValueAsBoolean();
    } else if ("is_preferences_complete".equals(fieldName)) {
      instance.preferencesComplete = jsonParser.getValueAsBoolean();
    } else if ("is_student_hired_for_application_via_app".equals(fieldName)) {
      instance.studentHiredViaApp = jsonParser.getValueAsBoolean();
    } else if ("notification".equals(fieldName)) {
      // A JSON null or any non-object value makes the notification mapper return null, which is
      // stored as it is.
      instance.notification = notificationDtoMapper.parse(jsonParser);
    } else if ("old_application_count".equals(fieldName)) {
      // Missing, null or non-numeric values leave 0, so a stored 0 cannot tell an explicit 0 from
      // an absent or null key.
      instance.oldApplicationCount = jsonParser.getValueAsInt();
    } else if ("old_applications_education_content".equals(fieldName)) {
      instance.oldApplicationsEducationContent = jsonParser.getValueAsString(null);
    } else if ("old_dashboard_no_applications_message".equals(fieldName)) {
      instance.oldDashboardNoApplicationsMessage = jsonParser.getValueAsString(null);
    } else if ("preference_type".equals(fieldName)) {
      instance.preferenceType = jsonParser.getValueAsString(null);
    } else if ("recent_application_count".equals(fieldName)) {
      instance.recentApplicationCount = jsonParser.getValueAsInt();
    } else if ("toAddInBackStack".equals(fieldName)) {
      instance.addInBackStack = jsonParser.getValueAsBoolean();
    } else if ("to_show_notification_message_on_dashboard".equals(fieldName)) {
      instance.showNotificationOnDashboard = jsonParser.getValueAsBoolean();
    } else if ("to_show_update_phone_modal".equals(fieldName)) {
      instance.showUpdatePhoneModal = jsonParser.getValueAsBoolean();
    } else if ("toStartNewFragment".equals(fieldName)) {
      instance.startNewFragment = jsonParser.getValueAsBoolean();
    } else {
      // Everything not matched above is offered to the BaseResponse mapper, and that mapper's
      // handling decides whether the key is used.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(InitialArchivedApplicationsDataResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out, but the primitive booleans and ints below are always written.
    // Serializing a freshly parsed object therefore adds keys that were absent from the input,
    // with values false or 0.
    if (object.applicationCount != null) {
      jsonGenerator.writeStringField("applicationCount", object.applicationCount);
    }
    if (object.fragmentName != null) {
      jsonGenerator.writeStringField("fragmentName", object.fragmentName);
    }
    if (object.header != null) {
      jsonGenerator.writeStringField("header", object.header);
    }
    jsonGenerator.writeBooleanField("is_education_details_complete", object.educationDetailsComplete);
    jsonGenerator.writeBooleanField("is_old_applications_dashboard", object.oldApplicationsDashboard);
    jsonGenerator.writeBooleanField("is_personal_details_complete", object.personalDetailsComplete);
    jsonGenerator.writeBooleanField("is_preferences_complete", object.preferencesComplete);
    jsonGenerator.writeBooleanField("is_student_hired_for_application_via_app", object.studentHiredViaApp);
    if (object.notification != null) {
      // The key name is written first, and the nested mapper then opens and closes its own braces
      // because it is passed true.
      jsonGenerator.writeFieldName("notification");
      notificationDtoMapper.serialize(object.notification, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("old_application_count", object.oldApplicationCount);
    if (object.oldApplicationsEducationContent != null) {
      jsonGenerator.writeStringField("old_applications_education_content", object.oldApplicationsEducationContent);
    }
    if (object.oldDashboardNoApplicationsMessage != null) {
      jsonGenerator.writeStringField("old_dashboard_no_applications_message", object.oldDashboardNoApplicationsMessage);
    }
    if (object.preferenceType != null) {
      jsonGenerator.writeStringField("preference_type", object.preferenceType);
    }
    jsonGenerator.writeNumberField("recent_application_count", object.recentApplicationCount);
    jsonGenerator.writeBooleanField("toAddInBackStack", object.addInBackStack);
    jsonGenerator.writeBooleanField("to_show_notification_message_on_dashboard", object.showNotificationOnDashboard);
    jsonGenerator.writeBooleanField("to_show_update_phone_modal", object.showUpdatePhoneModal);
    jsonGenerator.writeBooleanField("toStartNewFragment", object.startNewFragment);
    // Passing false puts the base fields in the object opened at the top instead of nesting a
    // second object. This call must come before writeEndObject.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
