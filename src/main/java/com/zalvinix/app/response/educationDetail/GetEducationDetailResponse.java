/*
 * Holds the education-detail response, whose fields LoganSquare maps to the JSON keys named in the
 * @JsonField annotations. It has three nested DTO types: a header message, a last-updated
 * timestamp and the list of education entries. The mapper classes write these public fields
 * directly and create instances with the no-argument constructors. Only the education entry type
 * also implements Android's Parcelable, so single entries can be put in a Parcel. Fields that are
 * not annotated here, the inherited BaseResponse ones, are handled by the BaseResponse mapper.
 */
package com.zalvinix.app.response.educationDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;

@JsonObject
public class GetEducationDetailResponse extends BaseResponse {

    @JsonField(name = "buttonTextToDisplay")
    public String buttonTextToDisplay;

    @JsonField(name = "header")
    public String header;

    /**
     * The field name differs from the JSON key; the mapper looks up ralteZoHeaderMessage and
     * stores the result in this field.
     */
    @JsonField(name = "ralteZoHeaderMessage")
    public RalteZoHeaderMessageDTO internshipDetailHeaderMessage;

    /**
     * The seven availability flags are primitives, so an absent key leaves them false, and they
     * are always written on output.
     */
    @JsonField(name = "is_complete")
    public boolean isComplete;

    @JsonField(name = "is_diploma_details_available")
    public boolean isDiplomaDetailsAvailable;

    @JsonField(name = "is_pg_details_available")
    public boolean isPgDetailsAvailable;

    @JsonField(name = "is_phd_details_available")
    public boolean isPhdDetailsAvailable;

    @JsonField(name = "is_secondary_details_available")
    public boolean isSecondaryDetailsAvailable;

    @JsonField(name = "is_senior_secondary_details_available")
    public boolean isSeniorSecondaryDetailsAvailable;

    @JsonField(name = "is_ug_details_available")
    public boolean isUgDetailsAvailable;

    @JsonField(name = "last_updated_at")
    public LastUpdatedAtDTO lastUpdatedAt;

    @JsonField(name = "profile_msg")
    public String profileMsg;

    @JsonField(name = "profile_status")
    public String profileStatus;

    /**
     * The field is declared as ArrayList because the mapper assigns an ArrayList here; it stays
     * null when the key is absent or its value is not an array.
     */
    @JsonField(name = "student_education_details_data")
    public ArrayList<StudentEducationDetailsDataDTO> studentEducationDetailsData;

    /**
     * Has no Parcelable support, unlike the education entry type, so it can only travel as JSON.
     */
    @JsonObject
    public static class RalteZoHeaderMessageDTO {

        @JsonField(name = "content")
        public String content;

        @JsonField(name = "header")
        public String header;

        @JsonField(name = "pro_tip")
        public String proTip;
    }

    /**
     * Keeps the date and timezone as raw strings; nothing here parses them into a time value.
     */
    @JsonObject
    public static class LastUpdatedAtDTO {

        @JsonField(name = "date")
        public String date;

        @JsonField(name = "timezone")
        public String timezone;

        /**
         * Defaults to 0 when timezone_type is absent, and 0 is what serialize then writes.
         */
        @JsonField(name = "timezone_type")
        public int timezoneType;
    }

    @JsonObject
    public static class StudentEducationDetailsDataDTO implements Parcelable {
        /**
         * Android uses this to rebuild entries, and arrays of entries, from a Parcel;
         * createFromParcel calls the Parcel constructor, which must read fields in the order
         * writeToParcel writes them.
         */
        public static final Parcelable.Creator<StudentEducationDetailsDataDTO> CREATOR = new Parcelable.Creator<StudentEducationDetailsDataDTO>() {
            @Override
            public GetEducationDetailResponse.StudentEducationDetailsDataDTO createFromParcel(Parcel parcel) {
                return new GetEducationDetailResponse.StudentEducationDetailsDataDTO(parcel);
            }

            @Override
            public GetEducationDetailResponse.StudentEducationDetailsDataDTO[] newArray(int size) {
                return new GetEducationDetailResponse.StudentEducationDetailsDataDTO[size];
            }
        };
        @JsonField(name = "board")
        public String board;
        @JsonField(name = "college")
        public String college;
        @JsonField(name = "college_details_last_updated")
        public String collegeDetailsLastUpdated;
        @JsonField(name = "degree")
        public String degree;
        @JsonField(name = "degree_id")
        public String degreeId;
        @JsonField(name = "degree_status")
        public String degreeStatus;
        @JsonField(name = "degree_type")
        public String degreeType;
        @JsonField(name = "education_type")
        public String educationType;
        @JsonField(name = "end_year")
        public String endYear;
        @JsonField(name = "id")
        public String id;
        @JsonField(name = "institute_id")
        public String instituteId;
        @JsonField(name = "is_pursuing")
        public String isPursuing;
        @JsonField(name = "performance")
        public String performance;
        @JsonField(name = "performance_scale")
        public String performanceScale;
        @JsonField(name = "school")
        public String school;
        @JsonField(name = "start_year")
        public String startYear;
        @JsonField(name = "stream")
        public String stream;
        @JsonField(name = "stream_id")
        public String streamId;
        @JsonField(name = "type")
        public String type;

        public StudentEducationDetailsDataDTO() {
        }

        /**
         * Reads in exactly the order writeToParcel writes, starting with id and ending with board;
         * this order differs from the declaration order, so any field added later has to go into
         * both methods at the same position.
         */
        public StudentEducationDetailsDataDTO(Parcel parcel) {
            this.id = parcel.readString();
            this.isPursuing = parcel.readString();
            this.degreeType = parcel.readString();
            this.instituteId = parcel.readString();
            this.type = parcel.readString();
            this.degreeId = parcel.readString();
            this.degree = parcel.readString();
            this.degreeStatus = parcel.readString();
            this.endYear = parcel.readString();
            this.performanceScale = parcel.readString();
            this.performance = parcel.readString();
            this.streamId = parcel.readString();
            this.stream = parcel.readString();
            this.startYear = parcel.readString();
            this.college = parcel.readString();
            this.educationType = parcel.readString();
            this.collegeDetailsLastUpdated = parcel.readString();
            this.school = parcel.readString();
            this.board = parcel.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written, with no file descriptors or other
            // special objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // readString on the other side returns null for a null written here, so null fields
            // survive a round trip through the Parcel.
            parcel.writeString(this.id);
            parcel.writeString(this.isPursuing);
            parcel.writeString(this.degreeType);
            parcel.writeString(this.instituteId);
            parcel.writeString(this.type);
            parcel.writeString(this.degreeId);
            parcel.writeString(this.degree);
            parcel.writeString(this.degreeStatus);
            parcel.writeString(this.endYear);
            parcel.writeString(this.performanceScale);
            parcel.writeString(this.performance);
            parcel.writeString(this.streamId);
            parcel.writeString(this.stream);
            parcel.writeString(this.startYear);
            parcel.writeString(this.college);
            parcel.writeString(this.educationType);
            parcel.writeString(this.collegeDetailsLastUpdated);
            parcel.writeString(this.school);
            parcel.writeString(this.board);
        }
    }
}
