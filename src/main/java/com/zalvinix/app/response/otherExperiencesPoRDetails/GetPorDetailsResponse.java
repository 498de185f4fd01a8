/*
 * Holds a PoR details response: the BaseResponse fields plus success flags, message texts, a
 * request method and URL, a success code, a fragment name, a type, and notification text and
 * colours. Each field is read from and written to JSON under the name given in its annotation.
 */
package com.zalvinix.app.response.otherExperiencesPoRDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetPorDetailsResponse extends BaseResponse{

    /**
     * This is a primitive, so a missing key leaves it false, and that cannot be told apart from an
     * explicit false.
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
     * The JSON key "toParseSuccess" differs from the field name. Code that reads or builds JSON
     * has to use the annotation name.
     */
    @JsonField(name = "toParseSuccess")
    public boolean parseSuccess;

    /**
     * This field is filled from the key "toExecuteSuccess" and defaults to false when that key is
     * absent.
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
