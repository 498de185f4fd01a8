/*
 * Describes one JSON response about a single internship or job posting as plain classes that
 * LoganSquare fills in. Each @JsonObject class maps a JSON object, each @JsonField names the exact
 * key read into the field below it, and each List field takes a JSON array. The root object holds
 * page flags, texts and banner settings. It also holds nested objects for button descriptors,
 * internship_meta, internship_detail and the student and status messages. There are no methods or
 * checks, and a key missing from the JSON leaves the Java default or the field's initializer in
 * place.
 */
package com.zalvinix.app.response.ralteZo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.GetJobResponse;
import com.zalvinix.app.response.application.ApplicationResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import java.util.List;

@JsonObject
public class RalteZoResponse extends BaseResponse {
    /**
     * Holds a heading and a message plus integer positions for marking parts of that message.
     * Nothing here relates the positions to the message length, so any range check belongs to the
     * code that uses them.
     */
    @JsonObject
    public static class StudentMessageDTO {
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "message")
        public String message;
        /**
         * Null, not an empty list, when bold_positions is absent, so readers must null-check
         * before iterating.
         */
        @JsonField(name = "bold_positions")
        public List<BoldPositionsDTO> boldPositions;
        /**
         * Both click positions are primitive ints, so an absent key reads as 0. A response that
         * omits them cannot be told apart from one that sends 0 and 0.
         */
        @JsonField(name = "click_start_position")
        public int clickStartPosition;
        @JsonField(name = "click_end_position")
        public int clickEndPosition;
        /**
         * Holds one start/end pair per array element. Nothing here checks that start_position is
         * at most end_position.
         */
        @JsonObject
        public static class BoldPositionsDTO {
            @JsonField(name = "start_position")
            public int startPosition;
            @JsonField(name = "end_position")
            public int endPosition;
        }
    }

    @JsonField(name = "resume_last_updated_text")
    public String resumeLastUpdatedText;
    @JsonField(name = "student_message")
    public StudentMessageDTO studentMessage;
    /**
     * toShow reads false whenever to_show is absent, and message and type then stay null.
     */
    @JsonObject
    public static class ApplicationsStatusMessageDTO {
        @JsonField(name = "message")
        public String message;
        @JsonField(name = "to_show")
        public boolean toShow;
        @JsonField(name = "type")
        public String type;
    }

    @JsonField(name = "applications_status_message")
    public ApplicationsStatusMessageDTO applicationsStatusMessage;
    @JsonField(name = "email")
    public String email;
    @JsonField(name = "share_url")
    public String shareUrl;
    @JsonField(name = "internship_or_job_pending_review_message")
    public String internshipOrJobPendingReviewMessage;

    /**
     * Uses the same keys as ApplyNowButtonDataDTO, with two differences. bundleData is read as a
     * plain string here rather than a nested object, and there is no
     * toTakeDefaultApplyNowSuccessFragment key.
     */
    @JsonObject
    public static class MiscButtonDataDTO {
        @JsonField(name = "buttonValue")
        public String buttonValue;
        @JsonField(name = "buttonColor")
        public String buttonColor;
        @JsonField(name = "is_stroked")
        public boolean isStroked;
        @JsonField(name = "buttonTextColor")
        public String buttonTextColor;
        @JsonField(name = "successFragment")
        public String successFragment;
        /**
         * Declared String, so this value is kept as text and nothing in this class breaks it into
         * fields.
         */
        @JsonField(name = "bundleData")
        public String bundleData;
        @JsonField(name = "buttonToolTip")
        public String buttonToolTip;
        @JsonField(name = "addToBackStack")
        public boolean addToBackStack;
        @JsonField(name = "isButtonEnabled")
        public boolean isButtonEnabled;
        @JsonField(name = "isButtonVisible")
        public boolean isButtonVisible;
    }

    @JsonField(name = "miscButtonData")
    public MiscButtonDataDTO miscButtonData;

    @JsonObject
    public static class MiscButton1DataDTO {
    }

    /**
     * Typed as ApplyNowButtonDataDTO, so miscButton1Data is parsed with the apply-now button's
     * keys. That includes a nested bundleData object and the default-true
     * toTakeDefaultApplyNowSuccessFragment. The field stays null if the key is absent.
     */
    @JsonField(name = "miscButton1Data")
    public ApplyNowButtonDataDTO miscButton1Data;

    @JsonObject
    public static class MiscButton2DataDTO {
    }

    /**
     * Has the same shape and defaults as miscButton1Data, read from its own key.
     */
    @JsonField(name = "miscButton2Data")
    public ApplyNowButtonDataDTO miscButton2Data;

    /**
     * Kept as a String here, while BundleData.chat_conversation_id is an int, so one must be
     * converted before the two are compared.
     */
    @JsonField(name = "chatConversationId")
    public String chatConversationId;
    @JsonField(name = "is_application_form_data_fetched")
    public boolean isApplicationFormDataFetched;
    @JsonField(name = "apply_now_message_bottom")
    public String applyNowMessageBottom;
    @JsonField(name = "applicationFragmentData")
    public String applicationFragmentData;
    /**
     * This type is shared with GetJobDetailResponse, so adding or renaming keys there also changes
     * what is parsed here.
     */
    @JsonField(name = "job_summary_data")
    public GetJobDetailResponse.JobSummaryDataDTO jobSummaryData;
    /**
     * This type is shared with ApplicationResponse, and the field is null when internship_form is
     * absent.
     */
    @JsonField(name = "internship_form")
    public ApplicationResponse.InternshipDTO internshipForm;
    @JsonField(name = "coverLetter")
    public String coverLetter;
    @JsonField(name = "copyCoverLetterMessage")
    public String copyCoverLetterMessage;
    @JsonField(name = "copyCoverLetterTitle")
    public String copyCoverLetterTitle;
    @JsonField(name = "availabilityAnswer")
    public String availabilityAnswer;
    @JsonField(name = "availabilityMessage")
    public String availabilityMessage;
    @JsonField(name = "msgColor")
    public String msgColor;
    @JsonField(name = "msgBackgroundColor")
    public String msgBackgroundColor;
    /**
     * Primitive int, so an absent msgTextSize reads as 0 rather than null, and code using it as a
     * size has to treat 0 as not provided.
     */
    @JsonField(name = "msgTextSize")
    public int msgTextSize;
    @JsonField(name = "is_invited_applicant")
    public boolean isInvitedApplicant;
    @JsonField(name = "is_blocked")
    public boolean isBlocked;
    @JsonField(name = "is_chat_hidden")
    public boolean isChatHidden;
    @JsonField(name = "is_school_student_text_1")
    public String isSchoolStudentText1;
    @JsonField(name = "is_school_student_text_2")
    public String isSchoolStudentText2;
    @JsonField(name = "is_school_student_text_3")
    public String isSchoolStudentText3;
    @JsonField(name = "is_school_student_cta_text")
    public String isSchoolStudentCtaText;
    @JsonField(name = "is_school_student_cta_fragment_name")
    public String isSchoolStudentCtaFragmentName;
    /**
     * Nested object read into ApplyNowButtonDataDTO.bundleData. The two chat ids are ints and read
     * 0 when missing. The Java name acceptInvitationFromInternshipDetails differs from its key
     * to_accept_invitation_from_internship_details, so search by the key string when tracing
     * server data.
     */
    @JsonObject
    public static class BundleData {
        @JsonField(name = "chat_conversation_id")
        public int chatConversationId;
        @JsonField(name = "chat_conversation_internship_id")
        public int chatConversationInternshipId;
        @JsonField(name = "referralSource")
        public String referralSource;
        @JsonField(name = "companyName")
        public String companyName;
        @JsonField(name = "employment_type")
        public String employmentType;
        @JsonField(name = "chat_profile_name")
        public String chatProfileName;
        @JsonField(name = "move_to_previous_fragment")
        public boolean moveToPreviousFragment;
        @JsonField(name = "to_accept_invitation_from_internship_details")
        public boolean acceptInvitationFromInternshipDetails;
    }

    /**
     * Full button descriptor used for applyNowButtonData and both misc button fields. Each
     * instance starts with takeDefaultApplyNowSuccessFragment true and the other booleans false.
     * Parsing then overwrites only what the JSON contains.
     */
    @JsonObject
    public static class ApplyNowButtonDataDTO {
        @JsonField(name = "buttonValue")
        public String buttonValue;
        @JsonField(name = "buttonColor")
        public String buttonColor;
        @JsonField(name = "is_stroked")
        public boolean isStroked;
        @JsonField(name = "buttonTextColor")
        public String buttonTextColor;
        @JsonField(name = "successFragment")
        public String successFragment;
        @JsonField(name = "buttonToolTip")
        public String buttonToolTip;
        @JsonField(name = "addToBackStack")
        public boolean addToBackStack;
        @JsonField(name = "isButtonEnabled")
        public boolean isButtonEnabled;
        @JsonField(name = "isButtonVisible")
        public boolean isButtonVisible;
        @JsonField(name = "bundleData")
        public BundleData bundleData;
        /**
         * The initializer sets the default. A button object without this key keeps true, while
         * {"toTakeDefaultApplyNowSuccessFragment": false} turns it off. Removing the initializer
         * would make the absent case read false.
         */
        @JsonField(name = "toTakeDefaultApplyNowSuccessFragment")
        public boolean takeDefaultApplyNowSuccessFragment = true;
    }

    @JsonField(name = "applyNowButtonData")
    public ApplyNowButtonDataDTO applyNowButtonData;
    @JsonField(name = "to_show_bookmarks")
    public boolean showBookmarks;
    /**
     * Defaults to true like the button flag above. A response that leaves out
     * is_user_preferences_complete therefore counts as complete, and only an explicit false clears
     * it.
     */
    @JsonField(name = "is_user_preferences_complete")
    public boolean isUserPreferencesComplete = true;
    /**
     * These four texts share the to_prove_eligible_for_job key prefix with the eligibleForJob flag
     * further down. Their Java names differ from their keys.
     */
    @JsonField(name = "to_prove_eligible_for_job_heading")
    public String eligibleForJobHeading;
    @JsonField(name = "to_prove_eligible_for_job_note")
    public String jobEligibilityNote;
    @JsonField(name = "to_prove_eligible_for_job_distance_learning_label")
    public String distanceLearningEligibilityLabel;
    @JsonField(name = "to_prove_eligible_for_job_college_allow_full_time_label")
    public String collegeFullTimeEligibilityLabel;
    @JsonField(name = "is_school_student")
    public boolean isSchoolStudent;
    @JsonField(name = "toShowBookmarkOption")
    public boolean showBookmarkOption;
    @JsonField(name = "already_bookmarked")
    public boolean alreadyBookmarked;

    @JsonObject
    public static class IsProDataDTO {
        @JsonField(name = "is_eligible")
        public boolean isEligible;
        @JsonField(name = "is_pro_banner_url")
        public String proBannerUrl;
    }

    /**
     * Null when is_pro_data is absent, so isEligible and proBannerUrl need a null check on this
     * object first.
     */
    @JsonField(name = "is_pro_data")
    public IsProDataDTO proData;

    @JsonField(name = "jobAvailabilityMessage")
    public String jobAvailabilityMessage;
    @JsonField(name = "jobAvailabilityAnswer")
    public String jobAvailabilityAnswer;
    @JsonField(name = "applyNowButtonTextColor")
    public String applyNowButtonTextColor;
    @JsonField(name = "applyNowButtonColor")
    public String applyNowButtonColor;
    @JsonField(name = "apply_now_disabled_message")
    public String applyNowDisabledMessage;
    /**
     * Null when internship_meta is absent.
     */
    @JsonField(name = "internship_meta")
    public InternshipMetaDTO internshipMeta;

    /**
     * Summary of one posting. Several keys here also appear in RalteZoDTO (type, segment,
     * open_positions, external_link, ppo_salary). They are separate fields filled from separate
     * JSON objects, sometimes with different Java types.
     */
    @JsonObject
    public static class InternshipMetaDTO {
        @JsonField(name = "id")
        public int id;
        @JsonField(name = "title")
        public String title;
        @JsonField(name = "employment_type")
        public String employmentType;
        @JsonField(name = "type")
        public String type;
        @JsonField(name = "segment")
        public String segment;
        @JsonField(name = "segment_label_value")
        public String segmentLabelValue;
        @JsonField(name = "job_segments")
        public List<String> jobSegments;
        @JsonField(name = "employer_name")
        public String employerName;
        @JsonField(name = "company_name")
        public String companyName;
        @JsonField(name = "company_logo")
        public String companyLogo;
        @JsonField(name = "profile_name")
        public String profileName;
        @JsonField(name = "internship_type_label_value")
        public String internshipTypeLabelValue;
        @JsonField(name = "url")
        public String url;
        @JsonField(name = "posted_by_label")
        public String postedByLabel;
        @JsonField(name = "posted_by_label_type")
        public String postedByLabelType;
        /**
         * location_names and locations are two independent arrays. Nothing here keeps them the
         * same length or order, and each is null when its key is absent.
         */
        @JsonField(name = "location_names")
        public List<String> locationNames;
        @JsonField(name = "locations")
        public List<String> locations;
        @JsonField(name = "start_date")
        public String startDate;
        @JsonField(name = "start_date_comparison_format")
        public String startDateComparisonFormat;
        @JsonField(name = "start_date1")
        public String startDate1;
        @JsonField(name = "start_date2")
        public String startDate2;
        @JsonField(name = "work_from_home")
        public boolean workFromHome;
        @JsonField(name = "is_covid_wfh_selected")
        public boolean isCovidWfhSelected;
        /**
         * Key part_time maps to isPartTime. Like the other booleans, it reads false when absent.
         */
        @JsonField(name = "part_time")
        public boolean isPartTime;
        @JsonField(name = "duration")
        public String duration;
        @JsonField(name = "posted_on")
        public String postedOn;
        @JsonField(name = "postedOnDateTime")
        public String postedOnDateTime;
        @JsonField(name = "application_deadline")
        public String applicationDeadline;
        @JsonField(name = "is_external")
        public boolean isExternal;
        @JsonField(name = "external_link")
        public String externalLink;
        @JsonField(name = "is_active")
        public boolean isActive;
        @JsonField(name = "company_url")
        public String companyUrl;
        @JsonField(name = "labels_app")
        public String labelsApp;
        @JsonField(name = "campaign_url")
        public String campaignUrl;
        @JsonField(name = "campaign_name")
        public String campaignName;
        @JsonField(name = "campaign_names")
        public List<String> campaignNames;
        @JsonField(name = "campaign_launch_date_time")
        public String campaignLaunchDateTime;
        @JsonField(name = "campaign_early_access_start_date_time")
        public String campaignEarlyAccessStartDateTime;
        @JsonField(name = "campaign_start_date_time")
        public String campaignStartDateTime;
        @JsonField(name = "campaign_end_date_time")
        public String campaignEndDateTime;
        @JsonField(name = "expiring_in")
        public String expiringIn;
        /**
         * Array of label groups. Each group holds three string arrays under separate keys, and any
         * of them may be null.
         */
        @JsonField(name = "labels")
        public List<LabelsDTO> labels;
        @JsonObject
        public static class LabelsDTO {
            @JsonField(name = "label_value")
            public List<String> labelValue;
            @JsonField(name = "label_mobile")
            public List<String> labelMobile;
            @JsonField(name = "label_app")
            public List<String> labelApp;
        }
        @JsonField(name = "is_premium")
        public boolean isPremium;
        @JsonField(name = "is_premium_internship")
        public boolean isPremiumInternship;
        @JsonField(name = "stipend")
        public StipendDTO stipend;
        /**
         * salaryValue1 is read as an int but salaryValue2 as a String, so comparing the two needs
         * a conversion. The boolean largeStipendText reads false when absent.
         */
        @JsonObject
        public static class StipendDTO {
            @JsonField(name = "salary")
            public String salary;
            @JsonField(name = "tooltip")
            public String tooltip;
            @JsonField(name = "salaryValue1")
            public int salaryValue1;
            @JsonField(name = "salaryValue2")
            public String salaryValue2;
            @JsonField(name = "salaryType")
            public String salaryType;
            @JsonField(name = "currency")
            public String currency;
            @JsonField(name = "scale")
            public String scale;
            @JsonField(name = "large_stipend_text")
            public boolean largeStipendText;
        }
        /**
         * A separate salary string at this level, independent of stipend.salary.
         */
        @JsonField(name = "salary")
        public String salary;
        @JsonField(name = "is_ppo")
        public boolean isPpo;
        @JsonField(name = "is_ppo_salary_disclosed")
        public boolean isPpoSalaryDisclosed;
        /**
         * Both PPO salaries are Strings here, whereas the same keys inside internship_detail are
         * ints.
         */
        @JsonField(name = "ppo_salary")
        public String ppoSalary;
        @JsonField(name = "ppo_salary2")
        public String ppoSalary2;
        @JsonField(name = "ppo_label_value")
        public String ppoLabelValue;
        @JsonField(name = "job_title")
        public String jobTitle;
        /**
         * Expiry is given as an object with date text, an int timezone_type and a timezone string,
         * unlike closed_at, which is a single string.
         */
        @JsonField(name = "expires_at")
        public ExpiresAtDTO expiresAt;
        @JsonObject
        public static class ExpiresAtDTO {
            @JsonField(name = "date")
            public String date;
            @JsonField(name = "timezone_type")
            public int timezoneType;
            @JsonField(name = "timezone")
            public String timezone;
        }
        @JsonField(name = "closed_at")
        public String closedAt;
        @JsonField(name = "job_experience")
        public String jobExperience;
        @JsonField(name = "experience")
        public String experience;
        /**
         * Nested type owned by GetJobResponse.InternshipsMetaDTO, so its key set is defined there.
         */
        @JsonField(name = "application_status_message")
        public GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO applicationStatusMessage;
        @JsonField(name = "to_show_extra_label")
        public boolean showExtraLabel;
        @JsonField(name = "extra_label_value")
        public String extraLabelValue;
        @JsonField(name = "is_extra_label_black")
        public boolean isExtraLabelBlack;
        @JsonField(name = "to_show_in_search")
        public boolean showInSearch;
        /**
         * open_positions appears here and in RalteZoDTO. Each is read from its own object, and
         * both read 0 when absent.
         */
        @JsonField(name = "open_positions")
        public int openPositions;
        @JsonField(name = "override_meta_details")
        public List<String> overrideMetaDetails;
        @JsonField(name = "to_show_card_message")
        public boolean showCardMessage;
        @JsonField(name = "is_application_capping_enabled")
        public boolean isApplicationCappingEnabled;
        @JsonField(name = "application_capping_message")
        public String applicationCappingMessage;
        @JsonField(name = "message")
        public String message;
        @JsonField(name = "eligible_for_easy_apply")
        public boolean eligibleForEasyApply;
        @JsonField(name = "to_show_b2b_label")
        public boolean showB2bLabel;
        @JsonField(name = "to_show_cover_letter")
        public boolean showCoverLetter;
        @JsonField(name = "eligible_for_b2b_apply_now")
        public boolean eligibleForB2bApplyNow;
        /**
         * An int here, while internship_detail.internchallenge.is_internchallenge is a boolean.
         * The two come from different JSON objects and nothing links them.
         */
        @JsonField(name = "is_internchallenge")
        public int isInternchallenge;
        @JsonField(name = "is_international_job")
        public boolean isInternationalJob;
        @JsonField(name = "labels_app_in_card")
        public List<String> labelsAppInCard;
        @JsonField(name = "office_days")
        public String officeDays;
    }

    @JsonField(name = "detailsPageReferral")
    public String detailsPageReferral;
    @JsonField(name = "current_job_profile")
    public String currentJobProfile;
    /**
     * Body of the internship_detail object. It holds descriptive text, arrays, salary and count
     * values, and nested objects for skills with links, employer activity, a banner and the
     * internchallenge flag.
     */
    @JsonObject
    public static class RalteZoDTO {
        @JsonField(name = "internship_skill")
        public String internshipSkill;
        @JsonField(name = "disclose_salary")
        public boolean discloseSalary;
        /**
         * Both PPO salaries are ints here and read 0 when absent, so a 0 cannot be told apart from
         * a missing value. discloseSalary is a separate flag read from its own key.
         */
        @JsonField(name = "ppo_salary")
        public int ppoSalary;
        @JsonField(name = "ppo_salary2")
        public int ppoSalary2;
        @JsonField(name = "application_count")
        public int applicationCount;
        @JsonField(name = "job_prospect")
        public boolean jobProspect;
        @JsonField(name = "who_can_apply")
        public String whoCanApply;
        @JsonField(name = "is_eligible")
        public boolean isEligible;
        @JsonField(name = "last_updated_at")
        public String lastUpdatedAt;
        @JsonField(name = "does_custom_questions_highlight_exists")
        public boolean hasCustomQuestionsHighlight;
        @JsonField(name = "internship_category_count")
        public int internshipCategoryCount;
        @JsonField(name = "internship_category_string")
        public String internshipCategoryString;
        /**
         * Skills arrive in four separate keys: internship_skill and internshipSkillNames as
         * strings, skill_name as an array, and internship_skill_with_training_link as link/text
         * pairs. None of them is derived from another here.
         */
        @JsonField(name = "skill_name")
        public List<String> skillNames;
        @JsonField(name = "is_ngo")
        public boolean isNgo;

        @JsonObject
        public static class InternshipSkillWithTrainingLinkDTO {
            @JsonField(name = "link")
            public String link;
            @JsonField(name = "text")
            public String text;
        }

        @JsonField(name = "internship_skill_with_training_link")
        public List<InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLinks;
        @JsonField(name = "to_show_trainings_in_skill_section")
        public boolean showTrainingsInSkillSection;

        /**
         * Counts are ints that read 0 when absent, and connect_recommendations stays null when its
         * key is missing.
         */
        @JsonObject
        public static class EmployerActivityDTO {
            @JsonField(name = "month_and_year_of_joining")
            public String monthAndYearOfJoining;
            @JsonField(name = "total_jobs_posted_count")
            public int totalJobsPostedCount;
            @JsonField(name = "total_hired_count")
            public int totalHiredCount;
            @JsonField(name = "connect_recommendations")
            public List<String> connectRecommendations;
        }

        @JsonField(name = "employer_activity")
        public EmployerActivityDTO employerActivity;

        @JsonObject
        public static class SpecializationBannerDTO {
            @JsonField(name = "specialization_type")
            public String specializationType;
            @JsonField(name = "ad_link")
            public String adLink;
            @JsonField(name = "category")
            public String category;
            @JsonField(name = "label")
            public String label;
        }

        @JsonField(name = "specialization_banner")
        public SpecializationBannerDTO specializationBanner;
        @JsonField(name = "internshipSkillNames")
        public String internshipSkillNames;
        @JsonField(name = "status")
        public String status;
        @JsonField(name = "can_edit")
        public boolean canEdit;
        @JsonField(name = "is_apply_now_button_enabled")
        public boolean isApplyNowButtonEnabled;
        @JsonField(name = "type")
        public String type;
        @JsonField(name = "open_positions")
        public int openPositions;
        @JsonField(name = "to_show_open_positions_on_easy_apply")
        public boolean showOpenPositionsOnEasyApply;
        @JsonField(name = "introduction")
        public String introduction;
        @JsonField(name = "description")
        public String description;
        @JsonField(name = "description_array")
        public List<String> descriptionArray;
        @JsonField(name = "is_other_requirements_available")
        public boolean isOtherRequirementsAvailable;
        @JsonField(name = "other_requirements")
        public String otherRequirements;
        @JsonField(name = "other_requirements_array")
        public List<String> otherRequirementsArray;
        @JsonField(name = "perks")
        public String perks;
        @JsonField(name = "perks_list")
        public List<String> perksList;
        @JsonField(name = "salary_performance_additional_details")
        public String salaryPerformanceAdditionalDetails;
        @JsonField(name = "additional_details")
        public String additionalDetails;
        @JsonField(name = "additional_assessment_ques")
        public List<String> additionalAssessmentQuestions;
        @JsonField(name = "conclusion")
        public String conclusion;
        @JsonField(name = "external_link")
        public String externalLink;
        @JsonField(name = "company_website")
        public String companyWebsite;
        @JsonField(name = "social_media_link")
        public String socialMediaLink;
        @JsonField(name = "social_media_type")
        public String socialMediaType;
        @JsonField(name = "company_description")
        public String companyDescription;

        /**
         * Wraps one boolean, so internchallenge is an object in the JSON. internChallenge is null
         * when that object is absent, which is different from is_internchallenge being false.
         */
        @JsonObject
        public static class InternchallengeDTO {
            @JsonField(name = "is_internchallenge")
            public boolean isInternchallenge;
        }

        @JsonField(name = "internchallenge")
        public InternchallengeDTO internChallenge;
        @JsonField(name = "segment")
        public String segment;
        @JsonField(name = "is_applications_from_other_cities_restricted")
        public boolean isApplicationsFromOtherCitiesRestricted;
        @JsonField(name = "internship_profile_primary_name")
        public String profilePrimaryName;
        @JsonField(name = "internship_highlight_count")
        public int internshipHighlightCount;
        /**
         * Both flags are declared int rather than boolean, so absent keys read as 0 and any
         * nonzero test is left to callers.
         */
        @JsonField(name = "to_flag_personal_details")
        public int toFlagPersonalDetails;
        @JsonField(name = "to_flag_organization_details")
        public int toFlagOrganizationDetails;
    }

    /**
     * Key internship_detail (singular) maps to internshipDetails, which is null when the key is
     * absent.
     */
    @JsonField(name = "internship_detail")
    public RalteZoDTO internshipDetails;
    /**
     * The root-level internship_categories_count and internship_categories_string are different
     * keys from internship_category_count and internship_category_string inside internship_detail.
     */
    @JsonField(name = "internship_categories_count")
    public int internshipCategoriesCount;
    @JsonField(name = "internship_categories_string")
    public String internshipCategoriesString;
    /**
     * Root status is read independently of internship_detail.status.
     */
    @JsonField(name = "status")
    public String status;
    @JsonField(name = "bottom_banner_image")
    public String bottomBannerImage;
    @JsonField(name = "top_banner_image")
    public String topBannerImage;
    @JsonField(name = "to_show_bottom_banner")
    public boolean showBottomBanner;
    @JsonField(name = "to_show_top_banner")
    public boolean showTopBanner;
    /**
     * Root buttonValue and buttonToolTip are separate from the same-named keys inside
     * applyNowButtonData or miscButtonData.
     */
    @JsonField(name = "buttonValue")
    public String buttonValue;
    @JsonField(name = "buttonToolTip")
    public String buttonToolTip;
    @JsonField(name = "already_applied")
    public boolean alreadyApplied;
    /**
     * Key internship_is_apply_now_button_enabled is distinct from is_apply_now_button_enabled
     * inside internship_detail. The Java name drops the internship_ prefix.
     */
    @JsonField(name = "internship_is_apply_now_button_enabled")
    public boolean applyNowButtonEnabled;
    @JsonField(name = "is_internship_active")
    public boolean isInternshipActive;
    /**
     * internship_id is a String here, while InternshipMetaDTO.id is an int.
     */
    @JsonField(name = "internship_id")
    public String internshipId;
    @JsonField(name = "to_prove_eligible_for_job")
    public boolean eligibleForJob;
    @JsonField(name = "to_disable_apply_button")
    public boolean disableApplyButton;
    /**
     * Kept as a single string, and this class does not parse any structure inside it.
     */
    @JsonField(name = "additionalBannerInfos")
    public String additionalBannerInfos;
}
