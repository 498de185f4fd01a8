/*
 * Holds three optional strings from the server's reply to a password update, together with the
 * fields inherited from BaseResponse.
 */
package com.zalvinix.app.response.updatePassword;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

/**
 * Response coming from server on Updating password
 */
@JsonObject
public class UpdatePasswordResponse extends BaseResponse {
    @JsonField(name = "successPage")
    public String successPage;
    @JsonField(name = "successFragment")
    public String successFragment;
    /**
     * The JSON key successMsg is read into successMsg12, so code must use this field name.
     */
    @JsonField(name = "successMsg")
    public String successMsg12;
}
