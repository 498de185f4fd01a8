/*
 * Holds the parsed form of a chat conversation event: a type string plus a data object that
 * carries ids, status text, display flags, a message object and any reply suggestions. Each field
 * is public and annotated with the JSON key it maps to. The matching mapper classes read and write
 * these fields directly, without accessors. Objects nest three levels below the event, from data
 * to message to the warning block, with the reply suggestions list sitting beside the message.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The mappers create instances through the implicit public no-argument constructor, so adding a
 * constructor that takes arguments would need a no-argument one kept alongside it.
 */
@JsonObject
public class ConversationsEventResponse {
    /**
     * Null when the event had no data key or its value was not an object.
     */
    @JsonField(name = "data")
    public DataDTO data;
    @JsonField(name = "type")
    public String type;

    @JsonObject
    public static class DataDTO {

        /**
         * Primitive ints and booleans cannot hold null, so an absent key reads as 0 or false and
         * is always written back.
         */
        @JsonField(name = "application_id")
        public int applicationId;
        @JsonField(name = "application_status")
        public String applicationStatus;
        @JsonField(name = "application_status_to_display")
        public String applicationStatusToDisplay;
        @JsonField(name = "chat_conversation_id")
        public int chatConversationId;

        @JsonField(name = "chat_email_sent_id")
        public int chatEmailSentId;
        @JsonField(name = "conversation_id")
        public int conversationId;
        @JsonField(name = "internship_id")
        public int internshipId;
        @JsonField(name = "is_blocked")
        public boolean isBlocked;
        @JsonField(name = "is_typing")
        public boolean isTyping;
        /**
         * Null unless the "message" key held a JSON object.
         */
        @JsonField(name = "message")
        public MessageDTO message;
        @JsonField(name = "notification_count")
        public int notificationCount;
        @JsonField(name = "rejected_message")
        public String rejectedMessage;
        @JsonField(name = "reply_nudge_text")
        public String replyNudgeText;
        @JsonField(name = "reply_nudge_type")
        public String replyNudgeType;
        /**
         * Null when the key is absent or not an array. Entries may be null if the array held
         * nulls.
         */
        @JsonField(name = "reply_suggestions")
        public List<ReplySuggestionsDTO> replySuggestions;

        /**
         * The mapper assigns this field by this exact name, so renaming it means changing the
         * mapper as well.
         */
        @JsonField(name = "to_show_floating_evaluate_cta")
        public boolean to_show_floating_evaluate_cta;

        @JsonField(name = "to_show_floating_interview_cta")
        public boolean toShowFloatingInterviewCta;
        /**
         * Read as a boolean here, while the same key inside MessageDTO is read as text.
         */
        @JsonField(name = "to_show_floating_submit_cta")
        public boolean to_show_floating_submit_cta;

        @JsonField(name = "to_show_past_due_date_msg")
        public boolean toShowPastDueDateMsg;

        @JsonField(name = "to_show_reply_nudge")
        public boolean toShowReplyNudge;
        @JsonField(name = "to_show_submit_cta")
        public boolean toShowSubmitCta;
        @JsonField(name = "unread_message_count")
        public int unreadMessageCount;
        @JsonField(name = "user_id")
        public int userId;

        @JsonObject
        public static class ReplySuggestionsDTO {
            @JsonField(name = "button_value")
            public String buttonValue;
            /**
             * Holds text for each scalar element of the array, and is null when the key is absent
             * or not an array.
             */
            @JsonField(name = "child_suggestions")
            public List<String> childSuggestions;
            @JsonField(name = "icon")
            public String icon;
            @JsonField(name = "icon_app")
            public String iconApp;
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "text_value")
            public String textValue;
            @JsonField(name = "type")
            public String type;
        }

        @JsonObject
        public static class MessageDTO {
            @JsonField(name = "attachment_path")
            public String attachmentPath;
            @JsonField(name = "conversation_time")
            public String conversationTime;
            @JsonField(name = "date")
            public String date;
            @JsonField(name = "fragment_tag")
            public String fragmentTag;
            /**
             * Defaults to 0 when the key is absent or not numeric, and is always written back.
             */
            @JsonField(name = "id")
            public int id;
            @JsonField(name = "interview_training_nudge_message")
            public String interviewTrainingNudgeMessage;
            @JsonField(name = "is_seen")
            public boolean isSeen;
            /**
             * Null unless main_warning_app was a JSON object.
             */
            @JsonField(name = "main_warning_app")
            public MainWarningAppDTO mainWarningApp;
            @JsonField(name = "main_warning_type")
            public String mainWarningType;
            @JsonField(name = "message")
            public String message;
            @JsonField(name = "time")
            public String time;
            /**
             * Declared as text, so it keeps the scalar the JSON carried as a string, for example
             * "true" for a JSON true.
             */
            @JsonField(name = "to_show_floating_submit_cta")
            public String toShowFloatingSubmitCta;
            @JsonField(name = "to_show_warning")
            public boolean toShowWarning;
            @JsonField(name = "warning_message")
            public String warningMessage;

            @JsonField(name = "warning_type")
            public String warningType;
            @JsonField(name = "was_me")
            public boolean wasMe;

            /**
             * Has only scalar fields, so its mapper uses no nested mapper.
             */
            @JsonObject
            public static class MainWarningAppDTO {
                @JsonField(name = "heading")
                public String heading;
                @JsonField(name = "hyperlink_text")
                public String hyperlinkText;
                @JsonField(name = "sub_heading_1")
                public String subHeading1;
                @JsonField(name = "sub_heading_2")
                public String subHeading2;
                @JsonField(name = "text")
                public String text;
                /**
                 * Separate from MessageDTO.toShowWarning. Each is read from the to_show_warning
                 * key of its own object.
                 */
                @JsonField(name = "to_show_warning")
                public boolean toShowWarning;
            }
        }
    }
}
