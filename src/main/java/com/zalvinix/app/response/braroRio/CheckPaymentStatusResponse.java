/*
 * A BaseResponse plus two optional strings, payment_status and redirect_url, each left null when
 * its key is absent and then left out on output.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class CheckPaymentStatusResponse extends BaseResponse {
    @JsonField(name = "payment_status")
    public String paymentStatus;
    @JsonField(name = "redirect_url")
    public String redirectUrl;

}
