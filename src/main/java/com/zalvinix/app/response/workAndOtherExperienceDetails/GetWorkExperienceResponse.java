/*
 * Holds the work-experience response as public fields bound to JSON keys by LoganSquare
 * annotations, extending BaseResponse for its shared fields. Four lists reuse
 * StudentExperienceResponse for internships, jobs, projects and trainings, while positions,
 * badges, a header message and a last-updated timestamp have their own types, three of them nested
 * static classes below. Each class is read and written by its matching JsonObjectMapper, which
 * leaves a list field null when the JSON value is not an array.
 */
package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.resume.StudentExperienceResponse;

import java.util.List;

@JsonObject
public class GetWorkExperienceResponse extends BaseResponse{

    @JsonField(name = "student_experiences_internship_data")
    public List<StudentExperienceResponse> studentExperiencesInternshipData;

    @JsonField(name = "student_experiences_job_data")
    public List<StudentExperienceResponse> studentExperiencesJobData;

    @JsonField(name = "last_updated_at")
    public LastUpdatedAtDTO lastUpdatedAt;

    /**
     * Filled from the key ralteZoHeaderMessage; the JSON must use that key, not the Java field
     * name.
     */
    @JsonField(name = "ralteZoHeaderMessage")
    public RalteZoHeaderMessageDTO internshipDetailHeaderMessage;

    @JsonField(name = "student_projects_data")
    public List<StudentExperienceResponse> studentProjectsData;

    @JsonField(name = "student_position_of_responsibilities_data")
    public List<StudentPositionOfResponsibilitiesDataDTO> studentPositionOfResponsibilitiesData;

    @JsonField(name = "student_trainings_data")
    public List<StudentExperienceResponse> studentTrainingsData;

    @JsonField(name = "student_trainings_badges_data")
    public List<String> studentTrainingsBadgesData;

    /**
     * Primitive flags stay false when the key is absent and are always serialized.
     */
    @JsonField(name = "success")
    public boolean success;

    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess;

    @JsonField(name = "successCode")
    public String successCode;

    @JsonField(name = "toExecuteSuccess")
    public boolean toExecuteSuccess;

    @JsonField(name = "dialogMsg")
    public String dialogMsg;

    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethodToMakeRequest;

    @JsonField(name = "fragmentToStart")
    public String fragmentToStart;

    @JsonField(name = "toastMsg")
    public String toastMsg;

    @JsonField(name = "notificationMsg")
    public String notificationMsg;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor;

    /**
     * One entry of student_position_of_responsibilities_data; the JSON key id maps to positionId
     * and reads as 0 when absent.
     */
    @JsonObject
    public static class StudentPositionOfResponsibilitiesDataDTO {
        @JsonField(name = "id")
        public int positionId;

        @JsonField(name = "description")
        public String description;

    }

    @JsonObject
    public static class RalteZoHeaderMessageDTO {
        @JsonField(name = "header")
        public String header;

        @JsonField(name = "content")
        public String content;

        @JsonField(name = "pro_tip")
        public String proTip;

    }

    /**
     * Timestamp split into date text, timezone text and a numeric timezone_type, which reads as 0
     * when absent.
     */
    @JsonObject
    public static class LastUpdatedAtDTO {
        @JsonField(name = "date")
        public String date;

        @JsonField(name = "timezone_type")
        public int timezoneType;

        @JsonField(name = "timezone")
        public String timezone;

    }
}
