/*
 * Holds the extra values of an add-or-update-details response alongside BaseResponse's members.
 * Each member is bound to the JSON key in its @JsonField, which often differs from the Java name.
 */
package com.zalvinix.app.response.addOrUpdateDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetAddOrUpdateAdditionalDetailsResponse extends BaseResponse {

    @JsonField(name = {"dialogMsg"})
    public String dialogMessage;
    @JsonField(name = {"fragmentToStart"})
    public String startFragment;
    @JsonField(name = {"notificationMsg"})
    public String notificationMessage;
    @JsonField(name = {"notificationRibbonColor"})
    public String notificationRibbonColor2;
    @JsonField(name = {"notificationTextColor"})
    public String notificationTextColor2;
    @JsonField(name = {"requestMethodToMakeRequest"})
    public String requestMethod;
    @JsonField(name = {"source"})
    public String source;

    /**
     * Primitive booleans default to false, so a missing key and an explicit false are
     * indistinguishable after parsing.
     */
    @JsonField(name = {"success"})
    public boolean success2;
    @JsonField(name = {"successCode"})
    public String successCode2;
    @JsonField(name = {"successMsg"})
    public String successMessage;
    @JsonField(name = {"toExecuteSuccess"})
    public boolean executeSucceeded;
    @JsonField(name = {"toParseSuccess"})
    public boolean parseSucceeded;
    @JsonField(name = {"toastMsg"})
    public String toastMessage;
    @JsonField(name = {"urlToMakeRequest"})
    public String requestUrl;
}
