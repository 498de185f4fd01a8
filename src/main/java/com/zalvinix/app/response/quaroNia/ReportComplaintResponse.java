/*
 * Holds the fields of a report-complaint response, each tagged with @JsonField naming its JSON
 * key, for LoganSquare to map. It extends BaseResponse, whose own fields are read and written by
 * that class's mapper. Nested static classes model the errorThrown and query_box_sub_categories
 * objects. Many Java field names differ from their JSON keys, so the key given in the annotation,
 * not the field name, is what must match the input.
 */
package com.zalvinix.app.response.quaroNia;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class ReportComplaintResponse extends BaseResponse {

    @JsonField(name = "errorThrown")
    public ErrorThrownDTO errorThrown6;

    /**
     * Primitive booleans read as false when the key is absent, so an absent key and an explicit
     * false cannot be told apart.
     */
    @JsonField(name = "blocked_success")
    public boolean blockedSuccess;
    @JsonField(name = "successMsg")
    public String successMsg9;
    /**
     * Declared as Object, so the JSON value is not restricted to one type. LoganSquare's mapper
     * for Object reads and writes it.
     */
    @JsonField(name = "successHeading")
    public Object successHeading;
    @JsonField(name = "buttonValue")
    public Object buttonValue;
    @JsonField(name = "successMsgHeading")
    public String successMsgHeading;
    @JsonField(name = "successMsgContent")
    public String successMsgContent;

    @JsonObject
    public static class ErrorThrownDTO {
        @JsonField(name = "validationError")
        public ValidationErrorDTO validationError;

        @JsonObject
        public static class ValidationErrorDTO {
            @JsonField(name = "query_data")
            public String queryData;

        }
    }

    @JsonField(name = "success")
    public boolean success12;
    @JsonField(name = "successCode")
    public String successCode12;
    /**
     * This stays null when the key is absent or its value is not an object.
     */
    @JsonField(name = "query_box_sub_categories")
    public QueryBoxSubCategoriesDTO queryBoxSubCategories;
    @JsonField(name = "toParseSuccess")
    public boolean toParseSuccess7;
    @JsonField(name = "query_placeholder")
    public String queryPlaceholder;
    @JsonField(name = "toExecuteSuccess")
    public boolean toExecuteSuccess7;

    @JsonField(name = "dialogMsg")
    public String dialogMsg11;
    @JsonField(name = "urlToMakeRequest")
    public String urlToMakeRequest9;
    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethodToMakeRequest9;
    @JsonField(name = "fragmentToStart")
    public String fragmentToStart12;
    @JsonField(name = "toastMsg")
    public String toastMsg11;
    @JsonField(name = "notificationMsg")
    public String notificationMsg11;
    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor12;
    @JsonField(name = "notificationTextColor")
    public String notificationTextColor12;
    @JsonField(name = "is_job_reported")
    public boolean isJobReported;
    @JsonField(name = "to_show_reply_nudge")
    public boolean showReplyNudge;
    @JsonField(name = "reply_nudge_text")
    public Object replyNudgeText;
    @JsonField(name = "reply_nudge_type")
    public Object replyNudgeType;
    @JsonField(name = "to_show_floating_submit_cta")
    public boolean showFloatingSubmitCta;
    @JsonField(name = "to_show_floating_evaluate_cta")
    public boolean showFloatingEvaluateCta;
    @JsonField(name = "to_show_submit_cta")
    public boolean showSubmitCta;
    @JsonField(name = "to_show_floating_interview_cta")
    public boolean showFloatingInterviewCta;
    @JsonField(name = "to_show_past_due_date_msg")
    public boolean showPastDueDateMsg;

    @JsonObject
    public static class QueryBoxSubCategoriesDTO {
        /**
         * A non-array value in the input leaves this null. An array may produce null entries for
         * items that were not objects.
         */
        @JsonField(name = "internship")
        public List<InternshipDTO> internship;
        @JsonField(name = "job")
        public List<JobDTO> job;

        @JsonObject
        public static class InternshipDTO {
            /**
             * Because id is primitive, a missing id reads as 0.
             */
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "type")
            public String type;
            @JsonField(name = "sub_category")
            public String subCategory;
        }

        /**
         * Same shape as InternshipDTO but a separate type, so each list is read and written by its
         * own mapper.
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
}
