/*
 * Describes the recommended-preferences response: a category holding two lists of label and name
 * pairs, on top of whatever BaseResponse carries. The @JsonField names are the exact JSON keys
 * that the mappers match when reading and writing.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class GetRecommendedPreferencesResponse extends BaseResponse {

    @JsonField(name = "category")
    public CategoryDTO category;

    @JsonObject
    public static class CategoryDTO {
        /**
         * Null when the key is missing or its value is not an array.
         */
        @JsonField(name = "popular")
        public List<PopularDTO> popular;

        @JsonObject
        public static class PopularDTO {
            @JsonField(name = "label")
            public String label;

            @JsonField(name = "name")
            public String name;
        }

        @JsonField(name = "recommended")
        public List<RecommendedDTO> recommended;

        @JsonObject
        public static class RecommendedDTO {
            @JsonField(name = "label")
            public String label;

            @JsonField(name = "name")
            public String name;
        }
    }
}
