/*
 * Holds the chat conversations response as plain public fields bound by LoganSquare through their
 * @JsonField key names, which are the keys the companion mappers read and write. Nested static
 * classes give the banner, the data page, each conversation and, inside a conversation, its last
 * message with its warning, its interview and its assignment. Object and String fields are null
 * when their key was absent or JSON null, while int and boolean fields fall back to 0 and false.
 */
package com.zalvinix.app.response.chatConversations;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zalvinix.app.response.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse, so the top-level mapper also hands inherited keys to the BaseResponse
 * mapper and writes its fields into the same object.
 */
@JsonObject
public class ChatConversationsResponse extends BaseResponse {

    /**
     * Null when "banner" is missing, JSON null or not an object.
     */
    @JsonField(name = "banner")
    public BannerDTO banner;
    /**
     * Null under the same conditions as banner; the conversations and paging values are reachable
     * only through it.
     */
    @JsonField(name = "data")
    public DataDTO data;
    /**
     * Reads true from true, a non-zero number or "true", and false otherwise, including when the
     * key is absent.
     */
    @JsonField(name = "is_user_preferences_complete")
    public boolean userPreferencesComplete;
    @JsonField(name = "dialog_extras_message")
    public String dialogExtrasMessage;
    @JsonField(name = "to_show_dialog_extras")
    public boolean showDialogExtras;

    /**
     * Static, so LoganSquare can build it through its no-argument constructor without an enclosing
     * response.
     */
    @JsonObject
    public static class BannerDTO {
        @JsonField(name = "imageUrl")
        public String imageUrl;
        @JsonField(name = "redirectUrl")
        public String redirectUrl;
        @JsonField(name = "toShowBanner")
        public boolean showBanner;
    }

    /**
     * Carries one page of conversations together with the texts and flags for the empty-list case.
     */
    @JsonObject
    public static class DataDTO {
        /**
         * Null when the key is missing or not an array, empty for [], and may hold null entries
         * for array elements that were not objects.
         */
        @JsonField(name = "conversations")
        public List<ConversationsDTO> conversations;
        @JsonField(name = "noChatsMessage")
        public String noChatsMessage;
        @JsonField(name = "noChatsCta")
        public String noChatsCta;
        /**
         * 0 when absent, so a page number of 0 cannot be told apart from a missing one.
         */
        @JsonField(name = "page_number")
        public int pageNumber;
        @JsonField(name = "are_all_conversations_loaded")
        public boolean allConversationsLoaded;
        @JsonField(name = "preference_type")
        public String preferenceType;

        /**
         * One entry of the conversations list; its ints default to 0 and its flags to false when
         * keys are missing.
         */
        @JsonObject
        public static class ConversationsDTO {
            @JsonField(name = "access_application_till")
            public String accessApplicationTill;
            @JsonField(name = "app_chat_blocked_by")
            public String appChatBlockedBy;
            @JsonField(name = "application_id")
            public int applicationId;
            @JsonField(name = "application_status")
            public String applicationStatus;
            @JsonField(name = "application_status_to_display")
            public String applicationStatusToDisplay;
            @JsonField(name = "applications_access_expired")
            public String applicationsAccessExpired;
            @JsonField(name = "chat_conversation_user_type")
            public String chatConversationUserType;
            /**
             * The key keeps the spelling "chat_initation_referral", which the mapper matches
             * exactly; LastMessageDTO uses the same key.
             */
            @JsonField(name = "chat_initation_referral")
            public String chatInitiationReferral;
            @JsonField(name = "conversation_id")
            public int conversationId;
            @JsonField(name = "employer_name")
            public String employerName;
            @JsonField(name = "employment_type")
            public String employmentType;
            @JsonField(name = "extension_status")
            public String extensionStatus;
            /**
             * Bound to the JSON key "id", not "chat_id".
             */
            @JsonField(name = "id")
            public int chatId;
            /**
             * Stored as text, so a boolean or number in the JSON arrives as its string form.
             */
            @JsonField(name = "zalvinix_blocked")
            public String zalvinixBlocked;
            @JsonField(name = "internship_id")
            public int internshipId;
            @JsonField(name = "internship_profile")
            public String internshipProfile;
            @JsonField(name = "internship_url")
            public String internshipUrl;
            @JsonField(name = "is_applicant_reported")
            public boolean applicantReported;
            @JsonField(name = "is_blocked")
            public boolean blocked;
            @JsonField(name = "is_blocked_by_me")
            public boolean blockedByMe;
            @JsonField(name = "is_job_reported")
            public boolean jobReported;
            @JsonField(name = "is_marked_unread")
            public boolean markedUnread;
            @JsonField(name = "is_partner_online")
            public boolean partnerOnline;
            @JsonField(name = "is_reported")
            public boolean reported;
            /**
             * Null when "last_message" is missing or not an object.
             */
            @JsonField(name = "last_message")
            public LastMessageDTO lastMessage;
            /**
             * A String despite its name: JSON true is kept as "true" and written back as a string.
             */
            @JsonField(name = "partner_account_deleted")
            public String partnerAccountDeleted;
            @JsonField(name = "partner_name")
            public String partnerName;
            @JsonField(name = "partner_profile_picture")
            public String partnerProfilePicture;
            @JsonField(name = "partner_user_id")
            public int partnerUserId;
            @JsonField(name = "rejected_message")
            public String rejectedMessage;
            @JsonField(name = "reply_nudge_text")
            public String replyNudgeText;
            @JsonField(name = "status_to_display")
            public String statusToDisplay;
            @JsonField(name = "student_connect_profile")
            public String studentConnectProfile;
            @JsonField(name = "student_connect_profile_url")
            public String studentConnectProfileUrl;
            @JsonField(name = "student_connect_profile_url_app")
            public String studentConnectProfileUrlApp;
            @JsonField(name = "to_show_connect_conversation_feedback")
            public boolean showConnectConversationFeedback;
            @JsonField(name = "to_show_reply_nudge")
            public boolean showReplyNudge;
            /**
             * Read with getValueAsInt, so a string such as "4" becomes 4 and null becomes 0.
             */
            @JsonField(name = "unread_message_count")
            public int unreadMessageCount;
            @JsonField(name = "was_applicant_invited")
            public boolean wasApplicantInvited;
            @JsonField(name = "invitation_expires_in")
            public String invitationExpiresIn;
            @JsonField(name = "assignment")
            public AssignmentDTO assignment;
            @JsonField(name = "interview")
            public InterviewDTO interview;
            @JsonField(name = "to_show_interview_scheduled_tag")
            public boolean showInterviewScheduledTag;
            @JsonField(name = "to_show_interview_scheduled_tag_employer")
            public boolean showInterviewScheduledTagEmployer;

            /**
             * The most recent message of a conversation together with the warning values shown
             * alongside it.
             */
            @JsonObject
            public static class LastMessageDTO {
                @JsonField(name = "chat_initation_referral")
                public String chatInitiationReferral;
                @JsonField(name = "conversation_time")
                public String conversationTime;
                @JsonField(name = "date")
                public String date;
                /**
                 * Bound to "id" inside last_message; a separate value from the conversation's own
                 * id.
                 */
                @JsonField(name = "id")
                public int messageId;
                @JsonField(name = "is_seen")
                public boolean seen;
                @JsonField(name = "message")
                public String message;
                @JsonField(name = "time")
                public String time;
                @JsonField(name = "warning_type")
                public String warningType;
                @JsonField(name = "to_show_warning")
                public boolean showWarning;
                @JsonField(name = "warning_message")
                public String warningMessage;
                @JsonField(name = "fragment_tag")
                public String fragmentTag;
                @JsonField(name = "was_me")
                public boolean wasMe;
                @JsonField(name = "main_warning_type")
                public String mainWarningType;
                @JsonField(name = "main_warning_app")
                public MainWarningAppDTO mainWarningApp;
                @JsonField(name = "interview_training_nudge_message")
                public String interviewTrainingNudgeMessage;
                @JsonField(name = "attachment_path")
                public String attachmentPath;

                /**
                 * Nested one level below LastMessageDTO and filled only when "main_warning_app" is
                 * an object.
                 */
                @JsonObject
                public static class MainWarningAppDTO {
                    @JsonField(name = "heading")
                    public String heading;
                    @JsonField(name = "sub_heading_1")
                    public String subHeading1;
                    @JsonField(name = "sub_heading_2")
                    public String subHeading2;
                    @JsonField(name = "text")
                    public String text;
                    @JsonField(name = "hyperlink_text")
                    public String hyperlinkText;
                    /**
                     * Separate from LastMessageDTO.showWarning even though both use the key
                     * "to_show_warning".
                     */
                    @JsonField(name = "to_show_warning")
                    public boolean showWarning;
                }
            }

            /**
             * Null on the conversation unless "interview" is a JSON object.
             */
            @JsonObject
            public static class InterviewDTO {
                @JsonField(name = "interview_chat_message_id")
                public int interviewChatMessageId;
                @JsonField(name = "application_access_till")
                public String applicationAccessTill;
                @JsonField(name = "to_show_floating_interview_cta")
                public boolean showFloatingInterviewCta;
                @JsonField(name = "floating_interview_cta_text")
                public String floatingInterviewCtaText;
            }

            /**
             * Null on the conversation unless "assignment" is a JSON object.
             */
            @JsonObject
            public static class AssignmentDTO {
                @JsonField(name = "is_submitted")
                public boolean submitted;
                /**
                 * An int even though the key reads like a flag: true arrives as 1 and false as 0,
                 * and both are written back as numbers.
                 */
                @JsonField(name = "is_evaluated")
                public int evaluated;

                @JsonField(name = "assignment_chat_message_id")
                public int assignmentChatMessageId;
                /**
                 * Text, while assignmentChatMessageId is an int; a numeric 42 becomes "42".
                 */
                @JsonField(name = "submission_chat_message_id")
                public String submissionChatMessageId;
                @JsonField(name = "to_show_floating_submit_cta")
                public boolean showFloatingSubmitCta;
                @JsonField(name = "to_show_floating_evaluate_cta")
                public boolean showFloatingEvaluateCta;
                @JsonField(name = "to_show_submit_cta")
                public boolean showSubmitCta;
                @JsonField(name = "to_show_past_due_date_msg")
                public boolean showPastDueDateMessage;
            }
        }
    }
}
