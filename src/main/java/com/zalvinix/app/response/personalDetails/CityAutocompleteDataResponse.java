/*
 * Holds a city autocomplete response: the BaseResponse fields plus a list of matching entries,
 * each with an id, name, short name and place id, mapped to JSON by the annotation names.
 */
package com.zalvinix.app.response.personalDetails;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class CityAutocompleteDataResponse extends BaseResponse {

    /**
     * The JSON key is the singular "result". The list is null when that key is absent or is not an
     * array.
     */
    @JsonField(name = "result")
    public List<ResultDTO> results;

    @JsonObject
    public static class ResultDTO {
        @JsonField(name = "id")
        public int id;

        @JsonField(name = "name")
        public String name;

        @JsonField(name = "short_name")
        public String shortName;

        @JsonField(name = "place_id")
        public String placeId;
    }
}
