/*
 * Holds the values of one JSON response object as public fields, each read and written under the
 * key named in its @JsonField annotation. BaseResponse$$JsonObjectMapper creates instances with
 * new BaseResponse() and assigns these fields directly, so its key list must match these
 * annotations. errorThrown is converted through ValidationErrorConverter.
 */
package com.zalvinix.app.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.Map;

import app.util2.ValidationErrorConverter;

/**
 * The mapper needs the no-argument constructor and public fields, because it assigns each field
 * directly from its own class.
 */
@JsonObject
public class BaseResponse {

    @JsonField(name = "success")
    public boolean success ;

    @JsonField(name = "successMsg")
    public String successMsg;

    @JsonField(name = "message")
    public String message;

    @JsonField(name = "count")
    public int count;

    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess;

    @JsonField(name = "successCode")
    public String successCode;

    @JsonField(name = "toExecuteSuccess")
    public boolean toExecuteSuccess;

    @JsonField(name = "dialogMsg")
    public String dialogMsg;

    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest;

    @JsonField(name = "internshipUrl")
    public String internshipUrl;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethodToMakeRequest;

    @JsonField(name = "fragmentToStart")
    public String fragmentToStart;

    @JsonField(name = "toastMsg")
    public String toastMsg;

    @JsonField(name = "notificationMsg")
    public String notificationMsg;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor;

    @JsonField(name = "errorCode")
    public String errorCode;

    /**
     * The converter turns the JSON value into this String and back, instead of plain string
     * reading and writing.
     */
    @JsonField(name = "errorThrown", typeConverter = ValidationErrorConverter.class)
    public String errorThrown;

    @JsonField(name = "errorMsg")
    public String errorMsg;

    @JsonField(name = "supportedVersion")
    public String supportedVersion;

    @JsonField(name = "dialogButtonValue")
    public String dialogButtonValue;

    @JsonField(name = "addToBackStack")
    public boolean addToBackStack;

    @JsonField(name = "webviewTextMsg")
    public String webviewTextMsg;

    @JsonField(name = "isTypeWebview")
    public boolean isTypeWebview;

    @JsonField(name = "bundleExtras")
    public String bundleExtras;

    /**
     * Null when the key is missing or its value is not a JSON object; values inside the map may be
     * null, and a JSON number or boolean is stored as its text.
     */
    @JsonField(name = "bundleData")
    public Map<String, String> bundleData;
}
