/*
 * Holds the fields of one JSON response on top of those inherited from BaseResponse.
 * AddBookmarkResponse$$JsonObjectMapper reads and writes each public field under the key named in
 * its @JsonField.
 */
package com.zalvinix.app.response.jobDetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class AddBookmarkResponse extends BaseResponse {

    /**
     * Being primitive, success parses as false when its key is absent and is always serialized.
     * The String fields instead stay null when their key is missing and are omitted on output.
     */
    @JsonField(name = "success")
    public boolean success;
    @JsonField(name = "successCode")
    public String successCode;
    @JsonField(name = "dialogMsg")
    public String dialogMsg;
    @JsonField(name = "toastMsg")
    public String toastMsg;
    @JsonField(name = "notificationMsg")
    public String notificationMsg;
    @JsonField(name = "notificationTextColor")
    public String notificationTextColor;
    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor;
    /**
     * Like success, both flags default to false when their keys are missing.
     */
    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess;
    @JsonField(name = "toExecuteSuccess")
    public boolean toExecuteSuccess;
    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest;
    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethodToMakeRequest;
    @JsonField(name = "fragmentToStart")
    public String fragmentToStart;


}
