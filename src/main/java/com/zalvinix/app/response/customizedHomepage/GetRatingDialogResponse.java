/*
 * Holds the rating-dialog payload on top of BaseResponse; the LoganSquare annotations name the
 * JSON keys its mapper uses.
 */
package com.zalvinix.app.response.customizedHomepage;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetRatingDialogResponse extends BaseResponse{
    /**
     * The JSON key keeps the "to" prefix that the field name drops.
     */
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
