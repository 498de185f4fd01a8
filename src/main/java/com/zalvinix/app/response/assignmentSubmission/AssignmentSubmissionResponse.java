/*
 * Declares the response model for an assignment submission: a BaseResponse carrying a data object,
 * which in turn nests a warning block and a submission block. The @JsonObject and @JsonField
 * annotations tie each public field to the JSON key given in its name attribute. The mapper
 * classes read and write these public fields directly.
 */
package com.zalvinix.app.response.assignmentSubmission;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

@JsonObject
public class AssignmentSubmissionResponse extends BaseResponse {
    /**
     * Null when the response has no data key or when its value is not an object.
     */
    @JsonField(name = "data")
    public DataDTO data;

    @JsonObject
    public static class DataDTO {
        /**
         * Primitive fields keep 0 or false when their key is absent and are always written back
         * out, so after parsing an absent key cannot be told apart from an explicit 0 or false.
         */
        @JsonField(name = "id")
        public int id;
        @JsonField(name = "time")
        public String time;
        @JsonField(name = "date")
        public String date;
        @JsonField(name = "conversation_time")
        public String conversationTime;
        @JsonField(name = "message")
        public String message;
        @JsonField(name = "was_me")
        public boolean wasMe;
        @JsonField(name = "warning_type")
        public String warningType;
        @JsonField(name = "to_show_warning")
        public boolean toShowWarning;
        @JsonField(name = "warning_message")
        public String warningMessage;
        @JsonField(name = "fragment_tag")
        public String fragmentTag;
        @JsonField(name = "main_warning_type")
        public String mainWarningType;
        /**
         * Both nested blocks stay null when their key is missing or its value is not an object, so
         * readers must check them before use.
         */
        @JsonField(name = "main_warning_app")
        public MainWarningAppDTO mainWarningApp;
        @JsonField(name = "submission")
        public SubmissionDTO submission;
        @JsonField(name = "attachment_path")
        public String attachmentPath;
        @JsonField(name = "file_size")
        public String fileSize;
        @JsonField(name = "interview_training_nudge_message")
        public String interviewTrainingNudgeMessage;

        /**
         * Uses the same to_show_warning key name as DataDTO but is read from its own object, so
         * the two flags are independent.
         */
        @JsonObject
        public static class MainWarningAppDTO {
            @JsonField(name = "text")
            public String text;
            @JsonField(name = "heading")
            public String heading;
            @JsonField(name = "sub_heading_1")
            public String subHeading1;
            @JsonField(name = "sub_heading_2")
            public String subHeading2;
            @JsonField(name = "hyperlink_text")
            public String hyperlinkText;
            @JsonField(name = "to_show_warning")
            public boolean toShowWarning;
        }

        @JsonObject
        public static class SubmissionDTO {
            @JsonField(name = "message")
            public String message;
            /**
             * Null unless the JSON value was an array; an empty array gives an empty list.
             */
            @JsonField(name = "attachments")
            public List<String> attachments;
            /**
             * Holds a number rather than a boolean, while is_submitted_after_due_date beside it is
             * a boolean.
             */
            @JsonField(name = "is_evaluated")
            public int isEvaluated;
            @JsonField(name = "is_submitted_after_due_date")
            public boolean isSubmittedAfterDueDate;
            @JsonField(name = "is_marked_for_future_consideration")
            public int isMarkedForFutureConsideration;
        }
    }
}
