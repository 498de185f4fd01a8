/*
 * Holds the forgot-password reply: two strings added to the BaseResponse fields, set directly by
 * its JSON mapper.
 */
package com.zalvinix.app.response.forgotPassword;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class ForgotPasswordResponse extends BaseResponse {

    @JsonField(name = "successPage")
    public String successPage;

    @JsonField(name = "rsaPubKey")
    public String rsaPubKey;

}
