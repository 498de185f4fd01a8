/*
 * Adds to BaseResponse one flag read from the key can_resend_and_sent.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ResendOtpResponse extends BaseResponse {
    @JsonField(name = "can_resend_and_sent")
    public boolean canResendAndSent;
}
