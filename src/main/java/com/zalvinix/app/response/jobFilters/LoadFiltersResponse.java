/*
 * Holds the parsed filter response: string labels, boolean flags, int counts and page data,
 * several string lists, untyped values and two small nested object types. Each field's @JsonField
 * name is the exact JSON key that its mapper matches and writes. The class extends BaseResponse,
 * whose mapper receives the keys not declared here. The mapper classes read and write the public
 * fields directly and create instances with the no-argument constructor.
 */
package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;

/**
 * The mapper's parse method creates instances with new LoadFiltersResponse(), so the class must
 * keep an accessible no-argument constructor.
 */
@JsonObject
public class LoadFiltersResponse extends BaseResponse {
    @JsonField(name = "additional_filter_label")
    public String additionalFilterLabel;
    @JsonField(name = "additional_filter_url_value")
    public String additionalFilterUrlValue;
    /**
     * Declared as Object, so it holds whatever the Object mapper makes of the JSON value, and code
     * reading it must check the runtime type before casting.
     */
    @JsonField(name = "campaign_id")
    public Object campaignId;
    /**
     * After parsing, this list is null when the key is missing or its value is not an array, and
     * it may contain null entries for elements that were not objects.
     */
    @JsonField(name = "categories")
    public ArrayList<CategoriesDTO> categories;
    /**
     * The string lists here and below share one rule: null for a missing or non-array value, an
     * empty list for [], and possible null items for elements that read as null.
     */
    @JsonField(name = "categories_name")
    public ArrayList<String> categoriesName;
    @JsonField(name = "categories_name_and_label")
    public ArrayList<String> categoriesNameAndLabel;
    @JsonField(name = "cities")
    public ArrayList<String> cities;
    @JsonField(name = "closed")
    public boolean closed;
    @JsonField(name = "company_name")
    public String companyName;
    @JsonField(name = "current_page_count_with_fresher_jobs")
    public int currentPageCountWithFresherJobs;
    @JsonField(name = "duration")
    public Object duration;
    @JsonField(name = "early_applicant")
    public boolean earlyApplicant;
    @JsonField(name = "early_applicant_tooltip_text")
    public String earlyApplicantTooltipText;
    @JsonField(name = "employment_type")
    public String employmentType;
    @JsonField(name = "employment_type_filter_selected")
    public Object employmentTypeFilterSelected;
    @JsonField(name = "end_of_result_message")
    public String endOfResultMessage;
    /**
     * pageSize is declared among fields in a different order from the mapper, but declaration
     * order has no effect: parseField matches by key, and serialize writes keys in its own fixed
     * order.
     */
    @JsonField(name = "pageSize")
    public int pageSize;
    @JsonField(name = "experience")
    public int experience;
    @JsonField(name = "fast_response")
    public boolean fastResponse;
    @JsonField(name = "fast_response_tooltip_text")
    public String fastResponseTooltipText;
    @JsonField(name = "fresher_job")
    public String fresherJob;
    @JsonField(name = "fresher_job_checked")
    public boolean fresherJobChecked;
    @JsonField(name = "full_time")
    public boolean fullTime;
    @JsonField(name = "in_office_job")
    public boolean inOfficeJob;
    /**
     * The key is camelCase internshipType while the neighbouring keys are snake_case; the mapper
     * compares exact strings, so renaming either side breaks the match.
     */
    @JsonField(name = "internshipType")
    public Object internshipType;
    @JsonField(name = "internship_type_checkbox_label")
    public String internshipTypeCheckboxLabel;
    @JsonField(name = "internship_type_checkbox_value")
    public String internshipTypeCheckboxValue;
    @JsonField(name = "is_big_brand")
    public boolean isBigBrand;
    @JsonField(name = "is_women_filter_checked")
    public boolean isWomenFilterChecked;
    @JsonField(name = "job_include_internships_level")
    public String jobIncludeInternshipsLevel;
    @JsonField(name = "job_internship_checked")
    public Object jobInternshipChecked;
    @JsonField(name = "job_type")
    public String jobType;
    @JsonField(name = "keywords")
    public Object keywords;
    @JsonField(name = "locations_name")
    public ArrayList<String> locationsName;
    @JsonField(name = "matching_duration")
    public Object matchingDuration;
    @JsonField(name = "matching_preference")
    public boolean matchingPreference;
    @JsonField(name = "matching_preference_checkbox")
    public boolean matchingPreferenceCheckbox;
    @JsonField(name = "matching_preference_job")
    public boolean matchingPreferenceJob;
    @JsonField(name = "matching_preference_job_checkbox")
    public boolean matchingPreferenceJobCheckbox;
    @JsonField(name = "matching_preference_job_label")
    public String matchingPreferenceJobLabel;
    @JsonField(name = "matching_preference_label")
    public String matchingPreferenceLabel;
    /**
     * Null when the key is absent or its value is not a JSON object; otherwise filled by the
     * nested mapper.
     */
    @JsonField(name = "no_result_job_message")
    public NoResultJobMessageDTO noResultJobMessage;
    @JsonField(name = "no_result_message")
    public String noResultMessage;
    @JsonField(name = "notifications")
    public ArrayList<String> notifications;
    @JsonField(name = "onlyStipend")
    public boolean onlyStipend;
    @JsonField(name = "organizations")
    public ArrayList<String> organizations;
    @JsonField(name = "pageNumber")
    public int pageNumber;
    @JsonField(name = "part_time")
    public boolean partTime;
    @JsonField(name = "part_time_label")
    public String partTimeLabel;
    @JsonField(name = "ppo_filter_label")
    public String ppoFilterLabel;
    @JsonField(name = "ppo_filter_url_value")
    public String ppoFilterUrlValue;
    @JsonField(name = "primary_profiles")
    public ArrayList<String> primaryProfiles;
    @JsonField(name = "profiles")
    public ArrayList<String> profiles;
    @JsonField(name = "remote_job")
    public Object remoteJob;
    @JsonField(name = "remote_job_level")
    public String remoteJobLevel;
    /**
     * Read with getValueAsInt(), so a string such as "15000" becomes 15000 and a value that cannot
     * be converted becomes 0.
     */
    @JsonField(name = "salary")
    public int salary;
    /**
     * A String, unlike salary; a numeric JSON value here is stored as its text, so 3 becomes "3".
     */
    @JsonField(name = "salary_3lpa")
    public String salary3lpa;
    @JsonField(name = "salary_3lpa_checked")
    public boolean salary3lpaChecked;
    @JsonField(name = "segment")
    public Object segment;
    @JsonField(name = "segment_checkbox_label")
    public String segmentCheckboxLabel;
    @JsonField(name = "segment_checkbox_value")
    public String segmentCheckboxValue;
    @JsonField(name = "start_date")
    public Object startDate;
    @JsonField(name = "stipend")
    public int stipend;
    @JsonField(name = "streams")
    public ArrayList<String> streams;
    @JsonField(name = "till_date")
    public Object tillDate;
    @JsonField(name = "to_check_for_no_result_message")
    public boolean toCheckForNoResultMessage;
    @JsonField(name = "toEnableDateFiltersOnSelectingMatchingPreferences")
    public boolean toEnableDateFiltersOnSelectingMatchingPreferences;
    @JsonField(name = "toEnableResetFilter")
    public boolean toEnableResetFilter;
    @JsonField(name = "to_show_additional_filter")
    public boolean toShowAdditionalFilter;
    @JsonField(name = "to_show_end_of_result_message")
    public boolean toShowEndOfResultMessage;
    @JsonField(name = "to_show_internship_type_checkbox")
    public boolean toShowInternshipTypeCheckbox;
    @JsonField(name = "to_show_no_result_message")
    public boolean toShowNoResultMessage;
    @JsonField(name = "to_show_part_time_checkbox")
    public boolean toShowPartTimeCheckbox;
    @JsonField(name = "to_show_ppo_checkbox")
    public boolean toShowPpoCheckbox;
    @JsonField(name = "to_show_ppo_filter")
    public boolean toShowPpoFilter;
    @JsonField(name = "to_show_ppo_seperator_text")
    public boolean toShowPpoSeperatorText;
    @JsonField(name = "to_show_segment_checkbox")
    public boolean toShowSegmentCheckbox;
    @JsonField(name = "to_show_stipend_filter")
    public boolean toShowStipendFilter;
    @JsonField(name = "total_internship_posts")
    public int totalInternshipPosts;
    @JsonField(name = "total_job_posts")
    public int totalJobPosts;
    @JsonField(name = "total_posts")
    public int totalPosts;
    @JsonField(name = "types")
    public ArrayList<String> types;
    @JsonField(name = "workFromHome")
    public boolean workFromHome;
    @JsonField(name = "work_from_home_label")
    public String workFromHomeLabel;

    /**
     * Static, so its mapper can build entries with new LoadFiltersResponse.CategoriesDTO() without
     * an outer instance; each entry comes from one element of the categories array.
     */
    @JsonObject
    public static class CategoriesDTO {
        @JsonField(name = "label")
        public String label;
        @JsonField(name = "name")
        public String name;
    }

    /**
     * Static for the same reason as CategoriesDTO; one instance is parsed from the
     * no_result_job_message object.
     */
    @JsonObject
    public static class NoResultJobMessageDTO {
        @JsonField(name = "click_end_position")
        public int clickEndPosition;
        @JsonField(name = "click_start_position")
        public int clickStartPosition;
        @JsonField(name = "content")
        public String content;
        @JsonField(name = "heading")
        public String heading;
    }
}
