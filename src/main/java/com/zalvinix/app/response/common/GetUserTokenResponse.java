/*
 * Holds the user token and user id returned by the server, on top of the fields of BaseResponse.
 */
package com.zalvinix.app.response.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetUserTokenResponse extends BaseResponse {
    @JsonField(name = "user_token")
    public String userToken;

    @JsonField(name = "user_id")
    public String userId;

}
