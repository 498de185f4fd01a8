/*
 * Declares the shape of the preferences response. GetPreferencesResponse extends BaseResponse and
 * groups its data into static nested DTO classes, each marked @JsonObject, with every mapped field
 * marked @JsonField and given its JSON key. The fields are public and are read and written
 * directly by the mapper classes, so the keys here must stay in step with the keys those mappers
 * match on. Nested classes may share a simple name in different scopes, such as CategoryDTO at the
 * top level and inside SearchFiltersDTO; these are different types with different JSON shapes.
 */
package com.zalvinix.app.response.preferences;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseResponse so that the keys declared there travel in the same JSON object as the
 * fields below.
 */
@JsonObject
public class GetPreferencesResponse extends BaseResponse {

    @JsonField(name = "category")
    public CategoryDTO category;
    @JsonField(name = "form_type")
    public String formType;
    @JsonField(name = "future_plan")
    public FuturePlanDTO futurePlan;
    @JsonField(name = "header")
    public String header;
    @JsonField(name = "heading")
    public HeadingDTO heading;
    /**
     * Primitive booleans default to false. That value remains when the key is absent and is also
     * what gets written out.
     */
    @JsonField(name = "is_from_application")
    public boolean isFromApplication;
    @JsonField(name = "is_personal_details_complete")
    public boolean isPersonalDetailsComplete;
    @JsonField(name = "is_preferences_filled")
    public boolean isPreferencesFilled;
    @JsonField(name = "location")
    public LocationDTO location;
    @JsonField(name = "mode")
    public ModeDTO mode;
    /** False when the form is not to be shown; the app then opens fragmentToStart instead. */
    @JsonField(name = "show_preferences")
    public boolean showPreferences;
    /**
     * This JSON key is camelCase, unlike the snake_case keys around it, and must be matched
     * exactly.
     */
    @JsonField(name = "nextButtonValue")
    public String nextButtonValue;
    @JsonField(name = "preference_type")
    public PreferenceTypeDTO preferenceType;
    /**
     * Stays 0 when progress_percentage is absent, and 0 is then written out like a real value.
     */
    @JsonField(name = "progress_percentage")
    public int progressPercentage;
    @JsonField(name = "redirect_url")
    public String redirectUrl;
    @JsonField(name = "referral")
    public String referral;
    @JsonField(name = "role")
    public String role;
    @JsonField(name = "search_filters")
    public SearchFiltersDTO searchFilters;
    @JsonField(name = "source")
    public String source;
    @JsonField(name = "submit_cta_text")
    public String submitCtaText;
    @JsonField(name = "to_reconfirm_preferences")
    public boolean toReconfirmPreferences;
    @JsonField(name = "to_show_reconfirm_flow")
    public boolean toShowReconfirmFlow;
    @JsonField(name = "to_show_update_later_button")
    public boolean toShowUpdateLaterButton;
    /**
     * Typed Object, so the declared type does not limit the JSON value to a string or a number.
     */
    @JsonField(name = "unique_key")
    public Object uniqueKey;
    @JsonField(name = "user_id")
    public Object userId;

    @JsonObject
    public static class FuturePlanDTO {
        @JsonField(name = "question")
        public String question;
        @JsonField(name = "options")
        public List<OptionsDTO> options;
        /**
         * Starts as an empty list, so an absent key leaves a usable empty list. A key present with
         * a non-array value replaces it with null.
         */
        @JsonField(name = "selected")
        public List<String> selected = new ArrayList<>();

        @JsonObject
        public static class OptionsDTO {
            @JsonField(name = "label")
            public String label;
            @JsonField(name = "value")
            public String value;
        }
    }

    /**
     * The four nested element classes have identical name and label fields but are separate types,
     * so an item cannot be moved from one list to another without copying it.
     */
    @JsonObject
    public static class CategoryDTO {
        @JsonField(name = "available")
        public List<AvailableDTO> available;
        @JsonField(name = "selected")
        public List<SelectedDTO> selected;
        @JsonField(name = "recommended")
        public List<RecommendedDTO> recommended;
        @JsonField(name = "popular")
        public List<PopularDTO> popular;

        @JsonObject
        public static class PopularDTO {
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "label")
            public String label;
        }

        @JsonObject
        public static class RecommendedDTO {
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "label")
            public String label;
        }

        @JsonObject
        public static class SelectedDTO {
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "label")
            public String label;
        }

        @JsonObject
        public static class AvailableDTO {
            @JsonField(name = "name")
            public String name;
            @JsonField(name = "label")
            public String label;
        }
    }

    @JsonObject
    public static class HeadingDTO {
        @JsonField(name = "main_heading")
        public String mainHeading;
        @JsonField(name = "sub_heading")
        public String subHeading;
        @JsonField(name = "popular_section_heading")
        public String popularSectionHeading;
    }

    @JsonObject
    public static class LocationDTO {
        /**
         * Declared as ArrayList rather than List, and the mapper assigns the ArrayList it builds
         * directly.
         */
        @JsonField(name = "available")
        public ArrayList<AvailableDTO> available;
        /**
         * Reuses AvailableDTO, so selected entries carry the same id and name fields as available
         * ones.
         */
        @JsonField(name = "selected")
        public ArrayList<AvailableDTO> selected;
        @JsonField(name = "is_location_prefilled")
        public boolean isLocationPrefilled;

        @JsonObject
        public static class AvailableDTO {
            @JsonField(name = "id")
            public String id;
            @JsonField(name = "name")
            public String name;
        }
    }

    @JsonObject
    public static class ModeDTO {
        @JsonField(name = "options")
        public ArrayList<String> options;
        @JsonField(name = "selected")
        public ArrayList<String> selected;
    }

    @JsonObject
    public static class PreferenceTypeDTO {
        @JsonField(name = "options")
        public ArrayList<String> options;
        @JsonField(name = "selected")
        public ArrayList<String> selected;
    }

    /**
     * Inside this class, the names CategoryDTO and LocationDTO refer to its own nested classes
     * below, which shadow the top-level classes of the same names.
     */
    @JsonObject
    public static class SearchFiltersDTO {

        @JsonField(name = "category")
        public CategoryDTO category;
        @JsonField(name = "location")
        public LocationDTO location;
        /**
         * Bound to the key is_work_from_home_checked, which differs from the field name.
         */
        @JsonField(name = "is_work_from_home_checked")
        public boolean isWorkFromHome;
        @JsonField(name = "matching_preference_type")
        public String matchingPreferenceType;
        @JsonField(name = "to_include_internship")
        public boolean toIncludeInternship;
        @JsonField(name = "part_time")
        public boolean partTime;

        @JsonObject
        public static class CategoryDTO {
            /**
             * A string-to-string map read from a JSON object, unlike the list of name/label
             * objects in the top-level CategoryDTO.
             */
            @JsonField(name = "available")
            public Map<String, String> available;
            @JsonField(name = "selected")
            public ArrayList<String> selected;
        }

        @JsonObject
        public static class LocationDTO {
            @JsonField(name = "available")
            public Map<String, String> available;
            @JsonField(name = "selected")
            public ArrayList<String> selected;
        }
    }
}
