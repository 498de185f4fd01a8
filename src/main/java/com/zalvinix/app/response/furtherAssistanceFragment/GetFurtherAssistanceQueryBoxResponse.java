/*
 * Holds the query-box payload on top of the fields inherited from BaseResponse, and is filled and
 * written by the mapper classes in this package. Each public field is bound to a JSON key through
 * its annotation, and the nested static classes model the sub-category object and the list entry
 * shapes. Primitive fields default to 0 or false when their key is absent, while reference fields
 * stay null, so an absent list and an empty list are distinct states. The mappers read and assign
 * the fields directly, without accessors.
 */
package com.zalvinix.app.response.furtherAssistanceFragment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

/**
 * Response class for the further assistance query box
 */

@JsonObject
public class GetFurtherAssistanceQueryBoxResponse extends BaseResponse {

    /**
     * is_student and is_guest are primitives, so a missing key reads as false and both are always
     * written out.
     */
    @JsonField(name = "is_student")
    public boolean isStudent;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "subject_dropdown_form_label")
    public String subjectDropdownFormLabel;

    @JsonField(name = "subject_dropdown_form_placeholder")
    public String subjectDropdownFormPlaceholder;

    @JsonField(name = "subject_dropdown_array")
    public List<SubjectDropdownArrayDTO> subjectDropdownArray;

    @JsonField(name = "student_internships")
    public List<StudentInternshipsDTO> studentInternships;

    /**
     * Entries are boxed Integers and may be null when the JSON list held null; the mapper drops
     * those null entries when writing.
     */
    @JsonField(name = "internship_query_ids")
    public List<Integer> internshipQueryIds;

    @JsonField(name = "internship_query_labels")
    public List<String> internshipQueryLabels;

    @JsonField(name = "internship_form_label")
    public String internshipFormLabel;

    @JsonField(name = "internship_form_placeholder")
    public String internshipFormPlaceholder;

    /**
     * Primitive, so 0 stands both for an absent key and for an explicit 0.
     */
    @JsonField(name = "complaint_query_id")
    public int complaintQueryId;

    @JsonField(name = "complaint_query_label")
    public String complaintQueryLabel;

    /**
     * Null when the key is missing or its value is not an object.
     */
    @JsonField(name = "query_box_sub_categories")
    public QueryBoxSubCategoriesDTO queryBoxSubCategories;

    @JsonField(name = "footer_helper_text")
    public String footerHelperText;

    @JsonField(name = "footer_contact_details")
    public String footerContactDetails;

    @JsonField(name = "is_guest")
    public boolean isGuest;

    @JsonField(name = "login_required_msg")
    public String loginRequiredMsg;

    /*
     * Model class for query_box_sub_categories
     */
    @JsonObject
    public static class QueryBoxSubCategoriesDTO {
        /**
         * internship and job are null when absent or not arrays, and they may contain null entries
         * for non-object items.
         */
        @JsonField(name = "internship")
        public List<InternshipDTO> internship;

        /*
         * Model class for internship
         */
        @JsonObject
        public static class InternshipDTO {
            /**
             * In both entry classes, id defaults to 0 when the key is missing.
             */
            @JsonField(name = "id")
            public int id;

            @JsonField(name = "type")
            public String type;

            @JsonField(name = "sub_category")
            public String subCategory;
        }

        @JsonField(name = "job")
        public List<JobDTO> job;

        /*
         * Model class for job
         */
        @JsonObject
        public static class JobDTO {
            @JsonField(name = "id")
            public int id;

            @JsonField(name = "type")
            public String type;

            @JsonField(name = "sub_category")
            public String subCategory;
        }

    }

    /*
     * Model class for student_internships
     */
    @JsonObject
    public static class StudentInternshipsDTO {

        @JsonField(name = "id")
        public int id;

        @JsonField(name = "internship_id")
        public int internshipId;

        @JsonField(name = "company_name")
        public String companyName;

        @JsonField(name = "profile_name")
        public String profileName;

        @JsonField(name = "employment_type")
        public String employmentType;

        /**
         * Typed as Object so that title_name can carry any JSON value; its mapper reads and writes
         * it through LoganSquare's mapper for Object.class.
         */
        @JsonField(name = "title_name")
        public Object titleName;
    }

    /*
     * Model class for subject dropdown
     */
    @JsonObject
    public static class SubjectDropdownArrayDTO {

        /**
         * Defaults to 0 when absent and is always written back.
         */
        @JsonField(name = "id")
        public int id;

        @JsonField(name = "heading")
        public String heading;
    }
}
