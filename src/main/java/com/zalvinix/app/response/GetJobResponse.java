/*
 * Declares the data model that LoganSquare maps for this response: each public field carries a
 * @JsonField naming its JSON key, and nested @JsonObject static classes model the sub-objects. The
 * mapper in the other file writes GetJobResponse's fields directly and creates it with new
 * GetJobResponse(), so those fields must stay public and the implicit no-argument constructor must
 * remain. GetJobResponse extends BaseResponse, and any key it does not claim is passed to
 * BaseResponse's mapper. The classes hold no behaviour of their own; they only store what is read
 * and supply what is written.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Because parseField tests this class's key names before it delegates, a key name also used in
 * BaseResponse would be claimed here first.
 */
@JsonObject
public class GetJobResponse extends BaseResponse {

    /**
     * Stays null when the key is absent, and a null value is left out of the output instead of
     * being written as JSON null; the same holds for query.
     */
    @JsonField(name = "results_metadata")
    public ResultsMetadataDTO resultsMetadata;
    @JsonField(name = "query")
    public QueryDTO query;
    /**
     * Filled as a HashMap whose keys are the JSON member names as Strings, while the id lists
     * below hold Integers. Null values are kept as entries and are written back as JSON null.
     */
    @JsonField(name = "internships_meta")
    public Map<String, InternshipsMetaDTO> internshipsMeta;
    /**
     * Declared as ArrayList because the mapper assigns a new ArrayList directly. A JSON null
     * element is kept when parsing but dropped when writing, so round-tripping [5, null, 7] yields
     * [5, 7].
     */
    @JsonField(name = "internship_ids")
    public ArrayList<Integer> internshipIds;
    /**
     * Follows the same parse and write rules as internshipIds. Any non-array value, JSON null
     * included, leaves it null.
     */
    @JsonField(name = "fresher_jobs_ids")
    public ArrayList<Integer> fresherJobsIds;
    /**
     * Also an ArrayList of Integers, with the same rules for null elements and for non-array
     * values.
     */
    @JsonField(name = "internships_with_ppo_ids")
    public ArrayList<Integer> internshipsWithPpoIds;
    /**
     * A primitive, so a missing key leaves 0, and the mapper always writes it, even when the input
     * never had it.
     */
    @JsonField(name = "scroll_from_id")
    public int scrollFromId;
    /**
     * Read with getValueAsString, so a number or boolean given here is stored as its text.
     */
    @JsonField(name = "page_type")
    public String pageType;
    /**
     * When the key is missing this stays false, and because it is always serialized, a response
     * without it is written out with false; the two booleans below behave the same way.
     */
    @JsonField(name = "is_user_preferences_complete")
    public boolean isUserPreferencesComplete;
    @JsonField(name = "to_reconfirm_preferences")
    public boolean toReconfirmPreferences;
    @JsonField(name = "to_reconfirm_personal_details")
    public boolean toReconfirmPersonalDetails;
    /**
     * This key is camelCase while most are snake_case. parseField matches names exactly with
     * equals, so the annotation and the mapper's string literal must agree letter for letter.
     */
    @JsonField(name = "internshipsTitle")
    public String internshipsTitle;
    /**
     * Bound to the JSON key "internshipUrl" and not to the field's name. Renaming the field keeps
     * the key, but the mapper names the field directly, so both places must change together.
     */
    @JsonField(name = "internshipUrl")
    public String internshipUrl2;

    /**
     * Parsed and written by its own LoganSquare mapper through the static field held by
     * GetJobResponse's mapper. A new instance holds 0, false and null until that mapper fills it.
     */
    @JsonObject
    public static class ResultsMetadataDTO {
        @JsonField(name = "currentPageCount")
        public int currentPageCount;
        @JsonField(name = "internshipsMetaCount")
        public int internshipsMetaCount;
        /**
         * A single String, not a list, even though the name is plural.
         */
        @JsonField(name = "pinned_internships")
        public String pinnedInternships;
        /**
         * The page keys mix camelCase (isLastPage, currentPageCount) and snake_case (next_page);
         * each annotation has to match the key's exact spelling.
         */
        @JsonField(name = "isLastPage")
        public boolean isLastPage;
        @JsonField(name = "next_page")
        public String nextPage;
        @JsonField(name = "previous_page")
        public String previousPage;
        /**
         * A plain list of strings, while the category list below holds name and label objects.
         */
        @JsonField(name = "cities_for_search_criteria")
        public List<String> citiesForSearchCriteria;
        @JsonField(name = "categories_for_search_criteria")
        public List<CategoriesForSearchCriteriaDTO> categoriesForSearchCriteria;

        /**
         * Holds a name and a label, the two strings of one search category.
         */
        @JsonObject
        public static class CategoriesForSearchCriteriaDTO {
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "label")
            public String label;
        }
    }

    /**
     * Many keys here differ from the Java field names in case or separators, and several values
     * are typed Object. Such a field holds whatever LoganSquare produced for the JSON value, so a
     * reader must check its runtime type before casting.
     */
    @JsonObject
    public static class QueryDTO {
        @JsonField(name = "to_show_stipend_filter")
        public boolean toShowStipendFilter;
        @JsonField(name = "in_office_job")
        public boolean inOfficeJob;
        /**
         * Typed Object, as are employmentTypeFilterSelected and segment below, so no value shape
         * is fixed at compile time.
         */
        @JsonField(name = "internshipType")
        public Object internshipType;
        @JsonField(name = "employment_type_filter_selected")
        public Object employmentTypeFilterSelected;
        @JsonField(name = "segment")
        public Object segment;
        @JsonField(name = "is_big_brand")
        public boolean isBigBrand;
        @JsonField(name = "segment_checkbox_label")
        public String segmentCheckboxLabel;
        @JsonField(name = "experience")
        public String experience;
        @JsonField(name = "internship_type_checkbox_label")
        public String internshipTypeCheckboxLabel;
        /**
         * An ArrayList of category objects that each carry a sortOrder. Nothing in this class
         * sorts the list by that value.
         */
        @JsonField(name = "recommended_categories")
        public ArrayList<RecommendedCategoriesDTO> recommendedCategories;
        @JsonField(name = "segment_checkbox_value")
        public String segmentCheckboxValue;
        /**
         * A nested object; when the key is missing it stays null on a new instance.
         */
        @JsonField(name = "search_native_ad")
        public SearchNativeAdDTO searchNativeAd;
        @JsonField(name = "internship_type_checkbox_value")
        public String internshipTypeCheckboxValue;
        @JsonField(name = "to_show_ppo_filter")
        public boolean toShowPpoFilter;
        @JsonField(name = "ppo_filter_url_value")
        public String ppoFilterUrlValue;
        @JsonField(name = "ppo_filter_label")
        public String ppoFilterLabel;
        @JsonField(name = "to_show_additional_filter")
        public boolean toShowAdditionalFilter;
        @JsonField(name = "additional_filter_url_value")
        public String additionalFilterUrlValue;
        @JsonField(name = "additional_filter_label")
        public String additionalFilterLabel;
        @JsonField(name = "part_time_label")
        public String partTimeLabel;
        @JsonField(name = "part_time")
        public boolean partTime;
        @JsonField(name = "onlyStipend")
        public boolean onlyStipend;
        @JsonField(name = "closed")
        public boolean closed;
        /**
         * The date and duration keys below are all typed Object rather than String or int.
         */
        @JsonField(name = "start_date")
        public Object startDate;
        @JsonField(name = "till_date")
        public Object tillDate;
        @JsonField(name = "duration")
        public Object duration;
        @JsonField(name = "matching_duration")
        public Object matchingDuration;
        @JsonField(name = "notifications")
        public List<String> notifications;
        @JsonField(name = "campaign_id")
        public Object campaignId;
        @JsonField(name = "full_time")
        public boolean fullTime;
        /**
         * An int, while salary and salary_3lpa further down are Strings.
         */
        @JsonField(name = "stipend")
        public int stipend;
        @JsonField(name = "fast_response")
        public boolean fastResponse;
        @JsonField(name = "keywords")
        public Object keywords;
        @JsonField(name = "early_applicant")
        public boolean earlyApplicant;
        @JsonField(name = "pageSize")
        public int pageSize;
        /**
         * totalPosts and totalInternshipPosts are ints but totalJobPosts below is a String, so
         * combining the three means parsing that String first.
         */
        @JsonField(name = "total_posts")
        public int totalPosts;
        @JsonField(name = "employment_type")
        public String employmentType;
        @JsonField(name = "total_internship_posts")
        public int totalInternshipPosts;
        @JsonField(name = "pageNumber")
        public int pageNumber;
        /**
         * Typed String, unlike the two other post totals.
         */
        @JsonField(name = "total_job_posts")
        public String totalJobPosts;
        @JsonField(name = "profiles")
        public List<String> profiles;
        @JsonField(name = "current_page_count_with_fresher_jobs")
        public int currentPageCountWithFresherJobs;
        @JsonField(name = "primary_profiles")
        public List<String> primaryProfiles;
        @JsonField(name = "is_women_filter_checked")
        public boolean isWomenFilterChecked;
        @JsonField(name = "streams")
        public List<String> streams;
        @JsonField(name = "to_check_for_no_result_message")
        public boolean toCheckForNoResultMessage;
        @JsonField(name = "organizations")
        public List<String> organizations;
        /**
         * The key is spelled "seperator", and it must stay spelled that way to match the incoming
         * JSON.
         */
        @JsonField(name = "to_show_ppo_seperator_text")
        public boolean toShowPpoSeperatorText;
        @JsonField(name = "types")
        public List<String> types;
        @JsonField(name = "to_show_no_result_message")
        public boolean toShowNoResultMessage;
        @JsonField(name = "categories_name")
        public List<String> categoriesName;
        /**
         * A nested object with heading and content text and two int positions.
         */
        @JsonField(name = "no_result_job_message")
        public NoResultJobMessageDTO noResultJobMessage;
        /**
         * A String-to-String map, unlike categoriesName above, which is a list.
         */
        @JsonField(name = "categories_name_and_label")
        public Map<String, String> categoriesNameAndLabel;
        @JsonField(name = "to_show_end_of_result_message")
        public boolean toShowEndOfResultMessage;
        @JsonField(name = "locations_name")
        public List<String> locationsName;
        @JsonField(name = "no_result_message")
        public String noResultMessage;
        @JsonField(name = "company_name")
        public String companyName;
        @JsonField(name = "end_of_result_message")
        public String endOfResultMessage;
        @JsonField(name = "workFromHome")
        public boolean workFromHome;
        @JsonField(name = "fast_response_tooltip_text")
        public String fastResponseTooltipText;
        @JsonField(name = "remote_job_level")
        public String remoteJobLevel;
        @JsonField(name = "early_applicant_tooltip_text")
        public String earlyApplicantTooltipText;
        @JsonField(name = "job_internship_checked")
        public boolean jobInternshipChecked;
        @JsonField(name = "toEnableResetFilter")
        public boolean toEnableResetFilter;
        @JsonField(name = "remote_job")
        public boolean remoteJob;
        @JsonField(name = "toEnableDateFiltersOnSelectingMatchingPreferences")
        public boolean toEnableDateFiltersOnSelectingMatchingPreferences;
        /**
         * Typed Object, while the other to_show_* flags in this class are booleans.
         */
        @JsonField(name = "to_show_ppo_checkbox")
        public Object toShowPpoCheckbox;
        @JsonField(name = "work_from_home_label")
        public String workFromHomeLabel;
        @JsonField(name = "fresher_job")
        public String fresherJob;
        @JsonField(name = "to_show_part_time_checkbox")
        public boolean toShowPartTimeCheckbox;
        @JsonField(name = "fresher_job_checked")
        public boolean fresherJobChecked;
        @JsonField(name = "matching_preference_label")
        public String matchingPreferenceLabel;
        @JsonField(name = "job_type")
        public String jobType;
        @JsonField(name = "matching_preference_checkbox")
        public boolean matchingPreferenceCheckbox;
        /**
         * Java names can't begin with a digit, so the key "salary_3lpa" maps to salary3lpa.
         */
        @JsonField(name = "salary_3lpa")
        public String salary3lpa;
        @JsonField(name = "matching_preference")
        public boolean matchingPreference;
        @JsonField(name = "salary")
        public String salary;
        @JsonField(name = "matching_preference_job_label")
        public String matchingPreferenceJobLabel;
        @JsonField(name = "salary_3lpa_checked")
        public boolean salary3lpaChecked;
        @JsonField(name = "matching_preference_job_checkbox")
        public boolean matchingPreferenceJobCheckbox;
        @JsonField(name = "to_show_segment_checkbox")
        public boolean toShowSegmentCheckbox;
        @JsonField(name = "matching_preference_job")
        public boolean matchingPreferenceJob;
        @JsonField(name = "to_show_internship_type_checkbox")
        public boolean toShowInternshipTypeCheckbox;
        @JsonField(name = "job_include_internships_level")
        public String jobIncludeInternshipsLevel;

        /**
         * mapped_category_name and mapped_category_label pair a name with its label, and
         * sort_order is a plain int.
         */
        @JsonObject
        public static class RecommendedCategoriesDTO {
            @JsonField(name = "mapped_category_name")
            public String mappedCategoryName;
            @JsonField(name = "mapped_category_label")
            public String mappedCategoryLabel;
            @JsonField(name = "sort_order")
            public int sortOrder;
        }

        /**
         * Holds one boolean flag and three String fields that the class does not check against
         * each other.
         */
        @JsonObject
        public static class SearchNativeAdDTO {
            @JsonField(name = "to_show_jos_native_ad")
            public boolean toShowJosNativeAd;
            @JsonField(name = "jos_native_ad_template_app")
            public String josNativeAdTemplateApp;
            @JsonField(name = "ad_type")
            public String adType;
            @JsonField(name = "second_native_ad_template_app")
            public String secondNativeAdTemplateApp;
        }

        /**
         * The two click positions are plain ints that default to 0; nothing in this class relates
         * them to content.
         */
        @JsonObject
        public static class NoResultJobMessageDTO {
            @JsonField(name = "heading")
            public String heading;
            @JsonField(name = "content")
            public String content;
            @JsonField(name = "click_start_position")
            public int clickStartPosition;
            @JsonField(name = "click_end_position")
            public int clickEndPosition;
        }
    }

    /**
     * Used as the value type of GetJobResponse.internshipsMeta, one instance per JSON member. A
     * JSON null member gives a null entry instead of an instance.
     */
    @JsonObject
    public static class InternshipsMetaDTO {
        @JsonField(name = "stipend")
        public StipendDTO stipend;
        @JsonField(name = "salary")
        public SalaryDTO salary;
        @JsonField(name = "job_experience")
        public JobExperienceDTO jobExperience;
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
         * locationNames holds plain strings, while locations below holds structured LocationsDTO
         * objects.
         */
        @JsonField(name = "location_names")
        public List<String> locationNames;
        @JsonField(name = "locations")
        public List<LocationsDTO> locations;
        @JsonField(name = "start_date_comparison_format")
        public Object startDateComparisonFormat;
        /**
         * The keys "start_date1" and "start_date2" map to startDateFirst and startDateSecond, both
         * typed Object.
         */
        @JsonField(name = "start_date1")
        public Object startDateFirst;
        @JsonField(name = "start_date2")
        public Object startDateSecond;
        @JsonField(name = "is_ppo")
        public boolean isPpo;
        @JsonField(name = "is_ppo_salary_disclosed")
        public Object isPpoSalaryDisclosed;
        @JsonField(name = "ppo_salary")
        public Object ppoSalary;
        /**
         * The key "ppo_salary2" maps to ppoSalaryTwo.
         */
        @JsonField(name = "ppo_salary2")
        public Object ppoSalaryTwo;
        @JsonField(name = "ppo_label_value")
        public String ppoLabelValue;
        @JsonField(name = "to_show_extra_label")
        public boolean toShowExtraLabel;
        @JsonField(name = "extra_label_value")
        public String extraLabelValue;
        @JsonField(name = "is_extra_label_black")
        public boolean isExtraLabelBlack;
        @JsonField(name = "campaign_name")
        public String campaignName;
        @JsonField(name = "to_show_in_search")
        public boolean toShowInSearch;
        @JsonField(name = "campaign_url")
        public String campaignUrl;
        /**
         * Bound to the JSON key "id", not "internshipId".
         */
        @JsonField(name = "id")
        public int internshipId;
        @JsonField(name = "campaign_start_date_time")
        public Object campaignStartDateTime;
        @JsonField(name = "title")
        public String title;
        @JsonField(name = "campaign_launch_date_time")
        public Object campaignLaunchDateTime;
        @JsonField(name = "employment_type")
        public String employmentType;
        @JsonField(name = "campaign_early_access_start_date_time")
        public Object campaignEarlyAccessStartDateTime;
        @JsonField(name = "job_title")
        public String jobTitle;
        @JsonField(name = "campaign_end_date_time")
        public Object campaignEndDateTime;
        @JsonField(name = "work_from_home")
        public boolean workFromHome;
        @JsonField(name = "labels")
        public List<LabelsDTO> labels;
        @JsonField(name = "segment")
        public String segment;
        @JsonField(name = "labels_app")
        public String labelsApp;
        @JsonField(name = "segment_label_value")
        public Object segmentLabelValue;
        @JsonField(name = "is_covid_wfh_selected")
        public boolean isCovidWfhSelected;
        @JsonField(name = "internship_type_label_value")
        public Object internshipTypeLabelValue;
        @JsonField(name = "to_show_card_message")
        public boolean toShowCardMessage;
        @JsonField(name = "company_name")
        public String companyName;
        @JsonField(name = "message")
        public String message;
        @JsonField(name = "company_url")
        public String companyUrl;
        @JsonField(name = "is_application_capping_enabled")
        public boolean isApplicationCappingEnabled;
        @JsonField(name = "is_premium")
        public boolean isPremium;
        @JsonField(name = "application_capping_message")
        public String applicationCappingMessage;
        @JsonField(name = "is_premium_internship")
        public boolean isPremiumInternship;
        @JsonField(name = "eligible_for_easy_apply")
        public boolean eligibleForEasyApply;
        @JsonField(name = "employer_name")
        public String employerName;
        @JsonField(name = "eligible_for_b2b_apply_now")
        public boolean eligibleForB2bApplyNow;
        @JsonField(name = "company_logo")
        public String companyLogo;
        @JsonField(name = "to_show_b2b_label")
        public boolean toShowB2bLabel;
        @JsonField(name = "type")
        public String type;
        /**
         * Declared as ArrayList, while the other list fields in this class are declared as List.
         */
        @JsonField(name = "labels_app_in_card")
        public ArrayList<String> labelsAppInCard;
        @JsonField(name = "url")
        public String url;
        @JsonField(name = "application_status_message")
        public ApplicationStatusMessageDTO applicationStatusMessage;
        /**
         * An int although its name reads like a flag.
         */
        @JsonField(name = "is_internchallenge")
        public int isInternchallenge;
        @JsonField(name = "office_days")
        public String officeDays;
        @JsonField(name = "is_external")
        public boolean isExternal;
        @JsonField(name = "is_actively_hiring")
        public boolean isActivelyHiring;
        @JsonField(name = "hybrid_info")
        public String hybridInfo;
        /**
         * Has an initializer, so a newly constructed instance holds "" here rather than null.
         * Every other String field in this class starts as null.
         */
        @JsonField(name = "location_type")
        public String locationType = "";
        @JsonField(name = "has_html_content")
        public boolean hasHtmlContent;
        @JsonField(name = "html_content")
        public String htmlContent;
        @JsonField(name = "external_link")
        public String externalLink;
        @JsonField(name = "is_active")
        public boolean isActive;
        @JsonField(name = "expires_at")
        public String expiresAt;
        @JsonField(name = "closed_at")
        public String closedAt;
        @JsonField(name = "profile_name")
        public String profileName;
        @JsonField(name = "part_time")
        public boolean partTime;
        /**
         * start_date and duration are Strings here, but the same key names in QueryDTO are typed
         * Object.
         */
        @JsonField(name = "start_date")
        public String startDate;
        @JsonField(name = "duration")
        public String duration;

        /**
         * salaryValue1 is an int and salaryValue2 a String, so comparing the two needs a
         * conversion.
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
         * Both salary values are ints here, unlike in StipendDTO, and several fields are typed
         * Object.
         */
        @JsonObject
        public static class SalaryDTO {
            @JsonField(name = "salary")
            public String salary;
            @JsonField(name = "salaryValue1")
            public int salaryValue1;
            @JsonField(name = "salaryValue2")
            public int salaryValue2;
            @JsonField(name = "breakup_type")
            public Object breakupType;
            @JsonField(name = "fixed_pay")
            public String fixedPay;
            @JsonField(name = "variable_pay")
            public String variablePay;
            @JsonField(name = "other_incentives")
            public Object otherIncentives;
            @JsonField(name = "tooltip")
            public String tooltip;
            @JsonField(name = "probation_duration")
            public Object probationDuration;
            @JsonField(name = "probation_salary")
            public Object probationSalary;
            @JsonField(name = "salary_type")
            public Object salaryType;
            @JsonField(name = "is_probation_eligible_for_freshers_only")
            public boolean isProbationEligibleForFreshersOnly;
        }

        /**
         * min and max are plain ints with no ordering enforced; a new instance has both at 0.
         */
        @JsonObject
        public static class JobExperienceDTO {
            @JsonField(name = "min")
            public int min;
            @JsonField(name = "max")
            public int max;
            @JsonField(name = "experience_text_desktop")
            public String experienceTextDesktop;
            @JsonField(name = "experience_text_mobile")
            public String experienceTextMobile;
            @JsonField(name = "is_added_by_employer")
            public boolean isAddedByEmployer;
        }

        @JsonObject
        public static class LocationsDTO {
            /**
             * The JSON key is "string", mapped to locationString.
             */
            @JsonField(name = "string")
            public String locationString;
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
         * Each of the three keys maps to its own list of strings; the class does not require them
         * to have equal lengths.
         */
        @JsonObject
        public static class LabelsDTO {
            @JsonField(name = "label_value")
            public List<String> labelValue;
            @JsonField(name = "label_mobile")
            public List<String> labelMobile;
            @JsonField(name = "label_app")
            public List<String> labelApp;
        }

        /**
         * Pairs the message text with a to_show boolean.
         */
        @JsonObject
        public static class ApplicationStatusMessageDTO {
            @JsonField(name = "message")
            public String message;
            @JsonField(name = "to_show")
            public boolean toShow;
        }
    }
}
