/*
 * Defines the data shape of the company page response. It holds company details and a list of job
 * or internship groups, and extends BaseResponse for the shared response fields. Each annotated
 * field names the JSON key that its mapper reads and writes, and nested classes describe the inner
 * objects. All fields are public and start as null until a mapper fills them.
 */
package com.zalvinix.app.response.velteVio;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import java.util.List;

/**
 * Marks the type for LoganSquare mapping, which is done by the
 * CompanyPagesResponse$$JsonObjectMapper class in this package.
 */
@JsonObject
public class CompanyPagesResponse extends BaseResponse {

    /**
     * This is null when the key is absent or its value is not an object.
     */
    @JsonField(name = "company_info")
    public CompanyInfoDTO companyInfo;
    @JsonField(name = "internships_jobs")
    public List<InternshipsJobsDTO> internshipsJobs;

    /**
     * Nested types are static so their mappers can create them with a no-argument constructor and
     * no outer instance.
     */
    @JsonObject
    public static class CompanyInfoDTO {
        @JsonField(name = "logo")
        public String logo;
        @JsonField(name = "name")
        public String name;
        @JsonField(name = "location")
        public String location;
        /**
         * This is null when the JSON value is not an array. An empty array gives an empty list,
         * and entries can be null.
         */
        @JsonField(name = "industries")
        public List<String> industries;
        @JsonField(name = "highlights")
        public List<HighlightsDTO> highlights;
        @JsonField(name = "about_us")
        public AboutUsDTO aboutUs;
        @JsonField(name = "share_links")
        public ShareLinkDTO shareLinks;
        @JsonField(name = "company_website_url")
        public String companyWebsiteUrl;


        @JsonObject
        public static class AboutUsDTO {
            @JsonField(name = "text")
            public String text;
            @JsonField(name = "title")
            public String title;
        }

        @JsonObject
        public static class HighlightsDTO {
            @JsonField(name = "icon")
            public String icon;
            @JsonField(name = "text")
            public String text;
            @JsonField(name = "title")
            public String title;
        }

        @JsonObject
        public static class ShareLinkDTO {
            @JsonField(name = "facebook")
            public String facebook;
            @JsonField(name = "linkedin")
            public String linkedin;
            @JsonField(name = "twitter")
            public String twitter;
            @JsonField(name = "weblink")
            public String weblink;
        }
    }

    /**
     * Each entry groups a heading with its list of items.
     */
    @JsonObject
    public static class InternshipsJobsDTO {
        /**
         * Elements use the home-page response's item type, so both responses share one item
         * mapper.
         */
        @JsonField(name = "data")
        public List<GetHomePageResponse.InternshipsJobsDTO.InternshipJobDataDTO> data;
        @JsonField(name = "heading")
        public String heading;


    }

}
