/*
 * Holds the fields read from and written to the categories JSON response, each public field tied
 * to one key through @JsonField. The mapper classes above read and assign these fields directly,
 * with no accessors, so a field's Java type decides how its value is read: getValueAsString for
 * String, getValueAsBoolean or getValueAsInt for primitives, the Object mapper for Object, and
 * array loops for lists. Keys that are not declared here go to the fields inherited from
 * BaseResponse.
 */
package com.zalvinix.app.response.jobFilters;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;

/**
 * LoganSquare.mapperFor(GetCategoriesResponse.class) resolves to the mapper shown above; any field
 * added here also needs a matching branch in its parseField and serialize.
 */
@JsonObject
public class GetCategoriesResponse extends BaseResponse {

    @JsonField(name = "fresher_job")
    public String fresherJob;
    @JsonField(name = "work_from_home_label")
    public String workFromHomeLabel;
    @JsonField(name = "workFromHome")
    public boolean workFromHome;
    @JsonField(name = "in_office_job")
    public boolean inOfficeJob;
    @JsonField(name = "fast_response_tooltip_text")
    public String fastResponseTooltipText;
    @JsonField(name = "fast_response")
    public boolean fastResponse;

    /**
     * Declared as Object so that any JSON shape is accepted under this key; code reading it has to
     * check the runtime type before using it.
     */
    @JsonField(name = "duration")
    public Object duration;

    @JsonField(name = "stipend")
    public int stipend;
    @JsonField(name = "onlyStipend")
    public boolean onlyStipend;
    @JsonField(name = "closed")
    public boolean closed;
    @JsonField(name = "current_page_count_with_fresher_jobs")
    public int currentPageCountWithFresherJobs;
    @JsonField(name = "to_check_for_no_result_message")
    public boolean toCheckForNoResultMessage;
    @JsonField(name = "to_show_no_result_message")
    public boolean toShowNoResultMessage;
    @JsonField(name = "to_show_end_of_result_message")
    public boolean toShowEndOfResultMessage;
    @JsonField(name = "no_result_message")
    public String noResultMessage;
    @JsonField(name = "end_of_result_message")
    public String endOfResultMessage;
    @JsonField(name = "early_applicant_tooltip_text")
    public String earlyApplicantTooltipText;
    /**
     * Like every boolean here, set to true only by JSON true, a nonzero whole number or the string
     * "true".
     */
    @JsonField(name = "early_applicant")
    public boolean earlyApplicant;
    @JsonField(name = "total_internship_posts")
    public int totalInternshipPosts;
    @JsonField(name = "total_job_posts")
    public int totalJobPosts;
    @JsonField(name = "total_posts")
    public int totalPosts;
    @JsonField(name = "salary")
    public int salary;
    @JsonField(name = "full_time")
    public boolean fullTime;
    @JsonField(name = "part_time")
    public boolean partTime;
    @JsonField(name = "part_time_label")
    public String partTimeLabel;
    @JsonField(name = "salary_3lpa_checked")
    public boolean salary3lpaChecked;
    @JsonField(name = "salary_3lpa")
    public String salary3lpa;
    @JsonField(name = "is_big_brand")
    public boolean isBigBrand;
    @JsonField(name = "experience")
    public int experience;
    @JsonField(name = "keywords")
    public Object keywords;
    @JsonField(name = "job_type")
    public String jobType;
    @JsonField(name = "job_include_internships_level")
    public String jobIncludeInternshipsLevel;
    @JsonField(name = "categories_name")
    public ArrayList<String> categoriesName;
    @JsonField(name = "categories_name_and_label")
    public ArrayList<String> categoriesNameAndLabel;
    @JsonField(name = "locations_name")
    public ArrayList<String> locationsName;
    @JsonField(name = "types")
    public ArrayList<String> types;
    @JsonField(name = "streams")
    public ArrayList<String> streams;
    @JsonField(name = "internshipType")
    public Object internshipType;
    @JsonField(name = "job_internship_checked")
    public Object jobInternshipChecked;
    @JsonField(name = "remote_job_level")
    public String remoteJobLevel;
    @JsonField(name = "fresher_job_checked")
    public boolean fresherJobChecked;
    @JsonField(name = "employment_type_filter_selected")
    public Object employmentTypeFilterSelected;
    @JsonField(name = "employment_type")
    public String employmentType;
    @JsonField(name = "segment_checkbox_label")
    public String segmentCheckboxLabel;
    @JsonField(name = "segment_checkbox_value")
    public String segmentCheckboxValue;
    @JsonField(name = "remote_job")
    public Object remoteJob;
    @JsonField(name = "to_show_segment_checkbox")
    public boolean toShowSegmentCheckbox;
    /**
     * Declared as Object while the neighbouring to_show_* keys are booleans, so its value is
     * passed through the Object mapper rather than read with getValueAsBoolean.
     */
    @JsonField(name = "to_show_ppo_checkbox")
    public Object toShowPpoCheckbox;
    @JsonField(name = "segment")
    public Object segment;
    @JsonField(name = "to_show_ppo_seperator_text")
    public boolean toShowPpoSeperatorText;
    @JsonField(name = "to_show_ppo_filter")
    public boolean toShowPpoFilter;
    @JsonField(name = "ppo_filter_url_value")
    public String ppoFilterUrlValue;
    @JsonField(name = "ppo_filter_label")
    public String ppoFilterLabel;
    @JsonField(name = "to_show_stipend_filter")
    public boolean toShowStipendFilter;
    @JsonField(name = "to_show_additional_filter")
    public boolean toShowAdditionalFilter;
    @JsonField(name = "additional_filter_url_value")
    public String additionalFilterUrlValue;
    @JsonField(name = "additional_filter_label")
    public String additionalFilterLabel;
    /**
     * Read with getValueAsInt, so a numeric string such as "20" is also accepted.
     */
    @JsonField(name = "pageSize")
    public int pageSize;
    @JsonField(name = "pageNumber")
    public int pageNumber;
    @JsonField(name = "to_show_internship_type_checkbox")
    public boolean toShowInternshipTypeCheckbox;
    @JsonField(name = "internship_type_checkbox_label")
    public String internshipTypeCheckboxLabel;
    @JsonField(name = "internship_type_checkbox_value")
    public String internshipTypeCheckboxValue;
    @JsonField(name = "is_women_filter_checked")
    public boolean isWomenFilterChecked;
    @JsonField(name = "categories_new")
    public ArrayList<LoadFiltersResponse.CategoriesDTO> categoriesNew;
    @JsonField(name = "toEnableResetFilter")
    public boolean toEnableResetFilter;
    @JsonField(name = "toEnableDateFiltersOnSelectingMatchingPreferences")
    public boolean toEnableDateFiltersOnSelectingMatchingPreferences;
    @JsonField(name = "to_show_part_time_checkbox")
    public boolean toShowPartTimeCheckbox;
    @JsonField(name = "profiles")
    public ArrayList<String> profiles;
    @JsonField(name = "primary_profiles")
    public ArrayList<String> primaryProfiles;
    @JsonField(name = "organizations")
    public ArrayList<String> organizations;
    @JsonField(name = "start_date")
    public Object startDate;
    @JsonField(name = "till_date")
    public Object tillDate;
    @JsonField(name = "matching_duration")
    public Object matchingDuration;
    @JsonField(name = "notifications")
    public ArrayList<String> notifications;
    @JsonField(name = "campaign_id")
    public Object campaignId;
    @JsonField(name = "company_name")
    public String companyName;
    @JsonField(name = "matching_preference_job_label")
    public String matchingPreferenceJobLabel;
    @JsonField(name = "matching_preference_label")
    public String matchingPreferenceLabel;
    @JsonField(name = "matching_preference_job_checkbox")
    public boolean matchingPreferenceJobCheckbox;
    @JsonField(name = "matching_preference_checkbox")
    public boolean matchingPreferenceCheckbox;
    @JsonField(name = "matching_preference")
    public boolean matchingPreference;
    @JsonField(name = "matching_preference_job")
    public boolean matchingPreferenceJob;
    @JsonField(name = "no_result_job_message")
    public NoResultJobMessageDTO noResultJobMessage;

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
