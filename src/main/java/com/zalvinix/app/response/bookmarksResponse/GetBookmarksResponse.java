/*
 * Describes the bookmarks reply as LoganSquare-annotated fields. The top level adds call-to-action
 * text, an empty-state message, a page number and a total to BaseResponse. JobMetaDTO carries
 * paging flags and the saved cards keyed by string, and InternshipsMetaListDTO is one card with
 * nested salary, experience and label types. Each @JsonField name matches the key that the mapper
 * for that type tests in parseField and writes in serialize.
 */
package com.zalvinix.app.response.bookmarksResponse;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The mappers assign and read these public fields directly. Reference fields stay null and total
 * stays 0 when their key is absent.
 */
@JsonObject
public class GetBookmarksResponse extends BaseResponse {

    @JsonField(name = "cta_fragment_to_start")
    public String ctaFragmentToStart;
    @JsonField(name = "cta_text")
    public String ctaText;
    /**
     * A single card under internship_meta, kept apart from the keyed collection under job_meta.
     */
    @JsonField(name = "internship_meta")
    public JobMetaDTO.InternshipsMetaListDTO internshipMeta;
    @JsonField(name = "job_meta")
    public JobMetaDTO jobMeta;
    @JsonField(name = "no_bookmarks_text")
    public String noBookmarksText;
    /**
     * The JSON key is camelCase, and the value is held as text, so 2 arrives as "2".
     */
    @JsonField(name = "pageNumber")
    public String pageNumber;
    /**
     * An int here but a String in JobMetaDTO.total. A missing or non-numeric value reads as 0.
     */
    @JsonField(name = "total")
    public int total;

    /**
     * Paging block of the reply. current_page_count and the two flags default to 0 and false when
     * absent, and total is kept as text.
     */
    @JsonObject
    public static class JobMetaDTO {

        @JsonField(name = "current_page_count")
        public int currentPageCount;
        @JsonField(name = "total")
        public String total;
        @JsonField(name = "to_show_next")
        public boolean toShowNext;
        @JsonField(name = "to_show_prev")
        public boolean toShowPrev;
        /**
         * LinkedHashMap keeps the cards in JSON key order. The mapper stores JSON null values as
         * null entries and requires non-null keys when writing.
         */
        @JsonField(name = "internships_meta")
        public LinkedHashMap<String, InternshipsMetaListDTO> internshipsMeta;

        /**
         * One card. Fields typed Object accept any JSON value and are kept as parsed. Booleans
         * default to false and is_internchallenge to 0 when their key is absent.
         */
        @JsonObject
        public static class InternshipsMetaListDTO {

            @JsonField(name = "experience")
            public String experience;
            @JsonField(name = "job_experience")
            public JobExperienceDTO jobExperience;
            @JsonField(name = "posted_on")
            public String postedOn;
            @JsonField(name = "postedOnDateTime")
            public String postedOnDateTime;
            @JsonField(name = "application_deadline")
            public String applicationDeadline;
            @JsonField(name = "expiring_in")
            public String expiringIn;
            @JsonField(name = "location_names")
            public List<String> locationNames;
            /**
             * A list of strings, not LocationsDTO, and the mapper reads each element as text.
             */
            @JsonField(name = "locations")
            public List<String> locations;
            @JsonField(name = "start_date_comparison_format")
            public Object startDateComparisonFormat;
            @JsonField(name = "start_date1")
            public Object startDate1;
            @JsonField(name = "start_date2")
            public Object startDate2;
            @JsonField(name = "is_ppo")
            public boolean isPpo;
            /**
             * Typed Object rather than boolean, so whatever value the server sends is kept
             * unchanged.
             */
            @JsonField(name = "is_ppo_salary_disclosed")
            public Object isPpoSalaryDisclosed;
            @JsonField(name = "ppo_salary")
            public Object ppoSalary;
            @JsonField(name = "ppo_salary2")
            public Object ppoSalary2;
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
            public Object campaignStartDateTime;
            @JsonField(name = "campaign_launch_date_time")
            public Object campaignLaunchDateTime;
            @JsonField(name = "campaign_early_access_start_date_time")
            public Object campaignEarlyAccessStartDateTime;
            /**
             * Held as text, so a numeric id such as 42 is stored as "42".
             */
            @JsonField(name = "id")

            public String id;
            @JsonField(name = "campaign_end_date_time")
            public Object campaignEndDateTime;
            @JsonField(name = "title")
            public String title;
            /**
             * Elements are parsed one by one by the LabelsDTO mapper. Null entries may appear
             * after parsing but are skipped when written.
             */
            @JsonField(name = "labels")
            public List<LabelsDTO> labels;
            @JsonField(name = "employment_type")
            public String employmentType;
            @JsonField(name = "labels_app")
            public String labelsApp;
            @JsonField(name = "job_title")
            public String jobTitle;
            @JsonField(name = "labels_app_in_card")
            public List<String> labelsAppInCard;
            @JsonField(name = "work_from_home")
            public boolean workFromHome;
            @JsonField(name = "is_covid_wfh_selected")
            public boolean isCovidWfhSelected;
            @JsonField(name = "segment")
            public String segment;
            @JsonField(name = "to_show_card_message")
            public boolean toShowCardMessage;
            @JsonField(name = "segment_label_value")
            public Object segmentLabelValue;
            @JsonField(name = "is_premium_internship")
            public boolean isPremiumInternship;
            @JsonField(name = "internship_type_label_value")
            public Object internshipTypeLabelValue;
            @JsonField(name = "message")
            public String message;
            @JsonField(name = "job_segments")
            public List<String> jobSegments;
            @JsonField(name = "is_application_capping_enabled")
            public boolean isApplicationCappingEnabled;
            @JsonField(name = "company_name")
            public String companyName;
            @JsonField(name = "application_capping_message")
            public String applicationCappingMessage;
            @JsonField(name = "company_url")
            public String companyUrl;
            @JsonField(name = "override_meta_details")
            public List<String> overrideMetaDetails;
            @JsonField(name = "employer_name")
            public String employerName;
            @JsonField(name = "is_premium")
            public boolean isPremium;
            @JsonField(name = "company_logo")
            public String companyLogo;
            @JsonField(name = "eligible_for_easy_apply")
            public boolean eligibleForEasyApply;
            @JsonField(name = "type")
            public String type;
            @JsonField(name = "posted_by_label")
            public String postedByLabel;
            @JsonField(name = "url")
            public String url;
            @JsonField(name = "posted_by_label_type")
            public String postedByLabelType;
            /**
             * An int, not a boolean, so it is written back as a number. JSON true reads as 1.
             */
            @JsonField(name = "is_internchallenge")
            public int isInternchallenge;
            @JsonField(name = "office_days")
            public String officeDays;
            @JsonField(name = "is_external")
            public boolean isExternal;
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
            @JsonField(name = "start_date")
            public String startDate;
            @JsonField(name = "duration")
            public String duration;
            /**
             * stipend and salary share the SalaryDTO type and mapper but are stored separately.
             */
            @JsonField(name = "stipend")
            public SalaryDTO stipend;
            @JsonField(name = "salary")
            public SalaryDTO salary;

            /**
             * JSON min and max land in minExperience and maxExperience, and both default to 0.
             */
            @JsonObject
            public static class JobExperienceDTO {

                @JsonField(name = "min")
                public int minExperience;
                @JsonField(name = "max")
                public int maxExperience;
                @JsonField(name = "experience_text_desktop")
                public String experienceTextDesktop;
                @JsonField(name = "experience_text_mobile")
                public String experienceTextMobile;
            }

            /**
             * Each field is a list of strings filled only from a JSON array. Any other value sets
             * it to null.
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
             * The JSON key string maps to locationString, and locationName keeps a camelCase key.
             * All five fields are optional text.
             */
            @JsonObject
            public static class LocationsDTO {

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
             * Used for both salary and stipend. salaryValue1 is an int that defaults to 0, while
             * salaryValue2 is an Object kept as sent.
             */
            @JsonObject
            public static class SalaryDTO {

                @JsonField(name = "salary")
                public String salary;
                @JsonField(name = "salaryValue1")
                public int salaryValue1;
                @JsonField(name = "salaryValue2")
                public Object salaryValue2;
                @JsonField(name = "breakup_type")
                public String breakupType;
                @JsonField(name = "fixed_pay")
                public String fixedPay;
                @JsonField(name = "variable_pay")
                public String variablePay;
                @JsonField(name = "other_incentives")
                public Object otherIncentives;
                @JsonField(name = "tooltip")
                public Object tooltip;
                @JsonField(name = "probation_duration")
                public Object probationDuration;
                @JsonField(name = "probation_salary")
                public Object probationSalary;
            }
        }
    }
}
