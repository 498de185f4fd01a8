/*
 * Holds a location autocomplete response: the BaseResponse fields plus an integer location id read
 * from "location_id", which is 0 when that key is absent.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

@JsonObject
public class GetLocationsAutocompleteDataResponse extends BaseResponse {

    @JsonField(name = "location_id")
    public int locationId;
}
