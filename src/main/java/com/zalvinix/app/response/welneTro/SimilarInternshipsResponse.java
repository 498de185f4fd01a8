/*
 * Declares the model for a similar-internships response: a list of ids, a string-keyed map of
 * internship details, a query string, and an end-of-results message with a flag for showing it,
 * plus whatever BaseResponse contributes. Nested static classes model each internship and its
 * stipend, salary, job experience, label and location objects. The @JsonObject and @JsonField
 * annotations name the JSON keys that the LoganSquare mapper classes read and write. Every field
 * is public, so those mappers assign and read it directly.
 */
package com.zalvinix.app.response.welneTro;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonObject
public class SimilarInternshipsResponse extends BaseResponse {


    /**
     * Model class for each of the internship
     * <p>
     * internship_ids: This is an Array of ids
     * <p>
     * internships_meta: is a key-value pair
     * key: string
     * value: InternshipDTO model
     */
    @JsonObject
    public static class InternshipDTO {

        /**
         * The Java name differs from the JSON key here, and the mapper reads the key id. A missing
         * or null id leaves the field 0.
         */
        @JsonField(name = "id")
        public int internshipId;
        // The corresponding id of the internship

        @JsonField(name = "title")
        public String title;

        @JsonField(name = "type")
        public String type;

        @JsonField(name = "profile_name")
        public String profileName;

        /**
         * Filled with a new ArrayList when the JSON value is an array, and left null for any other
         * value.
         */
        @JsonField(name = "location_names")
        public List<String> locationNames;

        /**
         * Primitive booleans like this one default to false when the key is absent, and are always
         * written back.
         */
        @JsonField(name = "part_time")
        public boolean partTime;

        @JsonField(name = "work_from_home")
        public boolean workFromHome;

        @JsonField(name = "start_date_comparison_format")
        public String startDateComparisonFormat;

        @JsonField(name = "start_date1")
        public String startDate1;

        @JsonField(name = "start_date2")
        public String startDate2;

        @JsonField(name = "start_date")
        public String startDate;

        @JsonField(name = "is_start_date_flexible")
        public boolean isStartDateFlexible;

        @JsonField(name = "duration")
        public String duration;

        /**
         * Each element is an object parsed by the LabelsDTO mapper. Null elements from the JSON
         * are kept here but skipped when writing.
         */
        @JsonField(name = "labels")
        public ArrayList<LabelsDTO> labels;

        /**
         * Null when the JSON value is null or is not an object, in which case no stipend key is
         * written.
         */
        @JsonField(name = "stipend")
        public StipendDTO stipend;

        /**
         * Same nested-object rule as stipend, handled by the SalaryDTO mapper.
         */
        @JsonField(name = "salary")
        public SalaryDTO salary;

        @JsonField(name = "is_ppo")
        public boolean isPpo;

        @JsonField(name = "is_ppo_salary_disclosed")
        public boolean isPpoSalaryDisclosed;

        @JsonField(name = "is_premium")
        public boolean isPremium;

        @JsonField(name = "company_logo")
        public String companyLogo;

        @JsonField(name = "company_name")
        public String companyName;

        @JsonField(name = "employer_name")
        public String employerName;

        @JsonField(name = "experience")
        public String experience;

        @JsonField(name = "url")
        public String url;

        @JsonField(name = "labels_app")
        public String labelsApp;

        /**
         * Declared as ArrayList. The mapper fills it with an ArrayList built from the JSON array.
         */
        @JsonField(name = "labels_app_in_card")
        public ArrayList<String> labelsAppInCard;

        @JsonField(name = "employment_type")
        public String employmentType;

        @JsonField(name = "locations")
        public List<String> locations;

        @JsonField(name = "is_covid_wfh_selected")
        public boolean isCovidWfhSelected;

        @JsonField(name = "job_title")
        public String jobTitle;

        @JsonField(name = "override_meta_details")
        public List<String> overrideMetaDetails;

        @JsonField(name = "job_segments")
        public List<String> jobSegments;

        @JsonField(name = "is_premium_internship")
        public boolean isPremiumInternship;

        @JsonField(name = "eligible_for_easy_apply")
        public boolean eligibleForEasyApply;

        @JsonField(name = "is_external")
        public boolean isExternal;

        @JsonField(name = "eligible_for_b2b_apply_now")
        public boolean eligibleForB2bApplyNow;

        @JsonField(name = "is_active")
        public boolean isActive;

        /**
         * Null unless the JSON value is an object. The JobExperienceDTO mapper then fills it.
         */
        @JsonField(name = "job_experience")
        public JobExperienceDTO jobExperience;

        @JsonField(name = "company_url")
        public String companyUrl;

        /**
         * An int despite the is prefix. It is read with getValueAsInt and written back as a
         * number.
         */
        @JsonField(name = "is_internchallenge")
        public int isInternchallenge;

        @JsonField(name = "internship_type")
        public String internshipType;

        @JsonField(name = "internship_type_label_value")
        public String internshipTypeLabelValue;

        @JsonField(name = "posted_on")
        public String postedOn;

        /**
         * An int whose camel-case key must match exactly. It is 0 when absent and is always
         * written.
         */
        @JsonField(name = "postedOnDateTime")
        public int postedOnDateTime;

        @JsonField(name = "is_application_capping_enabled")
        public boolean isApplicationCappingEnabled;

        @JsonField(name = "application_capping_message")
        public String applicationCappingMessage;

        @JsonField(name = "to_show_card_message")
        public boolean toShowCardMessage;

        @JsonField(name = "segment")
        public String segment;

        @JsonField(name = "segment_label_value")
        public String segmentLabelValue;

        @JsonField(name = "posted_by_label")
        public String postedByLabel;

        @JsonField(name = "posted_by_label_type")
        public String postedByLabelType;

        @JsonField(name = "message")
        public String message;

        @JsonField(name = "to_show_extra_label")
        public boolean toShowExtraLabel;

        @JsonField(name = "is_extra_label_black")
        public boolean isExtraLabelBlack;

        @JsonField(name = "extra_label_value")
        public String extraLabelValue;

        @JsonField(name = "application_deadline")
        public String applicationDeadline;

        @JsonField(name = "expiring_in")
        public String expiringIn;

        @JsonField(name = "expires_at")
        public String expiresAt;

        @JsonField(name = "closed_at")
        public String closedAt;

        // Campaign Related things start here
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

        @JsonField(name = "campaign_launch_date_time")
        public String campaignLaunchDateTime;

        @JsonField(name = "campaign_early_access_start_date_time")
        public String campaignEarlyAccessStartDateTime;

        @JsonField(name = "campaign_end_date_time")
        public String campaignEndDateTime;

        @JsonField(name = "to_show_b2b_label")
        public boolean toShowB2bLabel;

        @JsonField(name = "ppo_salary")
        public String ppoSalary;

        @JsonField(name = "ppo_salary2")
        public String ppoSalary2;

        @JsonField(name = "ppo_label_value")
        public String ppoLabelValue;

        /**
         * Its text field is stored under the JSON key "string", and all five fields are optional
         * strings.
         */
        @JsonObject
        public static class LocationsDTO {
            @JsonField(name = "link")
            public String link;
            @JsonField(name = "string")
            public String text;
            @JsonField(name = "country")
            public String country;
            @JsonField(name = "region")
            public String region;
            @JsonField(name = "locationName")
            public String locationName;
        }

        /**
         * Each of the three keys holds a string array. Any value that is not an array leaves the
         * corresponding list null.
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

        @JsonObject
        public static class StipendDTO {
            /**
             * An int here, while salaryValue2 below is a String, so the two values are read and
             * written in different forms.
             */
            @JsonField(name = "salaryValue1")
            public int salaryValue1;

            @JsonField(name = "salaryValue2")
            public String salaryValue2;

            @JsonField(name = "salary")
            public String salary;

            /**
             * The JSON key is camel case here, unlike salary_type in SalaryDTO.
             */
            @JsonField(name = "salaryType")
            public String salaryType;

            /**
             * A boolean flag, false when absent and always serialized.
             */
            @JsonField(name = "large_stipend_text")
            public boolean largeStipendText;

            @JsonField(name = "currency")
            public String currency;

            @JsonField(name = "tooltip")
            public String tooltip;

            @JsonField(name = "scale")
            public String scale;
        }

        @JsonObject
        public static class SalaryDTO {
            @JsonField(name = "salary")
            public String salary;

            @JsonField(name = "breakup_type")
            public String breakupType;

            @JsonField(name = "fixed_pay")
            public String fixedPay;

            @JsonField(name = "variable_pay")
            public String variablePay;

            @JsonField(name = "other_incentives")
            public String otherIncentives;

            @JsonField(name = "tooltip")
            public String tooltip;

            @JsonField(name = "probation_duration")
            public String probationDuration;

            @JsonField(name = "probation_salary")
            public String probationSalary;

            /**
             * Read with getValueAsInt, so an absent or unreadable value becomes 0 and is then
             * written as 0.
             */
            @JsonField(name = "salaryValue1")
            public int salaryValue1;

            @JsonField(name = "salaryValue2")
            public String salaryValue2;

            @JsonField(name = "salary_type")
            public String salaryType;

            /**
             * The only boolean in SalaryDTO, so it is the only salary key besides salaryValue1
             * that is always present in the output.
             */
            @JsonField(name = "is_probation_eligible_for_freshers_only")
            public boolean isProbationEligibleForFreshersOnly;
        }

        @JsonObject
        public static class JobExperienceDTO {
            /**
             * min and max are stored independently and never compared, and each defaults to 0.
             */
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
    }

    /**
     * JSON null elements stay as nulls in this list but are left out when it is serialized.
     */
    @JsonField(name = "internship_ids")
    public List<Integer> internshipIds;

    /**
     * Keys are the JSON object's keys as strings, and values are InternshipDTO objects or null.
     * After parsing, the map is a HashMap, so iteration order need not follow the input.
     */
    @JsonField(name = "internships_meta")
    public Map<String, InternshipDTO> internshipsMeta;

    @JsonField(name = "query")
    public String query;

    @JsonField(name = "end_of_result_message")
    public String endOfResultMessage;

    /**
     * Primitive, so it reads as false when absent and is always written back.
     */
    @JsonField(name = "to_show_end_of_result_message")
    public boolean toShowEndOfResultMessage;

}
