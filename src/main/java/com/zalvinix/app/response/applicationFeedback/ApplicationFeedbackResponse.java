/*
 * Holds the feedback response: a numeric application id and a nested object with two string lists,
 * strengths and gaps, with BaseResponse supplying the shared fields. Each @JsonField name sets
 * that field's JSON key.
 */
package com.zalvinix.app.response.applicationFeedback;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class ApplicationFeedbackResponse extends BaseResponse {

    @JsonField(name = "application_id")
    public int applicationId;

    @JsonField(name = "feedback")
    public FeedbackDTO feedback;

    @JsonObject
    public static class FeedbackDTO {
        @JsonField(name = "strengths")
        public List<String> strengths;

        @JsonField(name = "gaps")
        public List<String> gaps;
    }

}
