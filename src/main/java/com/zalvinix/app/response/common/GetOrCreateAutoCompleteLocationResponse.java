/*
 * Holds the result of a get-or-create location request: the location_id plus the request and
 * message fields returned with it, all bound to JSON keys through @JsonField names, with the rest
 * coming from BaseResponse.
 */
package com.zalvinix.app.response.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetOrCreateAutoCompleteLocationResponse extends BaseResponse {

    @JsonField(name = "urlToMakeRequest")
    public String requestUrl;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethod;

    @JsonField(name = "toParseSuccess")
    public boolean parseSuccess;

    @JsonField(name = "toExecuteSuccess")
    public boolean executeSuccess;

    /**
     * A key missing from the JSON leaves these primitives at false or 0, and the mapper still
     * writes those defaults back out.
     */
    @JsonField(name = "success")
    public boolean success3;

    @JsonField(name = "dialogMsg")
    public String dialogMsg2;

    @JsonField(name = "fragmentToStart")
    public String fragmentToStart2;

    @JsonField(name = "toastMsg")
    public String toastMsg2;

    @JsonField(name = "notificationMsg")
    public String notificationMsg2;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor3;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor3;

    @JsonField(name = "location_id")
    public int locationId;

    @JsonField(name = "successCode")
    public String successCode3;
}
