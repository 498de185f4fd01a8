/*
 * Declares the response shape that the mappers read and write: a BaseResponse with string fields
 * and static nested classes for the heading, card, payment data and payment sections. Each
 * @JsonField gives the JSON key for a public field. Each @JsonObject class has a matching mapper
 * that creates it with its no-argument constructor and assigns the fields directly, so the fields
 * must stay public.
 */
package com.zalvinix.app.response.braroRio;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

/**
 * Its keys share one flat JSON object with BaseResponse's keys. The mapper sends any key it does
 * not match to the BaseResponse mapper.
 */
@JsonObject
public class GetBraroRioInfoResponse extends BaseResponse {

    /**
     * Object-valued fields stay null unless the response carried an object under the key.
     */
    @JsonField(name = "heading_section")
    public HeadingSectionDTO headingSection;
    @JsonField(name = "pay_with_card")
    public PayWithCardDTO payWithCard;
    @JsonField(name = "payment_data")
    public PaymentDataDTO paymentData;
    /**
     * String fields hold the text of any scalar value and stay null when the key is absent or
     * null.
     */
    @JsonField(name = "code")
    public String code;
    @JsonField(name = "url")
    public String url;
    @JsonField(name = "transaction_id")
    public String transactionId;
    @JsonField(name = "redirect_url")
    public String redirectUrl;
    @JsonField(name = "payment_gateway")
    public String paymentGateway;
    @JsonField(name = "payment_section")
    public PaymentSectionDTO paymentSection;

    /**
     * The nested classes are static, so the mappers can create them without an outer instance.
     */
    @JsonObject
    public static class PaymentSectionDTO {

        @JsonField(name = "left_heading")
        public String leftHeading;
        @JsonField(name = "savings_text")
        public String savingsText;
        @JsonField(name = "price")
        public PriceDTO price;

        @JsonObject
        public static class PriceDTO {

            @JsonField(name = "original_price")
            public String originalPrice;
            /**
             * A primitive is 0 both when the key is absent and when it is sent as 0, so the two
             * cannot be told apart after parsing.
             */
            @JsonField(name = "price")
            public int price;
            @JsonField(name = "price_to_display")
            public String priceToDisplay;
            @JsonField(name = "savings_amount")
            public String savingsAmount;
        }
    }

    @JsonObject
    public static class PaymentDataDTO {

        @JsonField(name = "payment_page_data")
        public PaymentPageDataDTO paymentPageData;
        /**
         * Read with getValueAsInt, so a missing key and a value of 0 both leave 0, and a decimal
         * is truncated.
         */
        @JsonField(name = "transaction_link_validity")
        public int transactionLinkValidity;
        /**
         * A missing key or a JSON null reads as false, and false is always written back.
         */
        @JsonField(name = "success")
        public boolean success;

        @JsonObject
        public static class PaymentPageDataDTO {

            @JsonField(name = "time_remaining")
            public String timeRemaining;
            @JsonField(name = "title")
            public TitleDTO title;
            @JsonField(name = "payment_apps")
            public PaymentAppsDTO paymentApps;
            @JsonField(name = "note")
            public String note;

            @JsonObject
            public static class TitleDTO {
                @JsonField(name = "desktop")
                public String desktop;
                @JsonField(name = "mobile")
                public String mobile;
            }

            /**
             * Four entries with identical field sets, each kept as its own class with its own
             * mapper.
             */
            @JsonObject
            public static class PaymentAppsDTO {
                @JsonField(name = "upi")
                public UpiDTO upi;
                @JsonField(name = "phonepe")
                public PhonepeDTO phonepe;
                @JsonField(name = "google_pay")
                public GooglePayDTO googlePay;
                @JsonField(name = "paytm")
                public PaytmDTO paytm;

                @JsonObject
                public static class UpiDTO {
                    @JsonField(name = "name")
                    public String name;
                    @JsonField(name = "icon")
                    public String icon;
                    @JsonField(name = "payment_link")
                    public String paymentLink;
                }

                @JsonObject
                public static class PhonepeDTO {
                    @JsonField(name = "name")
                    public String name;
                    @JsonField(name = "icon")
                    public String icon;
                    @JsonField(name = "payment_link")
                    public String paymentLink;
                }

                @JsonObject
                public static class GooglePayDTO {
                    @JsonField(name = "name")
                    public String name;
                    @JsonField(name = "icon")
                    public String icon;
                    @JsonField(name = "payment_link")
                    public String paymentLink;
                }

                @JsonObject
                public static class PaytmDTO {
                    @JsonField(name = "name")
                    public String name;
                    @JsonField(name = "icon")
                    public String icon;
                    @JsonField(name = "payment_link")
                    public String paymentLink;
                }
            }
        }
    }

    @JsonObject
    public static class PayWithCardDTO {

        /**
         * A primitive boolean: no key, a null or a zero all leave it false.
         */
        @JsonField(name = "to_show_card_option")
        public boolean toShowCardOption;
        @JsonField(name = "cta_logo")
        public String ctaLogo;
        @JsonField(name = "cta_text")
        public String ctaText;
        @JsonField(name = "url")
        public String url;
    }

    /**
     * Its heading is a nested object, not a string, while sub_heading is plain text.
     */
    @JsonObject
    public static class HeadingSectionDTO {

        @JsonField(name = "heading")
        public HeadingDTO heading;
        @JsonField(name = "sub_heading")
        public String subHeading;

        @JsonObject
        public static class HeadingDTO {
            @JsonField(name = "text")
            public String text;
            @JsonField(name = "image")
            public String image;
        }
    }
}
