/*
 * Holds the onboarding personal-details payload as public fields, on top of the fields inherited
 * from BaseResponse. The companion LoganSquare mapper reads and writes these fields directly,
 * using the names in each JsonField annotation. Nested objects in the payload are static inner
 * classes, each with its own mapper; LanguagesDTO is also Parcelable so it can travel in a Parcel.
 * Fields absent from the JSON keep Java defaults: null for references, 0 for ints and false for
 * booleans.
 */
package com.zalvinix.app.response.personalDetailsOnboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class GetPersonalDetailsOnBoardingResponse extends BaseResponse {

    /**
     * Stays 0 when user_id is absent or null.
     */
    @JsonField(name = "user_id")
    public int userId;

    @JsonField(name = "first_name")
    public String firstName;

    @JsonField(name = "last_name")
    public String lastName;

    /**
     * Kept as a string, so a numeric value in the JSON is stored as its text.
     */
    @JsonField(name = "progress_percentage")
    public String progressPercentage;

    @JsonField(name = "email")
    public String email;

    @JsonField(name = "country_code")
    public String countryCode;

    @JsonField(name = "phone_primary")
    public String phonePrimary;

    @JsonField(name = "referral")
    public String referral;

    @JsonField(name = "current_city")
    public CurrentCityDTO currentCity;

    @JsonField(name = "gender")
    public GenderDTO gender;

    @JsonField(name = "profile_picture")
    public ProfilePictureDTO profilePicture;

    /**
     * A primitive, so an absent key and an explicit false cannot be told apart.
     */
    @JsonField(name = "is_personal_details_complete")
    public boolean personalDetailsComplete;

    @JsonField(name = "languages")
    public LanguagesDTO languages;

    @JsonField(name = "types_to_show")
    public List<String> typesToShow;

    /**
     * May hold null entries when an array element is not an object.
     */
    @JsonField(name = "popular_courses")
    public List<PopularCoursesDTO> popularCourses;

    @JsonField(name = "school_standards")
    public List<String> schoolStandards;

    @JsonField(name = "work_experiences")
    public List<String> workExperiences;

    /**
     * This JSON name is camel case, unlike the other keys, and must match the payload exactly.
     */
    @JsonField(name = "buttonTextToDisplay")
    public String buttonTextToDisplay;

    @JsonField(name = "applying_to_info")
    public String applyingToInfo;

    @JsonField(name = "submit_cta_text")
    public String submitCtaText;

    @JsonField(name = "detail_source")
    public String detailSource;

    @JsonField(name = "is_woman_returning_to_work")
    public boolean womanReturningToWork;

    @JsonField(name = "is_from_application")
    public boolean fromApplication;

    @JsonField(name = "heading")
    public HeadingDTO heading;

    @JsonField(name = "input_fields_to_show")
    public InputFieldsToShowDTO inputFieldsToShow;

    @JsonField(name = "to_reconfirm_personal_details")
    public boolean reconfirmPersonalDetails;

    @JsonField(name = "to_show_reconfirm_flow")
    public boolean showReconfirmFlow;

    @JsonObject
    public static class CurrentCityDTO {
        @JsonField(name = "id")
        public int id;

        @JsonField(name = "name")
        public String name;

        @JsonField(name = "short_name")
        public String shortName;
    }

    @JsonObject
    public static class GenderDTO {

        @JsonField(name = "others")
        public List<String> others;

        @JsonField(name = "parent")
        public List<String> parent;

        @JsonField(name = "selected")
        public String selected;
    }

    @JsonObject
    public static class ProfilePictureDTO {

        @JsonField(name = "name")
        public String name;

        @JsonField(name = "url")
        public String url;
    }

    @JsonObject
    public static class LanguagesDTO implements Parcelable {

        @JsonField(name = "available")
        public List<String> available;

        @JsonField(name = "selected")
        public List<String> selected;

        @JsonField(name = "suggested")
        public List<String> suggested;

        /**
         * Needed because declaring the Parcel constructor removes the implicit default one, and
         * the mapper creates instances with new LanguagesDTO().
         */
        public LanguagesDTO(){

        }

        /**
         * Returns 0 because the parceled contents hold only string lists and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three lists in a fixed order that the Parcel constructor reads back in the
         * same order; changing one without the other swaps the lists. A null list is written as a
         * length marker and comes back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(available);
            dest.writeStringList(selected);
            dest.writeStringList(suggested);
        }

        public LanguagesDTO(Parcel parcel){
            available = parcel.createStringArrayList();
            selected = parcel.createStringArrayList();
            suggested = parcel.createStringArrayList();
        }

        /**
         * Used by Parcel to rebuild instances through the Parcel constructor. newArray returns an
         * array of nulls of the requested size.
         */
        public static final Creator<LanguagesDTO> CREATOR = new Creator<LanguagesDTO>() {
            @Override
            public LanguagesDTO createFromParcel(Parcel parcel) {
                return new LanguagesDTO(parcel);
            }

            @Override
            public LanguagesDTO[] newArray(int i) {
                return new LanguagesDTO[i];
            }
        };

    }

    @JsonObject
    public static class PopularCoursesDTO {

        @JsonField(name = "name")
        public String name;

        @JsonField(name = "short_name")
        public String shortName;
    }

    @JsonObject
    public static class HeadingDTO {

        @JsonField(name = "main_heading")
        public String mainHeading;

        @JsonField(name = "sub_heading")
        public String subHeading;
    }

    /**
     * Each flag is false when its key is missing or null in the JSON.
     */
    @JsonObject
    public static class InputFieldsToShowDTO{
        @JsonField(name = "education")
        public boolean education;

        @JsonField(name = "experience_and_ctc")
        public boolean experienceAndCtc;

        @JsonField(name = "profile_type")
        public boolean profileType;
    }
}
