/*
 * Holds the reply fields that its JSON mapper fills by the name given in each JsonField
 * annotation, on top of the fields inherited from BaseResponse.
 */
package com.zalvinix.app.response.workAndOtherExperienceDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetDeleteExperienceResponse extends BaseResponse {
    /**
     * The three boolean flags default to false and stay false when the reply omits them or sends a
     * value the mapper cannot read as true.
     */
    @JsonField(name = "success")
    public boolean success;
    @JsonField(name = "type")
    public String type;
    @JsonField(name = "id")
    public String id;
    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess;
    @JsonField(name = "successCode")
    public String successCode;
    @JsonField(name = "toExecuteSuccess")
    public boolean toExecuteSuccess;
    /**
     * String fields stay null when absent or JSON null, and the mapper leaves null ones out when
     * writing.
     */
    @JsonField(name = "dialogMsg")
    public String dialogMsg;
    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest;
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
}
