/*
 * A reply whose "data" object maps string keys to Boolean values, with its other keys handled as
 * BaseResponse fields.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

@JsonObject
public class OnlinePresenceResponse extends BaseResponse {

    @JsonField(name = "data")
    public Map<String, Boolean> onlineStatus;
}
