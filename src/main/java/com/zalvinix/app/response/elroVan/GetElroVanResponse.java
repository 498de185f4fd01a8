package com.zalvinix.app.response.elroVan;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

/**
 * Response for the share-certificate screen. The two flags are primitives, so a missing key leaves
 * them false. The strings and lists stay null when their key is absent or holds JSON null. A list
 * field is also set to null when its value is not an array. Keys not listed here are parsed as
 * BaseResponse fields.
 */
@JsonObject
public class GetElroVanResponse extends BaseResponse {

    /**
     * Error thrown
     * <p>
     * Json Key: errorThrown
     * Format: dto
     * Is nullable
     */
    @JsonField(name = "errorThrown")
    public ErrorThrownDTO errorThrown7;

    /**
     * Certificate Image URL.
     * <p>
     * Json Key: certificate_image_url
     * Format: string
     * Is nullable
     */
    @JsonField(name = "certificate_image_url")
    public String certificateImageUrl;

    /**
     * Certificate heading message.
     * <p>
     * Json Key: heading
     * Format: string
     * Is nullable
     */
    @JsonField(name = "heading")
    public String heading;

    /**
     * Unlock certificate message text.
     * <p>
     * Json Key: unlock_certificate_text
     * Format: string
     * Is nullable
     */
    @JsonField(name = "unlock_certificate_text")
    public String unlockCertificateText;

    /**
     * Flag to show edit details
     * <p>
     * Json Key: to_show_edit_details
     * Format: boolean
     */
    @JsonField(name = "to_show_edit_details")
    public boolean showEditDetails;

    /**
     * Flag to enable family sharing
     * <p>
     * Json Key: to_enable_family_sharing
     * Format: boolean
     */
    @JsonField(name = "to_enable_family_sharing")
    public boolean enableFamilySharing;

    /**
     * First Name
     * <p>
     * Json Key: first_name
     * Format: string
     * Is nullable
     */
    @JsonField(name = "first_name")
    public String firstName;

    /**
     * Last Name
     * <p>
     * Json Key: last_name
     * Format: string
     * Is nullable
     */
    @JsonField(name = "last_name")
    public String lastName;

    /**
     * Student email
     * <p>
     * Json Key: student_email
     * Format: string
     * Is nullable
     */
    @JsonField(name = "student_email")
    public String studentEmail;

    /**
     * College Name
     * <p>
     * Json Key: college
     * Format: string
     * Is nullable
     */
    @JsonField(name = "college")
    public String college;

    /**
     * Internship Profile Name
     * <p>
     * Json Key: internship_profile
     * Format: string
     * Is nullable
     */
    @JsonField(name = "internship_profile")
    public String internshipProfile;

    /**
     * Company Name
     * <p>
     * Json Key: company_name
     * Format: string
     * Is nullable
     */
    @JsonField(name = "company_name")
    public String companyName;

    /**
     * Bullet points heading text
     * <p>
     * Json Key: get_bullet_heading
     * Format: string
     * Is nullable
     */
    @JsonField(name = "get_bullet_heading")
    public String bulletHeading;

    /**
     * Bullet points subheading text
     * <p>
     * Json Key: get_bullet_sub_heading
     * Format: string
     * Is nullable
     */
    @JsonField(name = "get_bullet_sub_heading")
    public String bulletSubHeading;

    /**
     * Bullet points list
     * <p>
     * Json Key: bullets
     * Format: array
     * Is nullable
     */
    @JsonField(name = "bullets")
    public List<String> bullets;

    /**
     * Certificate link to share
     * <p>
     * Json Key: link_to_share
     * Format: string
     * Is nullable
     */
    @JsonField(name = "link_to_share")
    public String linkToShare;

    /**
     * Success heading text
     * <p>
     * Json Key: success_heading
     * Format: string
     * Is nullable
     */
    @JsonField(name = "success_heading")
    public String successHeading;

    /**
     * List of Family detail info
     * <p>
     * Json Key: family_details
     * Format: arrayDto
     * Is nullable
     */
    @JsonField(name = "family_details")
    public List<FamilyDetailsDTO> familyDetails;

    /**
     * List of junk email domain names
     * <p>
     * Json Key: junk_email_domain_names
     * Format: arrayDto
     * Is nullable
     */
    @JsonField(name = "junk_email_domain_names")
    public List<JunkEmailDomainNamesDTO> junkEmailDomainNames;

    /**
     * Holds the list under the JSON key validationError. On the outer class this object is stored
     * in errorThrown7 but read from and written to the key errorThrown. Renaming that Java field
     * does not change the key, because the mapper names the key explicitly.
     */
    @JsonObject
    public static class ErrorThrownDTO {

        /**
         * Validation errors
         * <p>
         * Json Key: validationError
         * Format: array
         * Is nullable
         */
        @JsonField(name = "validationError")
        public List<String> validationError;

    }


    /**
     * One entry of family_details. Its first_name and last_name keys have the same names as the
     * outer ones but are parsed separately, so they never overwrite the student's name. Any of the
     * three fields may be null.
     */
    @JsonObject
    public static class FamilyDetailsDTO {

        /**
         * Family detail first Name
         * <p>
         * Json Key: first_name
         * Format: string
         * Is nullable
         */
        @JsonField(name = "first_name")
        public String firstName;

        /**
         * Family detail last Name
         * <p>
         * Json Key: last_name
         * Format: string
         * Is nullable
         */
        @JsonField(name = "last_name")
        public String lastName;

        /**
         * Family detail email
         * <p>
         * Json Key: email
         * Format: string
         * Is nullable
         */
        @JsonField(name = "email")
        public String email;

    }


    /**
     * One entry of junk_email_domain_names, holding a junk_domain_name and an
     * approved_domain_name. Nothing here checks either value, and both may be null.
     */
    @JsonObject
    public static class JunkEmailDomainNamesDTO {

        /**
         * Junk domain
         * <p>
         * Json Key: junk_domain_name
         * Format: string
         * Is nullable
         */
        @JsonField(name = "junk_domain_name")
        public String junkDomainName;

        /**
         * Approved domain
         * <p>
         * Json Key: approved_domain_name
         * Format: string
         * Is nullable
         */
        @JsonField(name = "approved_domain_name")
        public String approvedDomainName;

    }

}
