/*
 * Maps the JSON body of a listing-detail response onto plain objects through LoganSquare's
 * build-time annotation processing: each @JsonField binds one JSON key to a public field, and each
 * @JsonObject class, top-level or nested, gets its own generated parser. The top-level object
 * holds page and button flags and labels, and nests button-data objects, a status-message object,
 * an InternshipMetaDTO summary and a RalteZoDTO detail block, each read from its own JSON
 * sub-object. There is no logic here; values flow one way, from the parsed JSON into fields that
 * other code reads. Keys missing from the JSON leave Java defaults: false, 0 or null.
 */
package com.zalvinix.app.response.minoViaDetailsPage;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class RalteZoResponse extends BaseResponse {

    /**
     * Every boolean here defaults to false when its key is absent, so a response without
     * "is_blocked" reads as not blocked; code cannot tell a missing key from an explicit false.
     */
    @JsonField(name = "is_blocked")
    public boolean isBlocked;

    @JsonField(name = "is_invited_applicant")
    public boolean isInvitedApplicant;

    @JsonField(name = "to_show_bookmarks")
    public boolean toShowBookmarks;

    @JsonField(name = "already_bookmarked")
    public boolean alreadyBookmarked;

    /**
     * The top-level buttonValue, buttonToolTip and apply-now color strings are separate from the
     * same-named keys inside ApplyNowButtonDataDTO and MiscButtonDataDTO. Each parser matches only
     * the keys at its own level, so filling one never fills the other.
     */
    @JsonField(name = "buttonValue")
    public String buttonValue;

    @JsonField(name = "applyNowButtonColor")
    public String applyNowButtonColor;

    @JsonField(name = "applyNowButtonTextColor")
    public String applyNowButtonTextColor;

    @JsonField(name = "apply_now_disabled_message")
    public String applyNowDisabledMessage;

    /**
     * Several flags bear on the apply button: toDisableApplyButton and
     * internshipIsApplyNowButtonEnabled here, isButtonEnabled inside ApplyNowButtonDataDTO, and
     * isApplyNowButtonEnabled inside RalteZoDTO. They are parsed independently, and nothing in
     * this class reconciles them.
     */
    @JsonField(name = "to_disable_apply_button")
    public boolean toDisableApplyButton;

    @JsonField(name = "internship_is_apply_now_button_enabled")
    public boolean internshipIsApplyNowButtonEnabled;

    @JsonField(name = "toShowBookmarkOption")
    public boolean toShowBookmarkOption;

    /**
     * Object-typed fields such as applyNowButtonData and miscButtonData stay null when their key
     * is absent, so callers must null-check them before reading into them.
     */
    @JsonField(name = "applyNowButtonData")
    public ApplyNowButtonDataDTO applyNowButtonData;

    @JsonField(name = "miscButtonData")
    public MiscButtonDataDTO miscButtonData;

    /**
     * MiscButton1DataDTO and MiscButton2DataDTO declare no fields, so nothing inside these JSON
     * objects is kept on the parsed result.
     */
    @JsonField(name = "miscButton1Data")
    public MiscButton1DataDTO miscButton1Data;

    @JsonField(name = "miscButton2Data")
    public MiscButton2DataDTO miscButton2Data;

    @JsonField(name = "already_applied")
    public boolean alreadyApplied;

    /**
     * internshipId is a primitive int, so an absent "internship_id" reads as 0, and an absent key
     * looks the same as an id of 0.
     */
    @JsonField(name = "internship_id")
    public int internshipId;

    @JsonField(name = "is_internship_active")
    public boolean isInternshipActive;

    @JsonField(name = "internship_meta")
    public InternshipMetaDTO internshipMeta;

    /**
     * additionalBannerInfos is declared as a String, so its content stays in raw string form; any
     * structure inside it has to be parsed by whoever reads the field.
     */
    @JsonField(name = "additionalBannerInfos")
    public String additionalBannerInfos;

    /**
     * The field name internshipDetails differs from the singular key "internship_detail". Only the
     * annotation's name is matched, so renaming the field leaves parsing unchanged, but editing
     * the string breaks the mapping.
     */
    @JsonField(name = "internship_detail")
    public RalteZoDTO internshipDetails;

    /**
     * These use the plural "internship_categories_*" keys, while RalteZoDTO maps the singular
     * "internship_category_*" keys; they are distinct keys and are filled independently.
     */
    @JsonField(name = "internship_categories_count")
    public int internshipCategoriesCount;

    @JsonField(name = "internship_categories_string")
    public String internshipCategoriesString;

    /**
     * "status" is also a key inside RalteZoDTO. The two are read from different JSON objects, so
     * one can be set while the other is null.
     */
    @JsonField(name = "status")
    public String status;

    @JsonField(name = "buttonToolTip")
    public String buttonToolTip;

    @JsonField(name = "student_message")
    public String studentMessage;

    @JsonField(name = "applications_status_message")
    public ApplicationsStatusMessageDTO applicationsStatusMessage;

    @JsonField(name = "email")
    public String email;

    /**
     * This flag is read from the top-level object; InternshipMetaDTO has its own
     * "to_show_card_message" that is parsed separately.
     */
    @JsonField(name = "to_show_card_message")
    public boolean toShowCardMessage;

    @JsonField(name = "card_message")
    public String cardMessage;

    @JsonField(name = "share_url")
    public String shareUrl;

    @JsonField(name = "internship_or_job_pending_review_message")
    public String internshipOrJobPendingReviewMessage;

    /**
     * applicationData and detailsPageReferral are kept as strings, like bundleData in the button
     * objects, so any nested content has to be decoded by the reader.
     */
    @JsonField(name = "applicationData")
    public String applicationData;

    @JsonField(name = "detailsPageReferral")
    public String detailsPageReferral;

    @JsonField(name = "is_application_form_data_fetched")
    public boolean isApplicationFormDataFetched;

    @JsonObject
    public static class MiscButton2DataDTO {
    }

    @JsonObject
    public static class MiscButton1DataDTO {
    }

    /**
     * toShow defaults to false when "to_show" is absent, so a message can be parsed with text
     * present while toShow still reads false.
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

    /**
     * MiscButtonDataDTO and ApplyNowButtonDataDTO declare the same ten keys with the same types,
     * but they are separate classes. A new key has to be added to each class that should read it.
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
        @JsonField(name = "bundleData")
        public String bundleData;
        @JsonField(name = "buttonToolTip")
        public String buttonToolTip;
        @JsonField(name = "addToBackStack")
        public boolean addToBackStack;
        /**
         * isButtonEnabled and isButtonVisible both default to false, so a button object that omits
         * them reads as disabled and hidden.
         */
        @JsonField(name = "isButtonEnabled")
        public boolean isButtonEnabled;
        @JsonField(name = "isButtonVisible")
        public boolean isButtonVisible;
    }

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

    /**
     * InternshipMetaDTO holds the summary fields of the listing. It declares its own copies of
     * keys such as "type", "message" and "to_show_card_message" that also occur in other objects,
     * and each copy is filled only from this object.
     */
    @JsonObject
    public static class InternshipMetaDTO {
        @JsonField(name = "salary")
        public String salary;
        @JsonField(name = "experience")
        public String experience;
        @JsonField(name = "posted_on")
        public String postedOn;
        @JsonField(name = "postedOnDateTime")
        public String postedOnDateTime;
        @JsonField(name = "application_deadline")
        public String applicationDeadline;
        @JsonField(name = "expiring_in")
        public String expiringIn;
        @JsonField(name = "posted_by_label")
        public String postedByLabel;
        @JsonField(name = "posted_by_label_type")
        public String postedByLabelType;
        /**
         * locationNames and locations come from separate keys. Nothing here keeps the names
         * aligned with the LocationsDTO entries, and either list is null when its key is absent.
         */
        @JsonField(name = "location_names")
        public List<String> locationNames;
        @JsonField(name = "locations")
        public List<LocationsDTO> locations;
        @JsonField(name = "start_date_comparison_format")
        public String startDateComparisonFormat;
        /**
         * start_date1, start_date2, start_date, posted_on and postedOnDateTime are all unparsed
         * strings; any date comparison must parse them first, and startDateComparisonFormat is
         * just another string.
         */
        @JsonField(name = "start_date1")
        public String startDate1;
        @JsonField(name = "start_date2")
        public String startDate2;
        @JsonField(name = "is_ppo")
        public boolean isPpo;
        @JsonField(name = "is_ppo_salary_disclosed")
        public boolean isPpoSalaryDisclosed;
        /**
         * In this object ppo_salary and ppo_salary2 are Strings, while RalteZoDTO reads
         * the same keys as int. Each declaration must match the token type its own object sends.
         */
        @JsonField(name = "ppo_salary")
        public String ppoSalary;
        @JsonField(name = "ppo_salary2")
        public String ppoSalary2;
        @JsonField(name = "ppo_label_value")
        public String ppoLabelValue;
        @JsonField(name = "to_show_extra_label")
        public boolean toShowExtraLabel;
        @JsonField(name = "extra_label_value")
        public String extraLabelValue;
        @JsonField(name = "is_extra_label_black")
        public boolean isExtraLabelBlack;
        @JsonField(name = "campaign_names")
        public List<String> campaignNames;
        @JsonField(name = "campaign_name")
        public String campaignName;
        @JsonField(name = "to_show_in_search")
        public boolean toShowInSearch;
        @JsonField(name = "campaign_url")
        public String campaignUrl;
        @JsonField(name = "campaign_start_date_time")
        public String campaignStartDateTime;
        /**
         * This id comes from this object's own "id" key, is separate from the top-level
         * internshipId, and reads 0 when absent.
         */
        @JsonField(name = "id")
        public int id;
        @JsonField(name = "campaign_launch_date_time")
        public String campaignLaunchDateTime;
        @JsonField(name = "title")
        public String title;
        @JsonField(name = "campaign_early_access_start_date_time")
        public String campaignEarlyAccessStartDateTime;
        @JsonField(name = "employment_type")
        public String employmentType;
        @JsonField(name = "campaign_end_date_time")
        public String campaignEndDateTime;
        @JsonField(name = "job_title")
        public String jobTitle;
        /**
         * The label keys differ in shape: "labels" is a list of LabelsDTO with three string lists
         * each, "labels_app" is a single string, and "labels_app_in_card" is a list of strings.
         */
        @JsonField(name = "labels")
        public List<LabelsDTO> labels;
        @JsonField(name = "work_from_home")
        public boolean workFromHome;
        @JsonField(name = "labels_app")
        public String labelsApp;
        @JsonField(name = "segment")
        public String segment;
        @JsonField(name = "labels_app_in_card")
        public List<String> labelsAppInCard;
        @JsonField(name = "segment_label_value")
        public String segmentLabelValue;
        @JsonField(name = "is_covid_wfh_selected")
        public boolean isCovidWfhSelected;
        @JsonField(name = "internship_type_label_value")
        public String internshipTypeLabelValue;
        @JsonField(name = "to_show_card_message")
        public boolean toShowCardMessage;
        @JsonField(name = "job_segments")
        public List<String> jobSegments;
        @JsonField(name = "message")
        public String message;
        @JsonField(name = "company_name")
        public String companyName;
        @JsonField(name = "is_application_capping_enabled")
        public boolean isApplicationCappingEnabled;
        @JsonField(name = "is_premium")
        public boolean isPremium;
        @JsonField(name = "application_capping_message")
        public String applicationCappingMessage;
        @JsonField(name = "is_premium_internship")
        public boolean isPremiumInternship;
        @JsonField(name = "override_meta_details")
        public List<String> overrideMetaDetails;
        @JsonField(name = "employer_name")
        public String employerName;
        @JsonField(name = "eligible_for_easy_apply")
        public boolean eligibleForEasyApply;
        @JsonField(name = "company_logo")
        public String companyLogo;
        @JsonField(name = "eligible_for_b2b_apply_now")
        public boolean eligibleForB2bApplyNow;
        @JsonField(name = "type")
        public String type;
        @JsonField(name = "url")
        public String url;
        /**
         * isInternchallenge here is an int, so tests on it compare numbers. The
         * "is_internchallenge" key inside InternchallengeDTO is read as a boolean.
         */
        @JsonField(name = "is_internchallenge")
        public int isInternchallenge;
        @JsonField(name = "is_external")
        public boolean isExternal;
        @JsonField(name = "is_active")
        public boolean isActive;
        /**
         * expiresAt is a nested object with separate date, timezone-type and timezone parts, while
         * closed_at arrives as a single plain string.
         */
        @JsonField(name = "expires_at")
        public ExpiresAtDTO expiresAt;
        @JsonField(name = "closed_at")
        public String closedAt;
        @JsonField(name = "profile_name")
        public String profileName;
        @JsonField(name = "part_time")
        public boolean partTime;
        @JsonField(name = "start_date")
        public String startDate;
        @JsonField(name = "duration")
        public String duration;
        /**
         * stipend is null when absent, so its salary and currency parts need a null check on
         * stipend first.
         */
        @JsonField(name = "stipend")
        public StipendDTO stipend;

        @JsonObject
        public static class LabelsDTO {
            @JsonField(name = "label_value")
            public List<String> labelValue;
            @JsonField(name = "label_mobile")
            public List<String> labelMobile;
            @JsonField(name = "label_app")
            public List<String> labelApp;
        }

        @JsonObject
        public static class LocationsDTO {
            @JsonField(name = "string")
            public String string;
            @JsonField(name = "link")
            public String link;
            @JsonField(name = "country")
            public String country;
            @JsonField(name = "region")
            public String region;
            @JsonField(name = "locationName")
            public String locationName;
        }

        /**
         * timezoneType is an int and reads 0 when absent; date and timezone remain strings and are
         * not combined into a date value here.
         */
        @JsonObject
        public static class ExpiresAtDTO {
            @JsonField(name = "date")
            public String date;
            @JsonField(name = "timezone_type")
            public int timezoneType;
            @JsonField(name = "timezone")
            public String timezone;
        }

        @JsonObject
        public static class StipendDTO {
            @JsonField(name = "salary")
            public String salary;
            @JsonField(name = "tooltip")
            public String tooltip;
            /**
             * salaryValue1 is read as an int, while salaryValue2 stays a String, so code using
             * both values together has to convert one of them.
             */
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
    }

    /**
     * RalteZoDTO is parsed from the "internship_detail" key of the top-level object. It mixes text
     * sections, string lists, flags, counts and four nested objects, each with its own generated
     * parser.
     */
    @JsonObject
    public static class RalteZoDTO {
        @JsonField(name = "internship_profile_primary_name")
        public String profilePrimaryName;
        @JsonField(name = "skill_name")
        public List<String> skillNames;
        @JsonField(name = "internship_skill_with_training_link")
        public List<InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLink;
        @JsonField(name = "to_show_trainings_in_skill_section")
        public boolean toShowTrainingsInSkillSection;
        @JsonField(name = "to_show_open_positions_on_easy_apply")
        public boolean toShowOpenPositionsOnEasyApply;
        @JsonField(name = "internship_skill")
        public String internshipSkill;
        @JsonField(name = "disclose_salary")
        public boolean discloseSalary;
        /**
         * In this object both salary values are ints and read 0 when absent, so an absent value
         * and a value of 0 look the same.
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
        @JsonField(name = "internship_category_count")
        public int internshipCategoryCount;
        @JsonField(name = "internship_category_string")
        public String internshipCategoryString;
        @JsonField(name = "is_ngo")
        public boolean isNgo;
        @JsonField(name = "employer_activity")
        public EmployerActivityDTO employerActivity;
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
        /**
         * openPositions is kept as a String, not a number, so arithmetic on it needs a parse step.
         */
        @JsonField(name = "open_positions")
        public String openPositions;
        @JsonField(name = "introduction")
        public String introduction;
        @JsonField(name = "description")
        public String description;
        /**
         * Several text sections arrive both as one string and as a list: description and
         * description_array, other_requirements and other_requirements_array, perks and
         * perks_list. Each pair is two keys parsed independently, and either side may be null.
         */
        @JsonField(name = "description_array")
        public List<String> descriptionArray;
        /**
         * isOtherRequirementsAvailable is read from its own key and is not derived from whether
         * otherRequirements is empty.
         */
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
        /**
         * The field name additionalAssessmentQuestions differs from the key
         * "additional_assessment_ques"; only the annotation's string is matched.
         */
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
        @JsonField(name = "internchallenge")
        public InternchallengeDTO internchallenge;
        @JsonField(name = "segment")
        public String segment;
        @JsonField(name = "is_applications_from_other_cities_restricted")
        public boolean isApplicationsFromOtherCitiesRestricted;
        @JsonField(name = "internship_highlight_count")
        public int internshipHighlightCount;
        /**
         * These two flags are ints and not booleans, so they read 0 when absent.
         */
        @JsonField(name = "to_flag_personal_details")
        public int toFlagPersonalDetails;
        @JsonField(name = "to_flag_organization_details")
        public int toFlagOrganizationDetails;
        /**
         * The key ends in "exists" while the field name ends in "Exist"; parsing follows the key
         * string, so renaming the field has no effect on it.
         */
        @JsonField(name = "does_custom_questions_highlight_exists")
        public boolean doesCustomQuestionsHighlightExist;

        @JsonObject
        public static class InternshipSkillWithTrainingLinkDTO {
            @JsonField(name = "link")
            public String link;
            @JsonField(name = "text")
            public String text;
        }

        /**
         * EmployerActivityDTO keeps both counts as strings, so numeric use of them needs a parse
         * step.
         */
        @JsonObject
        public static class EmployerActivityDTO {
            @JsonField(name = "month_and_year_of_joining")
            public String monthAndYearOfJoining;
            @JsonField(name = "total_jobs_posted_count")
            public String totalJobsPostedCount;
            @JsonField(name = "total_hired_count")
            public String totalHiredCount;
        }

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

        /**
         * InternchallengeDTO is a nested object holding a single boolean, which reads false when
         * the key is absent.
         */
        @JsonObject
        public static class InternchallengeDTO {
            @JsonField(name = "is_internchallenge")
            public boolean isInternchallenge;
        }
    }
}
