/*
 * Response model that adds the JSON "url" value, stored as trainingUrl, to the fields inherited
 * from BaseResponse.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetTrainingLinkResponse extends BaseResponse {

    @JsonField(name = "url")
    public String trainingUrl;
}
