/*
 * Holds one experience entry of a resume, with public fields bound to JSON keys through
 * @JsonField, which the mapper classes read and write directly. It is also Parcelable, so it can
 * be sent between Android components: writeToParcel and the Parcel constructor move the same
 * fields in one fixed order, and the nested LocationDTO does the same for its own fields.
 */
package com.zalvinix.app.response.resume;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The mappers touch these fields by name, so renaming or retyping a field means the mapper code
 * has to match.
 */
@JsonObject
public class StudentExperienceResponse implements Parcelable {


    @JsonField(name = "is_editable")
    public boolean editable;

    @JsonField(name = "project_link")
    public String projectLink;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "display_location")
    public String displayLocation;

    @JsonField(name = "id")
    public int experienceId;

    @JsonField(name = "experience_type")
    public String experienceType;

    @JsonField(name = "experience_organization")
    public String experienceOrganization;

    @JsonField(name = "designation")
    public String designation;

    @JsonField(name = "profile")
    public String profile;

    @JsonField(name = "work_duration")
    public String workDuration;

    @JsonField(name = "location")
    public LocationDTO location;

    @JsonField(name = "is_work_from_home")
    public boolean workFromHome;

    @JsonField(name = "description")
    public String description;

    @JsonField(name = "is_on_going")
    public boolean onGoing;

    @JsonField(name = "start_date")
    public String startDate;

    @JsonField(name = "end_date")
    public String endDate;

    @JsonField(name = "start_date_display")
    public String startDateDisplay;

    @JsonField(name = "end_date_display")
    public String endDateDisplay;

    @JsonField(name = "training")
    public String training;

    /**
     * Needed by the JSON mapper, which creates an empty instance before filling in the fields.
     */
    public StudentExperienceResponse() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here differs from the order the fields are declared in; the Parcel constructor
        // reads in exactly this order, so a new field has to go at the same position in both.
        parcel.writeString(displayLocation);
        parcel.writeInt(experienceId);
        parcel.writeString(experienceType);
        parcel.writeString(experienceOrganization);
        parcel.writeString(designation);
        parcel.writeString(profile);
        // Writes the class name and then the contents; a null location is written as a marker and
        // is read back as null.
        parcel.writeParcelable(location, i);
        // A Parcel stores each boolean as one byte, 1 or 0, which is read back with != 0.
        parcel.writeByte((byte) (workFromHome ? 1 : 0));
        parcel.writeString(description);
        parcel.writeByte((byte) (onGoing ? 1 : 0));
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(startDateDisplay);
        parcel.writeString(endDateDisplay);
        parcel.writeByte((byte) (editable ? 1 : 0));
        parcel.writeString(projectLink);
        parcel.writeString(title);
        parcel.writeString(training);
    }

    public StudentExperienceResponse(Parcel in) {
        displayLocation = in.readString();
        experienceId = in.readInt();
        experienceType = in.readString();
        experienceOrganization = in.readString();
        designation = in.readString();
        profile = in.readString();
        // The class loader resolves the class name that writeParcelable stored.
        location = in.readParcelable(LocationDTO.class.getClassLoader());
        workFromHome = in.readByte() != 0;
        description = in.readString();
        onGoing = in.readByte() != 0;
        startDate = in.readString();
        endDate = in.readString();
        startDateDisplay = in.readString();
        endDateDisplay = in.readString();
        editable = in.readByte() != 0;
        projectLink = in.readString();
        title = in.readString();
        training = in.readString();
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StudentExperienceResponse> CREATOR = new Parcelable.Creator<StudentExperienceResponse>() {

        @Override
        public StudentExperienceResponse createFromParcel(Parcel parcel) {
            return new StudentExperienceResponse(parcel);
        }

        @Override
        public StudentExperienceResponse[] newArray(int i) {
            // Gives an array of the requested size with every slot null.
            return new StudentExperienceResponse[i];
        }
    };


    /**
     * A static nested class, so the mapper and the Parcel code can create it without an outer
     * instance.
     */
    @JsonObject
    public static class LocationDTO implements Parcelable {

        @JsonField(name = "location_id")
        public String locationId;

        @JsonField(name = "sublocality_level_2")
        public String sublocalityLevel2;

        @JsonField(name = "sublocality_level_1")
        public String sublocalityLevel1;

        @JsonField(name = "locality")
        public String locality;

        @JsonField(name = "administrative_area_level_2")
        public String administrativeAreaLevel2;

        @JsonField(name = "administrative_area_level_1")
        public String administrativeAreaLevel1;

        @JsonField(name = "country")
        public String country;

        @JsonField(name = "lat")
        public String latitude;

        @JsonField(name = "lng")
        public String longitude;

        /**
         * Used by the JSON mapper before it fills in the fields.
         */
        public LocationDTO() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The order must match the reads in the Parcel constructor below.
            out.writeString(locationId);
            out.writeString(sublocalityLevel2);
            out.writeString(sublocalityLevel1);
            out.writeString(locality);
            out.writeString(administrativeAreaLevel2);
            out.writeString(administrativeAreaLevel1);
            out.writeString(country);
            out.writeString(latitude);
            out.writeString(longitude);
        }

        /**
         * Used when the outer writeToParcel call stores this object through writeParcelable.
         */
        public static final Parcelable.Creator<LocationDTO> CREATOR
                = new Parcelable.Creator<LocationDTO>() {
            @Override
            public LocationDTO createFromParcel(Parcel in) {
                return new LocationDTO(in);
            }

            @Override
            public LocationDTO[] newArray(int size) {
                return new LocationDTO[size];
            }
        };

        /**
         * Reads the nine strings back in the order writeToParcel wrote them; any mismatch would
         * put values into the wrong fields.
         */
        public LocationDTO(Parcel in) {
            locationId = in.readString();
            sublocalityLevel2 = in.readString();
            sublocalityLevel1 = in.readString();
            locality = in.readString();
            administrativeAreaLevel2 = in.readString();
            administrativeAreaLevel1 = in.readString();
            country = in.readString();
            latitude = in.readString();
            longitude = in.readString();
        }
    }

}
