/*
 * Response carrying one optional url string on top of the BaseResponse fields. The url is null
 * when its key is missing.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetOnlineTrainingsDataResponse extends BaseResponse {
    @JsonField(name = "url")
    public String url;
}
