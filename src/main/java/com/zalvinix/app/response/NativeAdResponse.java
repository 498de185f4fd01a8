/*
 * Holds the ad_type, cms_app_content_id and marketing_first_container_html values on top of
 * BaseResponse's members, each under the key in its @JsonField.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class NativeAdResponse extends BaseResponse {
    @JsonField(name = "ad_type")
    public String adType;

    @JsonField(name = "cms_app_content_id")
    public int cmsAppContentId;

    @JsonField(name = "marketing_first_container_html")
    public String marketingFirstContainerHtml;
}
