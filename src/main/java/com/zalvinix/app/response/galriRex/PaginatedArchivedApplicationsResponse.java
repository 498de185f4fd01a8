/*
 * Holds one page of archived applications as a LoganSquare model: a list of application entries,
 * page counters, flags and an optional notification, plus whatever BaseResponse carries. The
 * $$JsonObjectMapper classes in this package read and assign these public fields directly and
 * create each class with its no-argument constructor. For that reason the fields stay public and
 * the nested classes static. Each @JsonField name is the exact, case-sensitive JSON key used for
 * both reading and writing.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

/**
 * Extending BaseResponse lets the top-level mapper hand unmatched keys to the BaseResponse mapper
 * and write BaseResponse's fields into the same JSON object.
 */
@JsonObject
public class PaginatedArchivedApplicationsResponse extends BaseResponse {

    /**
     * Null when the key is missing or its value is not an array. It may hold null entries for null
     * array elements.
     */
    @JsonField(name = "applications_data")
    public List<ApplicationsDataDTO> applicationsData;

    /**
     * A primitive, so it is 0 when the key is missing or null, and it is always written. A missing
     * page number therefore reads the same as page 0.
     */
    @JsonField(name = "current_page_number")
    public int currentPageNumber;

    /**
     * Like the other primitive booleans here, false unless the input holds a true value.
     */
    @JsonField(name = "is_complete_application_data")
    public boolean completeApplicationData;

    /**
     * Null when the key is missing or its value is not an object.
     */
    @JsonField(name = "notification")
    public NotificationDTO notification;

    @JsonField(name = "to_show_notification_message_on_dashboard")
    public boolean showNotificationMessageOnDashboard;

    /**
     * Read with getValueAsInt, so a missing or null value leaves 0.
     */
    @JsonField(name = "total_pages")
    public int totalPages;

    /**
     * Static, so the mapper can build it with new ApplicationsDataDTO() without an outer instance.
     */
    @JsonObject
    public static class ApplicationsDataDTO {

        /**
         * Kept as a String, so a numeric JSON value is stored as its text, for example 7 as "7".
         */
        @JsonField(name = "application_count")
        public String applicationCount;

        @JsonField(name = "application_status")
        public String applicationStatus;

        @JsonField(name = "applied_at")
        public String appliedAt;

        @JsonField(name = "apply_by")
        public String applyBy;

        @JsonField(name = "bcs_trainings_data")
        public BcsTrainingsDataDTO bcsTrainingsData;

        @JsonField(name = "bottom_sheet_data")
        public BottomSheetDataDTO bottomSheetData;

        @JsonField(name = "company_logo")
        public String companyLogo;

        @JsonField(name = "company_name")
        public String companyName;

        @JsonField(name = "created_at")
        public String createdAt;

        /**
         * The primitive booleans in this class default to false and are always written, unlike the
         * String fields, which are left out when null.
         */
        @JsonField(name = "download_certificate")
        public boolean downloadCertificate;

        @JsonField(name = "download_certificate_url")
        public String downloadCertificateUrl;

        @JsonField(name = "employer_status")
        public String employerStatus;

        @JsonField(name = "employment_type")
        public String employmentType;

        @JsonField(name = "id")
        public String id;

        @JsonField(name = "internship_expire_date")
        public String internshipExpireDate;

        @JsonField(name = "internship_status")
        public String internshipStatus;

        @JsonField(name = "internship_type")
        public String internshipType;

        @JsonField(name = "internship_type_tooltip")
        public String internshipTypeTooltip;

        @JsonField(name = "internship_url")
        public String internshipUrl;

        @JsonField(name = "is_bcs_training_purchased")
        public boolean bcsTrainingPurchased;

        @JsonField(name = "is_expired")
        public boolean expired;

        @JsonField(name = "is_internchallenge")
        public boolean internchallenge;

        /**
         * Null when absent or not an array, and empty for an empty array. Null elements stay as
         * null entries until the list is written.
         */
        @JsonField(name = "job_skill_trainings")
        public List<JobSkillTrainingsDTO> jobSkillTrainings;

        @JsonField(name = "job_title")
        public String jobTitle;

        @JsonField(name = "job_url")
        public String jobUrl;

        @JsonField(name = "label")
        public String label;

        @JsonField(name = "msg_tooltip")
        public String msgTooltip;

        @JsonField(name = "profile")
        public String profile;

        /**
         * Uses the camelCase key rowId, unlike the underscore keys around it.
         */
        @JsonField(name = "rowId")
        public String rowId;

        @JsonField(name = "segment")
        public String segment;

        @JsonField(name = "segment_tooltip")
        public String segmentTooltip;

        @JsonField(name = "to_flush")
        public boolean toFlush;

        @JsonField(name = "to_show_tooltip")
        public boolean showTooltip;

        @JsonField(name = "trainings_web_link")
        public String trainingsWebLink;

        @JsonField(name = "unique_key")
        public String uniqueKey;

        /**
         * Filled from bcs_trainings_data. It stays null when that value is missing or is not an
         * object.
         */
        @JsonObject
        public static class BcsTrainingsDataDTO {

            @JsonField(name = "is_purchased")
            public boolean purchased;

            @JsonField(name = "name")
            public String name;

            @JsonField(name = "to_show")
            public boolean show;

            @JsonField(name = "url")
            public String url;

        }

        @JsonObject
        public static class BottomSheetDataDTO {

            @JsonField(name = "application_status")
            public String applicationStatus;

            @JsonField(name = "message")
            public String message;

            @JsonField(name = "primary_cta_fragment_to_start")
            public String primaryCtaFragmentToStart;

            @JsonField(name = "primary_cta_text")
            public String primaryCtaText;

            @JsonField(name = "secondary_cta_fragment_to_start")
            public String secondaryCtaFragmentToStart;

            @JsonField(name = "secondary_cta_text")
            public String secondaryCtaText;

        }

        /**
         * One entry of job_skill_trainings, holding only a name and a url.
         */
        @JsonObject
        public static class JobSkillTrainingsDTO {

            @JsonField(name = "name")
            public String name;

            @JsonField(name = "url")
            public String url;

        }

    }

    /**
     * Filled from the notification key of the top-level response, and left null when that value is
     * not an object.
     */
    @JsonObject
    public static class NotificationDTO {

        @JsonField(name = "bundle_data")
        public BundleDataDTO bundleData;

        /**
         * Elements are read as text, and null elements are kept. Null entries are dropped when the
         * list is written.
         */
        @JsonField(name = "content")
        public List<String> content;

        @JsonField(name = "cta")
        public String cta;

        @JsonField(name = "heading")
        public String heading;

        @JsonField(name = "subheading")
        public String subheading;

        @JsonField(name = "to_underline_cta")
        public boolean underlineCta;

        @JsonField(name = "url")
        public String url;

        /**
         * Filled from bundle_data inside a notification.
         */
        @JsonObject
        public static class BundleDataDTO {

            /**
             * Keyed in camelCase as fragmentName, unlike its two siblings.
             */
            @JsonField(name = "fragmentName")
            public String fragmentName;

            @JsonField(name = "selected_subject")
            public String selectedSubject;

            @JsonField(name = "source")
            public String source;

        }

    }

}
