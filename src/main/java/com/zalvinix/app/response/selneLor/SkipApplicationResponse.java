/*
 * Result of skipping an application, carrying the last applied application, job profile, job data,
 * employment type and referral as strings; two further detail objects are excluded from JSON.
 */
package com.zalvinix.app.response.selneLor;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

@JsonObject
public class SkipApplicationResponse extends BaseResponse {
    @JsonField(name = "last_applied_application_id")
    public String lastAppliedApplicationId;

    @JsonField(name = "last_applied_job_profile")
    public String lastAppliedJobProfile;

    @JsonField(name = "job_data")
    public String jobData;


    @JsonField(name = "employment_type")
    public String employmentType;

    @JsonField(name = "sequential_apply_referral")
    public String sequentialApplyReferral;

    @JsonIgnore
    public GetJobDetailResponse jobDetail;

    @JsonIgnore
    public RalteZoResponse internshipDetails;
}
