/*
 * Holds the reply to a further-assistance submission: success texts, a button label, a blocked
 * flag and an optional nested error with a validation message. Its public fields are set directly
 * by the matching JSON mappers, under the keys named in each annotation.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class SubmitFurtherAssistanceQueryResponse extends BaseResponse {

    @JsonField(name = "successHeading")
    public String successHeading;

    @JsonField(name = "buttonValue")
    public String buttonValue;

    @JsonField(name = "successMsg")
    public String successMsg3;

    @JsonField(name = "blocked_success")
    public boolean blockedSuccess;

    @JsonField(name = "errorThrown")
    public ErrorThrownDTO errorThrown3;

    @JsonObject
    public static class ErrorThrownDTO {

        @JsonField(name = "validationError")
        public ValidationErrorDTO validationError;

        @JsonObject
        public static class ValidationErrorDTO {

            @JsonField(name = "query_data")
            public String queryData;
        }
    }
}
