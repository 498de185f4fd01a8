/*
 * Holds banner data parsed from JSON: five optional strings bound to their keys, plus the
 * BaseResponse fields. Any string absent from the JSON stays null.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetBannerDataResponse extends BaseResponse {
    @JsonField(name = "ad_id")
    public String adId;

    @JsonField(name = "image")
    public String image;

    @JsonField(name = "url")
    public String url;

    @JsonField(name = "action")
    public String action;

    @JsonField(name = "fragment_tag")
    public String fragmentTag;
}
