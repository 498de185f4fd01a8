/*
 * Holds the server's first reply to a password update, with a flag for showing the old-password
 * field and the inherited BaseResponse fields.
 */
package com.zalvinix.app.response.updatePassword;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

/**
 * Initial Response coming from server
 */

@JsonObject
public class UpdatePasswordInitialResponse extends BaseResponse {

    @JsonField(name = "to_show_old_password")
    public boolean showOldPassword;

}
