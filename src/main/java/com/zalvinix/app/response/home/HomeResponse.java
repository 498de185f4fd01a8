/*
 * Declares the shape of the home-screen response as plain public fields. @JsonField gives each
 * field's JSON key, and @JsonObject marks every type that LoganSquare maps. The mapper classes
 * read and write these fields directly and repeat the key strings, so renaming a field or changing
 * a key here has to be matched there. HomeResponse extends BaseResponse, whose fields are handled
 * by that type's mapper but written into the same JSON object.
 */
package com.zalvinix.app.response.home;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@JsonObject
public class HomeResponse extends BaseResponse {

    /**
     * Bound to the key autocomplete_array rather than autocomplete. An absent key leaves this
     * null, and a non-array value sets it to null.
     */
    @JsonField(name = "autocomplete_array")
    public List<String> autocomplete;

    /**
     * A single nested object, not a list.
     */
    @JsonField(name = "dropdown_categories")
    public DropdownCategoriesDTO dropdownCategories;

    /**
     * May contain null items when the JSON array holds nulls; such items are dropped again when
     * written.
     */
    @JsonField(name = "homepage_banner")
    public List<HomepageBannerDTO> homepageBanner;

    @JsonField(name = "image_url")
    public String imageUrl;

    @JsonField(name = "label_text")
    public String labelText;

    @JsonField(name = "popular_categories_internships")
    public List<String> popularCategoriesInternships;

    @JsonField(name = "popular_categories_jobs")
    public List<String> popularCategoriesJobs;

    @JsonField(name = "popular_cities_internships")
    public List<String> popularCitiesInternships;

    @JsonField(name = "popular_cities_jobs")
    public List<String> popularCitiesJobs;

    @JsonField(name = "specialization_trainings")
    public List<SpecializationTrainingsDTO> specializationTrainings;

    /**
     * A primitive, so it is false when the key is absent and is always written on output.
     */
    @JsonField(name = "to_enable_remote_jobs_in_search")
    public boolean enableRemoteJobsInSearch;

    @JsonField(name = "trainings_end_msg")
    public String trainingsEndMsg;

    @JsonField(name = "type")
    public String type;

    /**
     * One group of specialization entries with its headings; HomeResponse holds a list of these
     * under specialization_trainings.
     */
    @JsonObject
    public static class SpecializationTrainingsDTO {

        @JsonField(name = "specializations")
        public List<SpecializationsDTO> specializations;

        @JsonField(name = "specializationsHeading")
        public String specializationsHeading;

        @JsonField(name = "specializationsSubHeading")
        public String specializationsSubHeading;

        @JsonObject
        public static class SpecializationsDTO {

            @JsonField(name = "description")
            public String description;

            @JsonField(name = "highlights")
            public HighlightsDTO highlights;

            @JsonField(name = "image")
            public String image;

            @JsonField(name = "link")
            public String link;

            @JsonField(name = "name")
            public String name;

            /**
             * Held as a string, so a numeric rating in the JSON arrives as its text.
             */
            @JsonField(name = "rating")
            public String rating;

            @JsonField(name = "type")
            public String type;

            /**
             * Three values, all held as strings whatever their JSON type.
             */
            @JsonObject
            public static class HighlightsDTO {

                @JsonField(name = "months")
                public String months;

                @JsonField(name = "opportunities")
                public String opportunities;

                @JsonField(name = "stipend")
                public String stipend;
            }
        }
    }

    /**
     * One banner item; its bundle_data child is a separate object with its own mapper.
     */
    @JsonObject
    public static class HomepageBannerDTO {

        @JsonField(name = "bundle_data")
        public BundleDataDTO bundleData;

        @JsonField(name = "cta_action")
        public String ctaAction;

        @JsonField(name = "cta_color")
        public String ctaColor;

        @JsonField(name = "cta_text")
        public String ctaText;

        @JsonField(name = "image")
        public String image;

        @JsonObject
        public static class BundleDataDTO {

            /**
             * These keys are camel case in the JSON, unlike the snake-case keys of the enclosing
             * banner.
             */
            @JsonField(name = "ctaLink")
            public String ctaLink;

            @JsonField(name = "fragmentName")
            public String fragmentName;
        }
    }

    @JsonObject
    public static class DropdownCategoriesDTO implements Serializable {

        /**
         * The JSON key contains a hyphen, so it is spelled out here rather than derived from the
         * field name.
         */
        @JsonField(name = "fresher-jobs")
        public FresherjobsDTO fresherJobs;

        @JsonField(name = "internships")
        public InternshipsDTO internships;

        /**
         * Same shape as FresherjobsDTO: data maps string keys to string values, which may be null,
         * and keys keeps a list of strings in array order.
         */
        @JsonObject
        public static class InternshipsDTO {

            @JsonField(name = "data")
            public Map<String, String> data;

            @JsonField(name = "keys")
            public List<String> keys;
        }

        @JsonObject
        public static class FresherjobsDTO {

            @JsonField(name = "data")
            public Map<String, String> data;

            @JsonField(name = "keys")
            public List<String> keys;
        }
    }
}
