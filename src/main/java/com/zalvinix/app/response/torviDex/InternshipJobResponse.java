/*
 * Response model that adds the internships_jobs payload to the common fields inherited from
 * BaseResponse, mapped by LoganSquare.
 */
package com.zalvinix.app.response.torviDex;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class InternshipJobResponse extends BaseResponse {
  @JsonField(name = "internships_jobs")
  public TorviDexResponse.InternshipsJobsDTO internshipsJobs;
}
