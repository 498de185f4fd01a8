/*
 * Holds a JSON reply made of status flags, a code, optional dialog, toast and notification texts,
 * request URL and method strings, and a stored message under "data". LoganSquare fills these
 * public fields through the SentMessageResponse mappers using the key in each @JsonField. The
 * nested DataDTO and MainWarningAppDTO classes give the "data" and "main_warning_app" objects
 * their own mappers.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class SentMessageResponse {

    /**
     * Primitive flags read false when the key is missing.
     */
    @JsonField(name = "success")
    public boolean success;

    /**
     * Null when "data" is absent, JSON null or not an object.
     */
    @JsonField(name = "data")
    public DataDTO data;

    @JsonField(name = "toParseSuccess")
    public boolean parseSuccess;

    @JsonField(name = "successCode")
    public String successCode;

    @JsonField(name = "toExecuteSuccess")
    public boolean executeSuccess;

    @JsonField(name = "dialogMsg")
    public String dialogMessage;

    @JsonField(name = "urlToMakeRequest")
    public String requestUrl;

    @JsonField(name = "requestMethodToMakeRequest")
    public String requestMethod;

    @JsonField(name = "fragmentToStart")
    public String startFragment;

    @JsonField(name = "toastMsg")
    public String toastMessage;

    @JsonField(name = "notificationMsg")
    public String notificationMessage;

    @JsonField(name = "notificationRibbonColor")
    public String notificationRibbonColor;

    @JsonField(name = "notificationTextColor")
    public String notificationTextColor;

    /**
     * The message record under "data"; its JSON keys use snake_case, unlike the camelCase keys of
     * the outer reply.
     */
    @JsonObject
    public static class DataDTO {
        /**
         * Holds 0 when "id" is missing or cannot be read as a number.
         */
        @JsonField(name = "id")
        public int messageId;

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

        @JsonField(name = "is_seen")
        public boolean isSeen;

        @JsonField(name = "warning_type")
        public String warningType;

        /**
         * Independent of MainWarningAppDTO.toShowWarning, even though both read a
         * "to_show_warning" key.
         */
        @JsonField(name = "to_show_warning")
        public boolean toShowWarning;

        @JsonField(name = "warning_message")
        public String warningMessage;

        @JsonField(name = "fragment_tag")
        public String fragmentTag;

        @JsonField(name = "main_warning_type")
        public String mainWarningType;

        @JsonField(name = "main_warning_app")
        public MainWarningAppDTO mainWarningApp;

        @JsonField(name = "interview_training_nudge_message")
        public String interviewTrainingNudgeMessage;

        @JsonField(name = "to_show_floating_submit_cta")
        public boolean toShowFloatingSubmitCta;

        @JsonField(name = "attachment_path")
        public String attachmentPath;

        @JsonField(name = "errorThrown")
        public String errorThrown;

        /**
         * Warning block read from "main_warning_app"; it has its own mapper and is null when that
         * key is missing.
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
    }
}
