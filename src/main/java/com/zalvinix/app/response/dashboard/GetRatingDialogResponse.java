/*
 * Holds rating dialog settings parsed from JSON, plus the BaseResponse fields. It has two booleans
 * that default to false when their keys are missing and three strings that default to null. The
 * boolean fields drop the "to" prefix of their keys, toShowModal and toTakeExternalAction.
 */
package com.zalvinix.app.response.dashboard;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetRatingDialogResponse extends BaseResponse {
    @JsonField(name = "toShowModal")
    public boolean showModal;

    @JsonField(name = "modalMessage")
    public String modalMessage;

    @JsonField(name = "toTakeExternalAction")
    public boolean takeExternalAction;

    @JsonField(name = "externalActionType")
    public String externalActionType;

    @JsonField(name = "appRatingModalType")
    public String appRatingModalType;
}
