/*
 * Data model for the skill details response. The JsonField names give the JSON keys that the
 * mapper classes match, while the Java field names are used only on the Java side. It extends
 * BaseResponse, so the parent mapper fills the shared keys.
 */
package com.zalvinix.app.response.skills;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;

@JsonObject
public class GetSkillDetailsResponse extends BaseResponse {

    /**
     * Null when the key is missing or is not an array; it may also contain null elements.
     */
    @JsonField(name = "student_skills_data")
    public ArrayList<StudentSkillsDataDTO> studentSkillsData;

    /**
     * The JSON key is ralteZoHeaderMessage, not the field name. The mapper matches on
     * that key, so the key must stay as it is.
     */
    @JsonField(name = "ralteZoHeaderMessage")
    public RalteZoHeaderMessageDTO internshipDetailHeader;


    @JsonObject
    public static class StudentSkillsDataDTO {

        /**
         * Every scalar here is a String, so numeric or boolean input is kept as its text form.
         */
        @JsonField(name = "id")
        public String skillId;

        @JsonField(name = "last_updated_at")
        public LastUpdatedAtDTO lastUpdatedAt;

        @JsonField(name = "level")
        public String skillLevel;

        @JsonField(name = "name")
        public String skillName;

        @JsonField(name = "to_show_in_resume")
        public String showInResume;

        @JsonObject
        public static class LastUpdatedAtDTO {
            @JsonField(name = "date")
            public String date;

            @JsonField(name = "timezone_type")
            public String timezoneType;

            @JsonField(name = "timezone")
            public String timezone;
        }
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
}
