/*
 * Declares the personal-details response and its four nested record types as plain public fields.
 * Each field is tied to a JSON key by @JsonField, so the JsonObjectMapper classes for these types
 * can read and write it. The response extends BaseResponse, whose fields are handled by that
 * class's own mapper. Primitive fields default to 0 or false when their key is missing, and
 * reference fields stay null. The two city maps are declared as HashMap<String, String> rather
 * than as the nested city types, so the response mapper stores their members as text.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.HashMap;

@JsonObject
public class GetPersonalDetailsResponse extends BaseResponse {

    /**
     * The JSON "id" key lands here, separate from user_id below.
     */
    @JsonField(name = {"id"})
    public int profileId;

    @JsonField(name = {"user_id"})
    public int userId;

    @JsonField(name = {"gender"})
    public String gender;

    @JsonField(name = {"first_name"})
    public String firstName;

    @JsonField(name = {"last_name"})
    public String lastName;

    @JsonField(name = {"profile_picture_link"})
    public String profilePictureLink;

    @JsonField(name = {"profile_picture_name"})
    public String profilePictureName;

    @JsonField(name = {"email"})
    public String email;

    @JsonField(name = {"country_code"})
    public String countryCode;

    @JsonField(name = {"phone_primary"})
    public String primaryPhone;

    @JsonField(name = {"current_city"})
    public String currentCity;

    @JsonField(name = {"second_city_of_residence"})
    public String secondCityOfResidence;

    /**
     * This id is an int, while second_city_of_residence_location_id below is a String. A JSON
     * number 17 therefore becomes 17 here and "17" there.
     */
    @JsonField(name = {"current_city_location_id"})
    public int currentCityLocationId;

    /**
     * Each member of the JSON object becomes a key with its value held as text, and a JSON null
     * stays as a null entry; a non-object value leaves the field null.
     */
    @JsonField(name = "current_city_array")
    public HashMap<String, String> currentCityArray;

    @JsonField(name = "second_city_of_residence_location_id")
    public String secondCityOfResidenceLocationId;

    @JsonField(name = "second_city_of_residence_array")
    public HashMap<String, String> secondCityOfResidenceArray;

    @JsonField(name = "is_complete")
    public boolean isComplete;

    @JsonField(name = "is_personal_details_complete")
    public boolean isPersonalDetailsComplete;

    /**
     * The JSON key keeps its own spelling, which differs from the field name.
     */
    @JsonField(name = "redirectToEdicationOnSubmission")
    public int redirectToEducationOnSubmission;

    @JsonField(name = "profile_msg")
    public String profileMessage;

    /**
     * Filled from the key ralteZoHeaderMessage, and null when that key is missing or does not hold
     * an object.
     */
    @JsonField(name = "ralteZoHeaderMessage")
    public RalteZoHeaderMessageDTO internshipDetailHeader;

    @JsonField(name = "buttonTextToDisplay")
    public String buttonText;

    @JsonField(name = "profile_status")
    public String profileStatus;

    /**
     * Declared as Object so the JSON value can be of any type, which means readers must check what
     * they get.
     */
    @JsonField(name = "is_from_application")
    public Object isFromApplication;

    @JsonField(name = "salutation")
    public String salutation;

    @JsonField(name = "student_education")
    public StudentEducationDTO studentEducation;

    /**
     * Every property is a String, coordinates and location id included, so numeric JSON values are
     * kept as their text.
     */
    @JsonObject
    public static class SecondCityOfResidenceArrayDTO {

        @JsonField(name = {"location_id"})
        public String locationId;

        @JsonField(name = {"sublocality_level_2"})
        public String sublocalityLevel2;

        @JsonField(name = {"sublocality_level_1"})
        public String sublocalityLevel1;

        @JsonField(name = {"locality"})
        public String locality;

        @JsonField(name = {"administrative_area_level_2"})
        public String administrativeAreaLevel2;

        @JsonField(name = {"administrative_area_level_1"})
        public String administrativeAreaLevel1;

        @JsonField(name = {"country"})
        public String country;

        @JsonField(name = {"lat"})
        public String latitude;

        @JsonField(name = {"lng"})
        public String longitude;

    }

    /**
     * location_id is an int, while lat, lng and both sublocality levels are Object, so their JSON
     * types are not fixed.
     */
    @JsonObject
    public static class CurrentCityArrayDTO {

        @JsonField(name = {"location_id"})
        public int locationId;

        @JsonField(name = {"sublocality_level_2"})
        public Object sublocalityLevel2;

        @JsonField(name = {"sublocality_level_1"})
        public Object sublocalityLevel1;

        @JsonField(name = {"locality"})
        public String locality;

        @JsonField(name = {"administrative_area_level_2"})
        public String administrativeAreaLevel2;

        @JsonField(name = {"administrative_area_level_1"})
        public String administrativeAreaLevel1;

        @JsonField(name = {"country"})
        public String country;

        @JsonField(name = {"lat"})
        public Object latitude;

        @JsonField(name = {"lng"})
        public Object longitude;

    }

    /**
     * Holds a header string and a content string, and either may be null.
     */
    @JsonObject
    public static class RalteZoHeaderMessageDTO {

        @JsonField(name = {"header"})
        public String header;

        @JsonField(name = {"content"})
        public String content;

    }

    /**
     * All properties are strings except the remaining_education_details count.
     */
    @JsonObject
    public static class StudentEducationDTO {

        @JsonField(name = {"education_detail_id"})
        public String educationDetailId;

        @JsonField(name = {"education_type"})
        public String educationType;

        @JsonField(name = {"stream"})
        public String stream;

        @JsonField(name = {"degree"})
        public String degree;

        @JsonField(name = {"start_year"})
        public String startYear;

        @JsonField(name = {"end_year"})
        public String endYear;

        @JsonField(name = {"institute"})
        public String institute;

        @JsonField(name = {"board"})
        public String board;

        @JsonField(name = {"school"})
        public String school;

        @JsonField(name = {"college_id"})
        public String collegeId;

        @JsonField(name = {"degree_id"})
        public String degreeId;

        @JsonField(name = {"performance"})
        public String performance;

        @JsonField(name = {"performance_scale"})
        public String performanceScale;

        @JsonField(name = {"remaining_education_details"})
        public int remainingEducationDetails;

        /**
         * Bound to the JSON key "type".
         */
        @JsonField(name = {"type"})
        public String detailType;

        @JsonField(name = {"is_pursuing"})
        public String isPursuing;

    }

}
