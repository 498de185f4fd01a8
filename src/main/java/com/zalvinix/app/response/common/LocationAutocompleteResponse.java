/*
 * Holds the answer to a location autocomplete request: the request and message fields plus a list
 * of matching locations. Each field is bound to a JSON key through its @JsonField name, and each
 * list entry is a ResultDTO with its own id, names and place id.
 */
package com.zalvinix.app.response.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class LocationAutocompleteResponse extends BaseResponse {
    @JsonField(name = "urlToMakeRequest")
    public String requestUrl;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethod;

    @JsonField(name = "toParseSuccess")
    public boolean parseSuccess;

    @JsonField(name = "toExecuteSuccess")
    public boolean executeSuccess;

    @JsonField(name = "success")
    public boolean success4;

    @JsonField(name = "dialogMsg")
    public String dialogMsg3;

    @JsonField(name = "fragmentToStart")
    public String fragmentToStart3;

    @JsonField(name = "toastMsg")
    public String toastMsg3;

    @JsonField(name = "notificationMsg")
    public String notificationMsg3;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor4;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor4;

    /**
     * Stays null when the JSON had no array under "result".
     */
    @JsonField(name = "result")
    public List<ResultDTO> results;

    @JsonField(name = "successCode")
    public String successCode4;

    @JsonObject
    public static class ResultDTO {
        /**
         * Bound to the JSON key "id"; it keeps 0 when that key is absent.
         */
        @JsonField(name = "id")
        public int locationId;

        @JsonField(name = "short_name")
        public String shortName;

        @JsonField(name = "name")
        public String name;

        @JsonField(name = "place_id")
        public String placeId;
    }
}
