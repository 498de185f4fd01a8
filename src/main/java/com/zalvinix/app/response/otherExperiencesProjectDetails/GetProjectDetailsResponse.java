/*
 * Holds a project details response: BaseResponse fields plus success flags, messages, a request
 * method and URL, a success code, a fragment name, a type, and notification text and colours. Each
 * field is mapped to JSON under the name in its annotation.
 */
package com.zalvinix.app.response.otherExperiencesProjectDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetProjectDetailsResponse extends BaseResponse{

    /**
     * This is a primitive, so a response without this key reads as false.
     */
    @JsonField(name = "success")
    public boolean success;

    @JsonField(name = "successMsg")
    public String successMsg;

    @JsonField(name = "dialogMsg")
    public String dialogMsg;

    @JsonField(name = "toastMsg")
    public String toastMsg;

    /**
     * This field is filled from the JSON key "toParseSuccess", not from its own name.
     */
    @JsonField(name = "toParseSuccess")
    public boolean parseSuccess;

    /**
     * This field is filled from the JSON key "toExecuteSuccess" and stays false when that key is
     * missing.
     */
    @JsonField(name = "toExecuteSuccess")
    public boolean executeSuccess;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethodToMakeRequest;

    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest;

    @JsonField(name = "successCode")
    public String successCode;

    @JsonField(name = "fragmentToStart")
    public String fragmentToStart;

    @JsonField(name = "type")
    public String type;

    @JsonField(name = "notificationMsg")
    public String notificationMsg;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor;

}
