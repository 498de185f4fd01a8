/*
 * Holds the result of submitting preferences: six completion flags, a progress number and two
 * strings, plus the fields of BaseResponse. Each @JsonField name is the key its mapper reads and
 * writes.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class SubmitPreferencesResponse extends BaseResponse {

    @JsonField(name = "is_education_details_complete")
    public boolean educationDetailsComplete;

    @JsonField(name = "is_experiences_complete")
    public boolean experiencesComplete;

    @JsonField(name = "is_other_details_complete")
    public boolean otherDetailsComplete;

    @JsonField(name = "is_personal_details_complete")
    public boolean personalDetailsComplete;

    @JsonField(name = "is_preferences_complete")
    public boolean preferencesComplete;

    @JsonField(name = "is_skills_complete")
    public boolean skillsComplete;

    /**
     * Because this is a primitive, a missing or null progress_percentage reads as 0 and cannot be
     * told apart from a real 0.
     */
    @JsonField(name = "progress_percentage")
    public int progressPercentage;

    @JsonField(name = "submit_cta_text")
    public String submitCtaText;

    @JsonField(name = "successFragment")
    public String successFragment;
}
