/*
 * Holds the autocomplete response: two string lists plus string and boolean fields, filled and
 * written directly through public fields by
 * GetExperienceTrainingDetailsAutocompleteResponse$$JsonObjectMapper on top of BaseResponse's
 * keys.
 */
package com.zalvinix.app.response.otherExperienceTrainingDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class GetExperienceTrainingDetailsAutocompleteResponse extends BaseResponse {

    /**
     * Null when the key is missing or its value is not an array; may contain null entries read
     * from the array.
     */
    @JsonField(name="courses")
    public List<String> courses;


    @JsonField(name = "success")
    public boolean success;

    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess;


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

    /**
     * The mapper reads and writes this under the key shown in the annotation, not under the field
     * name.
     */
    @JsonField(name="expereince_organizations")
     public List<String> experienceOrganizations;
}
