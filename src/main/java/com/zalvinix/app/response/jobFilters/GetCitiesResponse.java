/*
 * Holds the values read from one response: string lists, flags, counts, labels and loosely typed
 * values. Each field is tied to a JSON key by @JsonField, and the class also carries the fields
 * inherited from BaseResponse. The accompanying mapper reads and writes these public fields
 * directly by those keys, and handles NoResultJobMessageDTO through its own mapper. No field has
 * an initializer, so a key missing from the JSON leaves null, false or 0.
 */
package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;

@JsonObject
public class GetCitiesResponse extends BaseResponse {
    /**
     * Each ArrayList<String> field is null when its key was absent or its value was not a JSON
     * array, and it may contain null entries taken from the JSON.
     */
    @JsonField(name = "notifications")
    public ArrayList<String> notifications;
    /**
     * Filled from a nested object and left null when the value is anything else.
     */
    @JsonField(name = "no_result_job_message")
    public NoResultJobMessageDTO noResultJobMessage;
    @JsonField(name = "locations_name")
    public ArrayList<String> locationsName;
    @JsonField(name = "cities")
    public ArrayList<String> cities;
    @JsonField(name = "categories_name_and_label")
    public ArrayList<String> categoriesNameAndLabel;
    @JsonField(name = "categories_name")
    public ArrayList<String> categoriesName;
    @JsonField(name = "profiles")
    public ArrayList<String> profiles;
    @JsonField(name = "primary_profiles")
    public ArrayList<String> primaryProfiles;
    @JsonField(name = "types")
    public ArrayList<String> types;
    @JsonField(name = "organizations")
    public ArrayList<String> organizations;
    @JsonField(name = "streams")
    public ArrayList<String> streams;
    /**
     * A few keys, such as workFromHome, internshipType, pageNumber, pageSize, onlyStipend and the
     * toEnable* keys, are camelCase, while the rest are snake_case. Each must match the JSON
     * exactly.
     */
    @JsonField(name = "workFromHome")
    public boolean workFromHome;
    @JsonField(name = "in_office_job")
    public boolean inOfficeJob;
    @JsonField(name = "job_include_internships_level")
    public String jobIncludeInternshipsLevel;
    @JsonField(name = "fresher_job")
    public String fresherJob;
    @JsonField(name = "fresher_job_checked")
    public boolean fresherJobChecked;
    @JsonField(name = "job_type")
    public String jobType;
    @JsonField(name = "employment_type")
    public String employmentType;
    /**
     * Object-typed fields like this one hold whatever LoganSquare's Object mapper builds from the
     * value, so code reading them must check the runtime type before casting.
     */
    @JsonField(name = "employment_type_filter_selected")
    public Object employmentTypeFilterSelected;
    @JsonField(name = "full_time")
    public boolean fullTime;
    @JsonField(name = "part_time")
    public boolean partTime;
    /**
     * The int fields default to 0 and are always serialized. A 0 here may mean either that the
     * value was 0 or that the key was absent.
     */
    @JsonField(name = "salary")
    public int salary;
    @JsonField(name = "remote_job")
    public Object remoteJob;
    @JsonField(name = "segment")
    public Object segment;
    @JsonField(name = "internship_type_checkbox_label")
    public String internshipTypeCheckboxLabel;
    @JsonField(name = "internship_type_checkbox_value")
    public String internshipTypeCheckboxValue;
    @JsonField(name = "stipend")
    public int stipend;
    @JsonField(name = "early_applicant")
    public boolean earlyApplicant;
    @JsonField(name = "fast_response")
    public boolean fastResponse;
    @JsonField(name = "experience")
    public int experience;
    @JsonField(name = "salary_3lpa")
    public String salary3lpa;
    @JsonField(name = "salary_3lpa_checked")
    public boolean salary3lpaChecked;
    @JsonField(name = "work_from_home_label")
    public String workFromHomeLabel;
    @JsonField(name = "no_result_message")
    public String noResultMessage;
    @JsonField(name = "total_posts")
    public int totalPosts;
    @JsonField(name = "total_job_posts")
    public int totalJobPosts;
    @JsonField(name = "total_internship_posts")
    public int totalInternshipPosts;
    /**
     * Boolean fields read false for a missing key, JSON null, or anything getValueAsBoolean cannot
     * treat as true.
     */
    @JsonField(name = "to_show_no_result_message")
    public boolean toShowNoResultMessage;
    @JsonField(name = "to_check_for_no_result_message")
    public boolean toCheckForNoResultMessage;
    @JsonField(name = "current_page_count_with_fresher_jobs")
    public int currentPageCountWithFresherJobs;
    @JsonField(name = "is_women_filter_checked")
    public boolean isWomenFilterChecked;
    @JsonField(name = "is_big_brand")
    public boolean isBigBrand;
    @JsonField(name = "to_show_ppo_filter")
    public boolean toShowPpoFilter;
    @JsonField(name = "ppo_filter_url_value")
    public String ppoFilterUrlValue;
    @JsonField(name = "ppo_filter_label")
    public String ppoFilterLabel;
    @JsonField(name = "to_show_ppo_seperator_text")
    public boolean toShowPpoSeperatorText;
    @JsonField(name = "to_show_additional_filter")
    public boolean toShowAdditionalFilter;
    @JsonField(name = "additional_filter_url_value")
    public String additionalFilterUrlValue;
    @JsonField(name = "additional_filter_label")
    public String additionalFilterLabel;
    @JsonField(name = "part_time_label")
    public String partTimeLabel;
    @JsonField(name = "to_show_part_time_checkbox")
    public boolean toShowPartTimeCheckbox;
    @JsonField(name = "matching_preference_job_checkbox")
    public boolean matchingPreferenceJobCheckbox;
    @JsonField(name = "matching_preference_job_label")
    public String matchingPreferenceJobLabel;
    @JsonField(name = "matching_preference_label")
    public String matchingPreferenceLabel;
    @JsonField(name = "matching_preference_job")
    public boolean matchingPreferenceJob;
    @JsonField(name = "matching_preference")
    public boolean matchingPreference;
    @JsonField(name = "matching_preference_checkbox")
    public boolean matchingPreferenceCheckbox;
    @JsonField(name = "keywords")
    public Object keywords;
    @JsonField(name = "company_name")
    public String companyName;
    @JsonField(name = "internshipType")
    public Object internshipType;
    @JsonField(name = "job_internship_checked")
    public Object jobInternshipChecked;
    @JsonField(name = "fast_response_tooltip_text")
    public String fastResponseTooltipText;
    @JsonField(name = "early_applicant_tooltip_text")
    public String earlyApplicantTooltipText;
    @JsonField(name = "remote_job_level")
    public String remoteJobLevel;
    @JsonField(name = "to_show_internship_type_checkbox")
    public boolean toShowInternshipTypeCheckbox;
    /**
     * Unlike the other to_show_* flags, this is an Object, so it can hold a boolean, a string or
     * another shape, depending on what the JSON sent.
     */
    @JsonField(name = "to_show_ppo_checkbox")
    public Object toShowPpoCheckbox;
    @JsonField(name = "to_show_segment_checkbox")
    public boolean toShowSegmentCheckbox;
    @JsonField(name = "segment_checkbox_value")
    public String segmentCheckboxValue;
    @JsonField(name = "segment_checkbox_label")
    public String segmentCheckboxLabel;
    @JsonField(name = "to_show_end_of_result_message")
    public boolean toShowEndOfResultMessage;
    @JsonField(name = "end_of_result_message")
    public String endOfResultMessage;
    @JsonField(name = "to_show_stipend_filter")
    public boolean toShowStipendFilter;
    @JsonField(name = "pageNumber")
    public int pageNumber;
    @JsonField(name = "pageSize")
    public int pageSize;
    @JsonField(name = "toEnableResetFilter")
    public boolean toEnableResetFilter;
    @JsonField(name = "onlyStipend")
    public boolean onlyStipend;
    @JsonField(name = "start_date")
    public Object startDate;
    @JsonField(name = "till_date")
    public Object tillDate;
    @JsonField(name = "duration")
    public Object duration;
    @JsonField(name = "matching_duration")
    public Object matchingDuration;
    @JsonField(name = "closed")
    public boolean closed;
    @JsonField(name = "toEnableDateFiltersOnSelectingMatchingPreferences")
    public boolean toEnableDateFiltersOnSelectingMatchingPreferences;
    /**
     * The mapper writes this field first among the Object-typed fields, and only when it is
     * non-null.
     */
    @JsonField(name = "campaign_id")
    public Object campaignId;

    /**
     * Its mapper reads only these four keys and has no parent mapper, so any extra key in the
     * nested JSON object is discarded.
     */
    @JsonObject
    public static class NoResultJobMessageDTO {
        @JsonField(name = "heading")
        public String heading;
        @JsonField(name = "content")
        public String content;
        @JsonField(name = "click_start_position")
        public int clickStartPosition;
        /**
         * Read with getValueAsInt, so a missing or non-numeric value becomes 0, the same as
         * clickStartPosition.
         */
        @JsonField(name = "click_end_position")
        public int clickEndPosition;
    }
}
