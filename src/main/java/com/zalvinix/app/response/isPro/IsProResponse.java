/*
 * Declares the response body as nested public classes: two page-level strings, a list of dynamic
 * sections, a review section with cards and a scroll indicator, and an FAQ section. Each class is
 * marked @JsonObject and each field @JsonField with its exact JSON key. The mapper classes compare
 * and write those same key strings.
 */
package com.zalvinix.app.response.isPro;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse. Its mapper passes keys not declared here to the BaseResponse mapper and
 * writes the base fields after these.
 */
@JsonObject
public class IsProResponse extends BaseResponse {

    @JsonField(name = "page_colour")
    public String pageColour;

    @JsonField(name = "payment_link")
    public String paymentLink;

    /**
     * Null when the key is missing or its value is not an array. Entries can be null where an
     * array element was not an object.
     */
    @JsonField(name = "dynamic_sections")
    public List<DynamicSectionsDTO> dynamicSections;

    @JsonField(name = "review_section")
    public ReviewSectionDTO reviewSection;

    @JsonField(name = "faqs_sections")
    public FaqsSectionsDTO faqsSections;


    /**
     * Static nested classes, so each mapper can create them with new and no enclosing
     * IsProResponse instance.
     */
    @JsonObject
    public static class DynamicSectionsDTO {
        @JsonField(name = "section")
        public String section;

        @JsonField(name = "image_url")
        public String imageUrl;

        @JsonField(name = "cta_data")
        public CtaDataDTO ctaData;

        /**
         * A primitive, so a missing or null is_clickable leaves it false, and serialization always
         * writes it.
         */
        @JsonField(name = "is_clickable")
        public boolean clickable;



        @JsonObject
        public static class CtaDataDTO {
            @JsonField(name = "type")
            public String type;

            @JsonField(name = "scroll_to")
            public String scrollTo;

            @JsonField(name = "link")
            public String link;

            /**
             * The only camel-case key among these classes. Matching is exact and case-sensitive,
             * so an input key fragment_name would be ignored.
             */
            @JsonField(name = "fragmentName")
            public String fragmentName;
        }


    }


    @JsonObject
    public static class ReviewSectionDTO {
        @JsonField(name = "heading")
        public String heading;

        @JsonField(name = "heading_colour")
        public String headingColour;

        @JsonField(name = "background_colour")
        public String backgroundColour;

        @JsonField(name = "card_data")
        public CardDataDTO cardData;


        @JsonObject
        public static class CardDataDTO {
            @JsonField(name = "background_colour")
            public String backgroundColour;

            @JsonField(name = "border_colour")
            public String borderColour;

            @JsonField(name = "text_colour")
            public String textColour;

            @JsonField(name = "scroll_indicator")
            public ScrollIndicatorDTO scrollIndicator;

            /**
             * Follows the same rules as dynamicSections: null when absent or not an array, with
             * null entries for elements that are not objects.
             */
            @JsonField(name = "cards")
            public List<CardsDTO> cards;


            @JsonObject
            public static class CardsDTO {
                @JsonField(name = "image_url")
                public String imageUrl;

                @JsonField(name = "company")
                public String company;

                @JsonField(name = "text")
                public String text;

                @JsonField(name = "title")
                public String title;

                @JsonField(name = "name")
                public String name;

            }

            @JsonObject
            public static class ScrollIndicatorDTO {
                @JsonField(name = "selected_colour")
                public String selectedColour;

                @JsonField(name = "unselected_colour")
                public String unselectedColour;

            }

        }


    }

    @JsonObject
    public static class FaqsSectionsDTO {
        @JsonField(name = "heading")
        public String heading;

        @JsonField(name = "heading_colour")
        public String headingColour;

        @JsonField(name = "faqs")
        public List<FaqsDTO> faqs;


        @JsonObject
        public static class FaqsDTO {
            @JsonField(name = "question")
            public String question;

            @JsonField(name = "question_colour")
            public String questionColour;

            @JsonField(name = "solution")
            public String solution;

            @JsonField(name = "solution_colour")
            public String solutionColour;

        }


    }


}
