/*
 * Declares the dashboard response model and its nested payload types, whose public fields carry
 * the JSON key names the mappers read and write. Each @JsonObject class has a JsonMapper that
 * reads and assigns these fields directly. The top class extends BaseResponse, whose mapper
 * handles keys not listed here. Since each parse starts from a new instance, the field
 * initializers supply the values for keys missing from the JSON.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

/**
 * Parsed by a mapper that first tries the keys below and then hands the rest to the BaseResponse
 * mapper.
 */
@JsonObject
public class GetInitialDashboardResponse extends BaseResponse {

  /**
   * The three counters default to 0 when the key is absent, and JSON null or an unparsable value
   * also gives 0.
   */
  @JsonField(name = "applicationCount")
  public int applicationCount;
  @JsonField(name = "recent_application_count")
  public int recentApplicationCount;
  @JsonField(name = "old_application_count")
  public int oldApplicationCount;
  @JsonField(name = "is_preferences_complete")
  public boolean isPreferencesComplete;
  @JsonField(name = "preference_type")
  public String preferenceType;
  @JsonField(name = "is_personal_details_complete")
  public boolean isPersonalDetailsComplete;
  @JsonField(name = "is_education_details_complete")
  public boolean isEducationDetailsComplete;
  @JsonField(name = "header")
  public String header;
  /**
   * The JSON key names mix camelCase (this one, fragmentName, applicationCount, toAddInBackStack)
   * with snake_case, and the mapper compares them exactly.
   */
  @JsonField(name = "toStartNewFragment")
  public boolean toStartNewFragment;
  @JsonField(name = "to_show_update_phone_modal")
  public boolean toShowUpdatePhoneModal;
  @JsonField(name = "to_show_notification_message_on_dashboard")
  public boolean toShowNotificationMessageOnDashboard;
  /**
   * Null when the key is absent or the value is not an object.
   */
  @JsonField(name = "notification")
  public NotificationDTO notification;
  @JsonField(name = "modal_notification")
  public boolean modalNotification;
  /**
   * Null unless the JSON value is an array; the list can hold null entries read from JSON nulls.
   */
  @JsonField(name = "modal_notification_body_app")
  public List<String> modalNotificationBodyApp;
  @JsonField(name = "recent_dashboard_no_applications_message")
  public String recentDashboardNoApplicationsMessage;
  @JsonField(name = "is_old_applications_dashboard")
  public boolean isOldApplicationsDashboard;
  @JsonField(name = "old_applications_education_content")
  public String oldApplicationsEducationContent;
  @JsonField(name = "fragmentName")
  public String fragmentName;
  @JsonField(name = "no_applications_subheading")
  public String noApplicationsSubheading;
  @JsonField(name = "no_applications_message")
  public String noApplicationsMessage;
  @JsonField(name = "is_student_hired_for_application_via_app")
  public boolean isStudentHiredForApplicationViaApp;
  @JsonField(name = "to_reconfirm_preferences")
  public boolean toReconfirmPreferences;
  @JsonField(name = "to_reconfirm_personal_details")
  public boolean toReconfirmPersonalDetails;
  /**
   * The hired and company survey types share their top-level keys but use different question
   * classes; only the company questions have placeholder and is_required.
   */
  @JsonField(name = "hired_experience_survey_modal_content")
  public HiredExperienceSurveyModalContentDTO hiredExperienceSurveyModalContent;
  @JsonField(name = "company_experience_survey_modal_content")
  public CompanyExperienceSurveyModalContentDTO companyExperienceSurveyModalContent;
  @JsonField(name = "is_pro_student")
  public boolean isProStudent;
  /**
   * Defaults to true, and a parsed response keeps true only when the key is missing. When present,
   * JSON null or any value other than true, a non-zero integer or "true" makes it false.
   */
  @JsonField(name = "toAddInBackStack")
  public boolean toAddInBackStack = true;
  /**
   * Same rule as toAddInBackStack: true only when the key is missing.
   */
  @JsonField(name = "to_show_share_experience_survey_app")
  public boolean toShowShareExperienceSurveyApp = true;

  /**
   * Notification block; its mapper reads these seven keys and ignores any others.
   */
  @JsonObject
  public static class NotificationDTO {
    @JsonField(name = "heading")
    public String heading;
    @JsonField(name = "subheading")
    public String subheading;
    @JsonField(name = "content")
    public List<String> content;
    @JsonField(name = "cta")
    public String cta;
    @JsonField(name = "bundle_data")
    public BundleDataDTO bundleData;
    @JsonField(name = "to_underline_cta")
    public boolean toUnderlineCta;
    @JsonField(name = "url")
    public String url;

    @JsonObject
    public static class BundleDataDTO {
      @JsonField(name = "fragmentName")
      public String fragmentName;
      @JsonField(name = "source")
      public String source;
      @JsonField(name = "selected_subject")
      public String selectedSubject;

    }
  }

  @JsonObject
  public static class HiredExperienceSurveyModalContentDTO {
    /**
     * formId, version and applicationId are always serialized, as 0 when unset.
     */
    @JsonField(name = "form_id")
    public int formId;
    @JsonField(name = "version")
    public int version;
    @JsonField(name = "application_id")
    public int applicationId;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "company")
    public String company;
    @JsonField(name = "profile")
    public String profile;
    @JsonField(name = "description")
    public String description;
    @JsonField(name = "employment_type")
    public String employmentType;
    @JsonField(name = "questions")
    public List<QuestionsDTO> questions;

    @JsonObject
    public static class QuestionsDTO {
      /**
       * Filled from the JSON key id, not question_id.
       */
      @JsonField(name = "id")
      public int questionId;
      @JsonField(name = "question")
      public String question;
      @JsonField(name = "type")
      public String type;
      @JsonField(name = "question_options")
      public List<QuestionOptionsDTO> questionOptions;

      @JsonObject
      public static class QuestionOptionsDTO {
        /**
         * Filled from the JSON key id inside each option object.
         */
        @JsonField(name = "id")
        public int optionId;
        @JsonField(name = "option")
        public String option;
      }
    }
  }

  @JsonObject
  public static class CompanyExperienceSurveyModalContentDTO {
    @JsonField(name = "form_id")
    public int formId;
    @JsonField(name = "version")
    public int version;
    @JsonField(name = "application_id")
    public int applicationId;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "company")
    public String company;
    @JsonField(name = "profile")
    public String profile;
    @JsonField(name = "description")
    public String description;
    @JsonField(name = "employment_type")
    public String employmentType;
    @JsonField(name = "questions")
    public List<QuestionsDTO> questions;

    @JsonObject
    public static class QuestionsDTO {
      @JsonField(name = "id")
      public int questionId;
      @JsonField(name = "question")
      public String question;
      @JsonField(name = "type")
      public String type;
      @JsonField(name = "placeholder")
      public String placeholder;
      /**
       * Always serialized, and false when missing from the input.
       */
      @JsonField(name = "is_required")
      public boolean isRequired;
      /**
       * Null when the value is not an array; elements that are not objects are held as null
       * entries.
       */
      @JsonField(name = "question_options")
      public List<QuestionOptionsDTO> questionOptions;

      @JsonObject
      public static class QuestionOptionsDTO {
        @JsonField(name = "id")
        public int optionId;
        @JsonField(name = "option")
        public String option;
      }
    }
  }
}
