/*
 * Plain holder for one response: public string and boolean fields bound by LoganSquare
 * annotations, read and written field by field by
 * GetAddOrUpdateExperienceTrainingsResponse$$JsonObjectMapper, with BaseResponse contributing
 * further keys.
 */
package com.zalvinix.app.response.otherExperienceTrainingDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetAddOrUpdateExperienceTrainingsResponse extends BaseResponse {


    /**
     * Left false when the key is absent, since a primitive cannot record that it was missing; the
     * same holds for toParseSuccess and toExecuteSuccess.
     */
    @JsonField(name = "success")
    public boolean success;

    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess;


    /**
     * Strings stay null when absent and are then left out when the object is written.
     */
    @JsonField(name="successCode")
    public String successCode;

    @JsonField(name = "toExecuteSuccess")
    public boolean toExecuteSuccess;

    @JsonField(name = "dialogMsg")
    public String dialogMsg;

    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethodToMakeRequest;


    @JsonField(name="fragmentToStart")
    public String fragmentToStart;

    @JsonField(name = "toastMsg")
    public String toastMsg;

    @JsonField(name = "notificationMsg")
    public String notificationMsg;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor;

    @JsonField(name = "successMsg")
    public String successMsg;

    @JsonField(name="type")
    public String type;

}
