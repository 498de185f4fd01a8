/*
 * Describes the archived-applications start-up response on top of BaseResponse. It holds counts,
 * text, several completion and display flags, and a nested notification that contains a string
 * list and a bundle with a fragment name. Each @JsonField gives the exact key used in JSON, and
 * the mapper classes read and write these public fields directly.
 */
package com.zalvinix.app.response.galriRex;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class InitialArchivedApplicationsDataResponse extends BaseResponse {

    /**
     * Stored as text, unlike the int counts further down, so a numeric JSON value arrives in its
     * string form.
     */
    @JsonField(name="applicationCount")
    public String applicationCount;

    @JsonField(name="fragmentName")
    public String fragmentName;

    @JsonField(name="header")
    public String header;

    /**
     * Primitive booleans default to false, so an absent key reads the same as an explicit false.
     */
    @JsonField(name = "is_education_details_complete")
    public boolean educationDetailsComplete;

    @JsonField(name = "is_old_applications_dashboard")
    public boolean oldApplicationsDashboard;

    @JsonField(name = "is_personal_details_complete")
    public boolean personalDetailsComplete;

    @JsonField(name = "is_preferences_complete")
    public boolean preferencesComplete;

    @JsonField(name = "is_student_hired_for_application_via_app")
    public boolean studentHiredViaApp;

    @JsonField(name = "notification")
    public NotificationDTO notification;

    /**
     * Absent, null or non-numeric values leave 0.
     */
    @JsonField(name = "old_application_count")
    public int oldApplicationCount;

    @JsonField(name = "old_applications_education_content")
    public String oldApplicationsEducationContent;

    @JsonField(name = "old_dashboard_no_applications_message")
    public String oldDashboardNoApplicationsMessage;

    @JsonField(name = "preference_type")
    public String preferenceType;

    @JsonField(name = "recent_application_count")
    public int recentApplicationCount;

    @JsonField(name = "toAddInBackStack")
    public boolean addInBackStack;

    @JsonField(name = "to_show_notification_message_on_dashboard")
    public boolean showNotificationOnDashboard;

    @JsonField(name = "to_show_update_phone_modal")
    public boolean showUpdatePhoneModal;

    @JsonField(name = "toStartNewFragment")
    public boolean startNewFragment;

    /**
     * Being a static nested class, it can be built without an outer instance; the mapper creates
     * it with the no-argument constructor.
     */
    @JsonObject
    public static  class NotificationDTO {

        @JsonField(name = "bundle_data")
        public BundleDataDTO bundleData;

        /**
         * Null when the JSON value was not an array; after parsing, the list may contain null
         * entries.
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
         * Holds a single fragment name under bundle_data, which lives inside the notification,
         * separate from the top-level fragmentName.
         */
        @JsonObject
        public static  class BundleDataDTO {

            @JsonField(name = "fragmentName")
            public String fragmentName;

        }
    }
}
