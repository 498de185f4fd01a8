/*
 * Declares the data classes for the experience add-or-update response. A top-level class extends
 * BaseResponse, with static nested classes for the header message, the last-updated timestamp,
 * each job entry and its location. Each @JsonField pairs a public field with a JSON key. The
 * mapper classes in this package read and assign these fields directly and create instances with
 * new, so the fields must stay accessible and each class needs a no-argument constructor.
 */
package com.zalvinix.app.response.workExperienceInternshipJobDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class AddOrUpdateExperienceDetailsResponse extends BaseResponse {
    /**
     * The JSON key comes only from the name attribute, so a Java field can be renamed without
     * changing the wire format, as long as the mapper's references to it change too.
     */
    @JsonField(name = "success")
    public boolean success17;
    @JsonField(name = "successCode")
    public String successCode16;
    @JsonField(name = "successMsg")
    public String successMsg13;
    @JsonField(name = "notificationMsg")
    public String notificationMsg14;
    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor16;
    @JsonField(name = "notificationTextColor")
    public String notificationTextColor;
    @JsonField(name = "type")
    public String type;
    @JsonField(name = "dialogMsg")
    public String dialogMsg15;
    @JsonField(name = "toastMsg")
    public String toastMsg15;
    @JsonField(name = "fragmentToStart")
    public String fragmentToStart16;
    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest13;
    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethodToMakeRequest13;
    /**
     * The key ralteZoHeaderMessage is held in a field with a different name. The pairing lives in
     * this annotation and in the mapper's parseField and serialize.
     */
    @JsonField(name = "ralteZoHeaderMessage")
    public RalteZoHeaderMessageDTO internshipDetailHeaderMessage;
    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess11;
    @JsonField(name = "toExecuteSuccess")
    public boolean toExecuteSuccess11;
    @JsonField(name = "last_updated_at")
    public LastUpdatedAtDTO lastUpdatedAt;
    @JsonField(name = "source")
    public String source;
    /**
     * Internship entries stay plain strings, while job entries are full objects. Either list is
     * null when its key is missing or not an array, and either may contain null elements.
     */
    @JsonField(name = "student_experiences_internship_data")
    public List<String> studentExperiencesInternshipData;
    @JsonField(name = "student_experiences_job_data")
    public List<StudentExperiencesJobDataDTO> studentExperiencesJobData;

    /**
     * The nested classes are static so the mappers can build them with new without an enclosing
     * response instance.
     */
    @JsonObject
    public static class RalteZoHeaderMessageDTO {
        @JsonField(name = "header")
        public String header;
        @JsonField(name = "content")
        public String content;
    }

    @JsonObject
    public static class LastUpdatedAtDTO {
        @JsonField(name = "date")
        public String date;
        @JsonField(name = "timezone_type")
        public int timezoneType;
        @JsonField(name = "timezone")
        public String timezone;
    }

    @JsonObject
    public static class StudentExperiencesJobDataDTO {
        @JsonField(name = "display_location")
        public String displayLocation;
        @JsonField(name = "location")
        public LocationDTO location;
        @JsonField(name = "is_work_from_home")
        public boolean isWorkFromHome;
        @JsonField(name = "profile")
        public String profile;
        @JsonField(name = "description")
        public String description;
        @JsonField(name = "is_on_going")
        public boolean isOnGoing;
        @JsonField(name = "start_date")
        public String startDate;
        @JsonField(name = "end_date")
        public String endDate;
        @JsonField(name = "start_date_display")
        public String startDateDisplay;
        @JsonField(name = "end_date_display")
        public String endDateDisplay;
        @JsonField(name = "experience_organization")
        public String experienceOrganization;
        @JsonField(name = "experience_type")
        public String experienceType;
        /**
         * The key id maps to experienceId, and an absent id reads as 0.
         */
        @JsonField(name = "id")
        public int experienceId;

        @JsonObject
        public static class LocationDTO {
            @JsonField(name = "location_id")
            public int locationId;
            /**
             * Object-typed fields take any JSON value through the mapper for Object, so their
             * runtime type depends on what was received.
             */
            @JsonField(name = "sublocality_level_2")
            public Object sublocalityLevel2;
            @JsonField(name = "sublocality_level_1")
            public Object sublocalityLevel1;
            @JsonField(name = "locality")
            public String locality;
            @JsonField(name = "administrative_area_level_2")
            public Object administrativeAreaLevel2;
            @JsonField(name = "administrative_area_level_1")
            public String administrativeAreaLevel1;
            @JsonField(name = "country")
            public String country;
            @JsonField(name = "lat")
            public Object lat;
            @JsonField(name = "lng")
            public Object lng;
        }
    }
}
