/*
 * Declares the typed model for the paged dashboard response: the outer class with its counters,
 * flags and lists, and nested classes for application entries, banners, nudges, notifications and
 * training ads. Each @JsonField name is the JSON key, and the mapper classes repeat those same
 * strings literally. A key renamed here must therefore also be renamed in the matching mapper's
 * parseField and serialize. Primitive fields start at 0 or false and reference fields at null, and
 * those defaults remain whenever a key is absent.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse. Its mapper passes any key it does not list on to the BaseResponse mapper
 * and writes the inherited fields into the same JSON object.
 */
@JsonObject
public class GetPaginatedApplicationsResponse extends BaseResponse {
    /**
     * Null when the key is absent, null or not an array. [] gives an empty list, and elements may
     * be null where the array held non-object entries.
     */
    @JsonField(name = "applications_data")
    public List<ApplicationsDataDTO> applicationsData;
    @JsonField(name = "connect_banner")
    public ConnectBannerDTO connectBanner;
    /**
     * The int fields below all default to 0 and are always serialized, so an absent key and an
     * explicit 0 cannot be told apart after parsing.
     */
    @JsonField(name = "connect_banner_position")
    public int connectBannerPosition;
    @JsonField(name = "current_page_number")
    public int currentPageNumber;
    @JsonField(name = "is_complete_application_data")
    public boolean isCompleteApplicationData;
    /**
     * The JSON key keeps the spelling is_elegible_for_is_pro, which the mapper matches exactly,
     * while the Java field is spelled isEligibleForIsPro.
     */
    @JsonField(name = "is_elegible_for_is_pro")
    public boolean isEligibleForIsPro;
    @JsonField(name = "is_from_parser")
    public boolean isFromParser;
    /**
     * Null when is_pro_nudge_data is absent or not an object.
     */
    @JsonField(name = "is_pro_nudge_data")
    public IsProNudgeDataDTO isProNudgeData;
    @JsonField(name = "is_pro_student")
    public boolean isProStudent;
    @JsonField(name = "notification")
    public NotificationDTO notification;
    @JsonField(name = "recommended_trainings_heading")
    public String recommendedTrainingsHeading;
    @JsonField(name = "to_show_notification_message_on_dashboard")
    public boolean toShowNotificationMessageOnDashboard;
    @JsonField(name = "total_email_credit")
    public int totalEmailCredit;
    @JsonField(name = "total_pages")
    public int totalPages;
    /**
     * Follows the same list rules as applicationsData.
     */
    @JsonField(name = "trainings_ads")
    public List<TrainingsAdsDTO> trainingsAds;
    @JsonField(name = "trainings_ads_position")
    public int trainingsAdsPosition;
    @JsonField(name = "unlock_email_credit_left")
    public int unlockEmailCreditLeft;
    @JsonField(name = "unlocked_email_count")
    public int unlockedEmailCount;

    /**
     * One element of applications_data. It has no superclass, so its mapper drops keys not listed
     * here instead of passing them on.
     */
    @JsonObject
    public static class ApplicationsDataDTO {

        @JsonField(name = "app_buy_boost_application_link")
        public String appBuyBoostApplicationLink;
        /**
         * Kept as text, so a numeric JSON value arrives in its string form; for example, 5 becomes
         * "5".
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
        /**
         * Typed Object so company_logo is not tied to one JSON type; the mapper reads and writes
         * it through LoganSquare's mapper for Object.
         */
        @JsonField(name = "company_logo")
        public Object companyLogo;
        @JsonField(name = "company_name")
        public String companyName;
        @JsonField(name = "created_at")
        public String createdAt;
        @JsonField(name = "download_certificate")
        public boolean downloadCertificate;
        @JsonField(name = "download_certificate_url")
        public String downloadCertificateUrl;
        @JsonField(name = "employer_email")
        public String employerEmail;
        @JsonField(name = "employer_status")
        public String employerStatus;
        @JsonField(name = "employment_type")
        public String employmentType;
        /**
         * Holds the entry's JSON id key.
         */
        @JsonField(name = "id")
        public String applicationId;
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
        @JsonField(name = "is_application_boosted")
        public boolean isApplicationBoosted;
        @JsonField(name = "is_bcs_training_purchased")
        public boolean isBcsTrainingPurchased;
        @JsonField(name = "is_expired")
        public boolean isExpired;
        @JsonField(name = "is_internchallenge")
        public boolean isInternchallenge;
        @JsonField(name = "job_skill_trainings")
        public List<JobSkillTrainingsDTO> jobSkillTrainings;
        /**
         * Typed Object like companyLogo and handled by the same Object mapper.
         */
        @JsonField(name = "job_title")
        public Object jobTitle;
        @JsonField(name = "job_url")
        public String jobUrl;
        @JsonField(name = "label")
        public String label;
        @JsonField(name = "msg_tooltip")
        public String msgTooltip;
        @JsonField(name = "profile")
        public String profile;
        @JsonField(name = "segment")
        public String segment;
        @JsonField(name = "segment_tooltip")
        public String segmentTooltip;
        @JsonField(name = "to_flush")
        public boolean toFlush;
        @JsonField(name = "to_show_buy_boost_application")
        public boolean toShowBuyBoostApplication;
        @JsonField(name = "to_show_feedback_dot")
        public boolean toShowFeedbackDot;
        @JsonField(name = "to_show_tooltip")
        public boolean toShowTooltip;
        @JsonField(name = "trainings_web_link")
        public String trainingsWebLink;
        @JsonField(name = "unique_key")
        public String uniqueKey;

        /**
         * The object under bcs_trainings_data; its name and url are held as bcsName and bcsUrl.
         */
        @JsonObject
        public static class BcsTrainingsDataDTO {
            @JsonField(name = "is_purchased")
            public boolean isPurchased;
            @JsonField(name = "to_show")
            public boolean toShow;
            @JsonField(name = "name")
            public String bcsName;
            @JsonField(name = "url")
            public String bcsUrl;
        }

        /**
         * All thirteen fields are strings, so an instance with nothing set serializes as {}.
         */
        @JsonObject
        public static class BottomSheetDataDTO {

            /**
             * Separate from the entry-level applicationStatus: the application_status key inside
             * bottom_sheet_data lands here.
             */
            @JsonField(name = "application_status")
            public String sheetApplicationStatus;
            @JsonField(name = "chat_application_id")
            public String chatApplicationId;
            @JsonField(name = "chat_conversation_id")
            public String chatConversationId;
            @JsonField(name = "chat_conversation_internship_id")
            public String chatConversationInternshipId;
            @JsonField(name = "chat_profile_name")
            public String chatProfileName;
            /**
             * The key is camelCase companyName, unlike the snake_case keys around it.
             */
            @JsonField(name = "companyName")
            public String bottomSheetCompanyName;
            @JsonField(name = "employer_name")
            public String employerName;
            @JsonField(name = "internship_url")
            public String bottomSheetInternshipUrl;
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
         * Element of job_skill_trainings; its name and url are held as skillName and skillUrl.
         */
        @JsonObject
        public static class JobSkillTrainingsDTO {
            @JsonField(name = "name")
            public String skillName;
            @JsonField(name = "url")
            public String skillUrl;
        }
    }

    /**
     * The top-level connect_banner object. toUnderlineCta is always serialized, and the rest only
     * when non-null.
     */
    @JsonObject
    public static class ConnectBannerDTO {
        @JsonField(name = "action")
        public String action;
        @JsonField(name = "bundle_data")
        public BundleDataDTO bundleData;
        @JsonField(name = "image")
        public String image;
        @JsonField(name = "to_underline_cta")
        public boolean toUnderlineCta;
        @JsonField(name = "url")
        public String url;

        /**
         * A separate class from NotificationDTO.BundleDataDTO despite the same name and keys. Each
         * has its own mapper, so changing one leaves the other unchanged.
         */
        @JsonObject
        public static class BundleDataDTO {
            /**
             * Matched as the camelCase key fragmentName, next to the snake_case selected_subject
             * and source.
             */
            @JsonField(name = "fragmentName")
            public String fragmentName;
            @JsonField(name = "selected_subject")
            public String selectedSubject;
            @JsonField(name = "source")
            public String source;
        }
    }

    /**
     * The top-level is_pro_nudge_data object. header and nudges are null when absent, and toShow
     * is false.
     */
    @JsonObject
    public static class IsProNudgeDataDTO {
        @JsonField(name = "header")
        public HeaderDTO header;
        /**
         * Null for a non-array value; null elements are dropped again on serialization.
         */
        @JsonField(name = "nudges")
        public List<NudgesDTO> nudges;
        @JsonField(name = "to_show")
        public boolean toShow;

        @JsonObject
        public static class HeaderDTO {
            @JsonField(name = "is_pro_logo")
            public String isProLogo;
            @JsonField(name = "star_logo")
            public String starLogo;
        }

        @JsonObject
        public static class NudgesDTO {
            @JsonField(name = "cta")
            public String cta;
            @JsonField(name = "description")
            public String description;
            @JsonField(name = "heading")
            public String heading;
            @JsonField(name = "url")
            public String url;
        }
    }

    /**
     * The top-level notification object. Its content list holds strings read with
     * getValueAsString, so numbers in the array are kept as text.
     */
    @JsonObject
    public static class NotificationDTO {
        @JsonField(name = "bundle_data")
        public BundleDataDTO bundleData;
        /**
         * May contain null for JSON null entries, and those are left out when written.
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
        public boolean toUnderlineCta;
        @JsonField(name = "url")
        public String url;

        /**
         * Same keys as ConnectBannerDTO.BundleDataDTO but a distinct class with its own mapper.
         */
        @JsonObject
        public static class BundleDataDTO {
            @JsonField(name = "fragmentName")
            public String fragmentName;
            @JsonField(name = "selected_subject")
            public String selectedSubject;
            @JsonField(name = "source")
            public String source;
        }
    }

    /**
     * Element of trainings_ads. Only courseId is numeric; the other six fields are strings.
     */
    @JsonObject
    public static class TrainingsAdsDTO {
        @JsonField(name = "caption")
        public String caption;
        /**
         * 0 when course_id is absent, null or non-numeric text; "42" as text is read as 42.
         */
        @JsonField(name = "course_id")
        public int courseId;
        @JsonField(name = "duration")
        public String duration;
        @JsonField(name = "image")
        public String image;
        @JsonField(name = "name")
        public String name;
        @JsonField(name = "ribbon_text")
        public String ribbonText;
        @JsonField(name = "url")
        public String url;
    }
}
