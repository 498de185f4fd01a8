/*
 * Runs the chat conversation list screen. It fetches pages of conversations, turns each server
 * record into a list item model, and keeps the shared in-memory list in step with pushed JSON
 * event strings, sent-message results and a repeating online-status poll. The attached view is
 * told about changes by list index through showChats, updateChatsBadge, updateChatsCount and
 * scrollToPosition, so list edits and view calls must stay in the same order. onArgumentsRead
 * creates the list and must run before any callback that reads it. Each loaded page or single
 * conversation restarts polling, and onViewStopped ends it.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.lists.models.chat.ChatAttachmentsModel;
import com.zalvinix.app.lists.models.chat.ChatConversationListItemModel;
import com.zalvinix.app.lists.models.chat.ChatMessageListItemModel;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.chatConversations.ChatConversationsResponse;
import com.zalvinix.app.response.chatConversations.ConversationsEventResponse;
import com.zalvinix.app.response.chatConversations.MessageEventResponse;
import com.zalvinix.app.response.chatConversations.OnlinePresenceResponse;
import com.zalvinix.app.response.chatConversations.SentMessageResponse;

import app.common.ErrorHandler;
import app.network3.ErrorDialogHelper;
import app.request.chat.BaseChatRequest;
import app.request.chat.ChatConversationsRequest;
import app.request.chat.MessageEventRequest;
import app.request.chat.OnlinePresenceRequest;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.StringFormatUtils;

import com.android.volley.VolleyError;

import app.events.MessageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every view call is guarded by a null check, because detachView can clear the view while a
 * request is still in flight.
 */
public class ChatConversationsPresenter implements ChatPresenter {

    private final Context context;
    private final ChatConversationsRequest conversationsApi;
    private final OnlinePresenceRequest presenceApi;
    private final MessageEventRequest messagesApi;
    /**
     * Used only by onUnreadFilterChanged to submit a yes or no response for one conversation.
     */
    private final BaseChatRequest feedbackApi;
    /**
     * Decides whether a failed or special response is handled generically, and shows network
     * errors for the other request types.
     */
    private final ErrorHandler responseHelper;

    private ChatView view;

    /**
     * Query string from the extraGetParams argument, appended to the conversations endpoint.
     * fetchConversations writes the "?"-prefixed form back here, so later calls do not add a
     * second "?".
     */
    private String extraParams = "";
    /**
     * Preference type taken from an empty first page; getScreenTag reads it to choose where
     * onBrowseClicked navigates.
     */
    private String category = "";
    /**
     * The list the view renders by index. It can end with a null entry, so the loops in
     * applyOnlinePresence, joinConversationIds, updateConversationIfPresent and updateFromEvent
     * skip null entries.
     */
    private ArrayList<ChatConversationListItemModel> conversations;
    /**
     * One-based page counter. resetPagination and onTabSelected set it to 1, and onRefresh
     * increments it before fetching.
     */
    private int pageNumber;
    /**
     * Set to true whenever a fetch starts. The poll task reschedules itself only while this is
     * true, and only onViewStopped sets it back to false.
     */
    private boolean loading;
    private boolean unreadOnly = false;
    /**
     * Copied from the response's allConversationsLoaded. When it is false, a null end marker is
     * appended and clearChats is called; when it is true, onRefresh fetches nothing.
     */
    private boolean hasMorePages = false;
    private Handler handler;
    /**
     * Replaced on every startPolling call, so at most one self-rescheduling task is tracked at a
     * time.
     */
    private Runnable pollTask;

    public ChatConversationsPresenter(
            Context context,
            ChatConversationsRequest conversationsApi,
            OnlinePresenceRequest presenceApi,
            MessageEventRequest messagesApi,
            BaseChatRequest feedbackApi,
            ErrorHandler responseHelper
    ) {
        this.context = context;
        this.conversationsApi = conversationsApi;
        this.presenceApi = presenceApi;
        this.messagesApi = messagesApi;
        this.feedbackApi = feedbackApi;
        this.responseHelper = responseHelper;
    }

    /**
     * Builds the navigation bundle for opening a conversation, then asks the view to switch to the
     * chat messages screen with it.
     */
    @Override
    public void onPageChanged(int selectedIndex) {
        Bundle data = new Bundle();
        data.putString("referralSource", AppConstants.conversationFragmentKey);

        // An index of -1 sends only the referral source, with no conversation data.
        if (selectedIndex != -1) {
            data.putString("employment_type", conversations.get(selectedIndex).getCompany());
            // The assignment and interview values come from the optional nested objects in
            // toListItemModel. A model holding -1 leaves those keys out of the bundle.
            if (conversations.get(selectedIndex).getSelectedIndex() != -1) {
                data.putInt("assignment_chat_message_id", conversations.get(selectedIndex).getSelectedIndex());
            }
            if (conversations.get(selectedIndex).getLastIndex() != -1) {
                data.putInt("interviewChatMessageId", conversations.get(selectedIndex).getLastIndex());
                data.putString("application_access_till", conversations.get(selectedIndex).getTimestamp());
            }
            data.putParcelable("chat_conversation", conversations.get(selectedIndex));
        }

        if (view != null) {
            view.applyJob(
                    context.getResources().getString(R.string.nav_item_chat_messages_tag),
                    true,
                    data
            );
        }
    }

    /**
     * Applies the result of fetchConversation. A failed response is ignored, with no view update
     * and no polling restart.
     */
    private void applyMessageEvent(MessageEventResponse response, boolean isInternship) {
        if (!response.success) {
            return;
        }

        // Only internship-based fetches try to update an existing row in place. A fetch by a
        // positive conversation id always inserts the mapped row at position 0.
        boolean updated = isInternship
                ? updateConversationIfPresent(response.conversations)
                : false;

        if (!updated) {
            conversations.add(0, toListItemModel(response.conversations));
            // If scrolling throws, the error is logged and the loading indicator is hidden, so the
            // method goes on to restart polling.
            try {
                if (view != null) {
                    view.scrollToPosition(0);
                }
            } catch (Exception stackTrace) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                if (view != null) {
                    view.hideLoading();
                }
            }
        }

        // Restarting polling makes the next tick send presence ids that include the new row,
        // because joinConversationIds reads the current list on every run.
        startPolling();

        if (view != null) {
            view.setProgressVisibility(0);
            view.setEmptyVisibility(8);
        }
    }

    /**
     * Handles one page of conversations. The checks run in order: failed response, generic
     * handling, incomplete preferences, optional dialog, optional banner, then the items. Each
     * early return skips everything after it, including polling.
     */
    private void applyConversationsResponse(ChatConversationsResponse response) {
        if (!response.success) {
            // An error message and the empty state are shown only when the error helper did not
            // already handle the failure.
            if (!responseHelper.handleCommonError(response) && view != null) {
                String errorMessage = responseHelper.getErrorMessage(response);
                view.showMessage("Error: " + errorMessage);
                view.setProgressVisibility(8);
                view.setEmptyVisibility(0);
            }
            return;
        }

        if (!responseHelper.handleResponse(response)) {
            return;
        }

        // Incomplete preferences switch off the analytics flag and redirect to the preference
        // screen. The list is not touched.
        if (!response.userPreferencesComplete) {
            AppConstants.isAnalyticsEnabled = false;

            Bundle data = new Bundle();
            data.putString("source", AppConstants.preferenceIncompleteKey);
            data.putString(
                    "successFragment",
                    context.getResources().getString(R.string.nav_item_previousFragment_tag)
            );

            if (view != null) {
                view.applyJob(
                        context.getResources().getString(R.string.nav_item_preference_tag),
                        true,
                        data
                );
            }
            return;
        }

        if (response.showDialogExtras && view != null) {
            view.showDialog(
                    response.dialogExtrasMessage,
                    (dialog, which) -> dialog.dismiss()
            );
        }

        ChatConversationsResponse.BannerDTO banner = response.banner;
        // The banner appears only when present and flagged. Null URLs become empty strings.
        if (banner != null && banner.showBanner) {
            String imageUrl = WebUtils.emptyIfNull(banner.imageUrl);
            String redirectUrl = WebUtils.emptyIfNull(response.banner.redirectUrl);

            if (view != null) {
                view.showTrainingAd(imageUrl, redirectUrl);
            }
        }

        List<ChatConversationsResponse.DataDTO.ConversationsDTO> items = response.data.conversations;
        // hasMorePages must be set before both the empty-page branch and the merge loop, because
        // both read it.
        hasMorePages = response.data.allConversationsLoaded;

        if (view != null) {
            view.hideLoadingMore();
        }

        // An empty page changes the screen only when it is the first page. On later pages, only
        // the clearChats check below runs.
        if (items.size() <= 0) {
            if (pageNumber == 1) {
                if (view != null) {
                    view.showChats(conversations);
                }

                // On the unread tab, an empty first page keeps the list visible, with no empty
                // message and no tab hiding.
                if (unreadOnly) {
                    if (view != null) {
                        view.setProgressVisibility(8);
                        view.setListVisibility(0);
                    }
                } else {
                    String noChatsMessage = WebUtils.emptyIfNull(response.data.noChatsMessage);
                    String noChatsCta = WebUtils.emptyIfNull(response.data.noChatsCta);
                    // category is captured only here, so getScreenTag falls back to internships
                    // until an empty all-chats first page arrives.
                    category = WebUtils.emptyIfNull(response.data.preferenceType);

                    if (view != null) {
                        view.showEmptyMessage(noChatsMessage, noChatsCta);
                        view.setTabsVisibility(8);
                        view.setProgressVisibility(8);
                        view.setEmptyVisibility(0);
                    }
                }
            }

            if (!hasMorePages && view != null) {
                view.clearChats();
            }
            return;
        }

        // Merges the page into the list. Rows with cached messages are moved to the top, and all
        // others are appended. Example: the list holds [X] and the page holds A (not cached) then
        // B (cached). After A the list is [X, A]; after B it is [B, X, A].
        for (int index = 0; index < items.size(); index++) {
            ChatConversationListItemModel listItem = toListItemModel(items.get(index));
            // The value stored through setUnreadMessageCount is the conversation's chatId (see
            // toListItemModel). It is also the key into the shared message cache.
            int chatId = listItem.getUnreadMessageCount();

            if (AppConstants.messageListsById.containsKey(chatId)) {
                ArrayList<ChatMessageListItemModel> cachedMessages =
                        AppConstants.messageListsById.get(chatId);

                if (cachedMessages != null && cachedMessages.size() > 0) {
                    ChatMessageListItemModel cachedLastMessage =
                            cachedMessages.get(cachedMessages.size() - 1);

                    // The cached last message overwrites subject, attachments, read state and
                    // body, so the preview matches messages seen locally since the server record
                    // was built.
                    listItem.getLastMessage().setSubject(cachedLastMessage.getSubject());
                    listItem.getLastMessage().addAttachments(cachedLastMessage.getAttachments());
                    listItem.getLastMessage().setRead(cachedLastMessage.isRead());
                    listItem.getLastMessage().setBody(cachedLastMessage.getBody());

                    conversations.add(0, listItem);
                } else {
                    conversations.add(listItem);
                }
            } else {
                conversations.add(listItem);
            }
        }

        // The end marker is appended only while a view is attached. With no view, the list gets no
        // trailing null.
        if (view != null) {
            if (!hasMorePages) {
                // a trailing null entry marks the end of the list
                conversations.add(null);
            }
            view.showChats(conversations);
        }

        // Restarted after every page so the presence poll covers the newly added ids.
        startPolling();

        if (view != null) {
            view.setTabsVisibility(0);
            view.setProgressVisibility(0);
            view.setEmptyVisibility(8);
            view.setListVisibility(8);
        }

        if (!hasMorePages && view != null) {
            view.clearChats();
        }
    }

    /**
     * Applies the server result of sending a message. The conversation id is read from the event
     * message's status value and matched against each row's stored chatId. Only the first matching
     * row is changed. Any parse or processing exception is logged and swallowed.
     */
    @Override
    public void onChatEvent(MessageEvent messageEvent) {
        int conversationId = messageEvent.getMessage().getStatus();

        try {
            SentMessageResponse response =
                    LoganSquare.parse(messageEvent.getPayload(), SentMessageResponse.class);

            // On failure, the matching row's last message is marked "Not sent", the row is
            // redrawn, and the server's error text is shown as a toast. If no row matches, nothing
            // happens.
            if (!response.success) {
                for (int index = 0; index < conversations.size(); index++) {
                    if (conversationId == conversations.get(index).getUnreadMessageCount()) {
                        ChatMessageListItemModel message = conversations.get(index).getLastMessage();
                        message.setBody("Not sent");
                        message.setForwarded(false);
                        conversations.get(index).setLastMessage(message);

                        try {
                            if (view != null) {
                                view.updateChatsBadge(index);
                            }
                        } catch (Exception stackTrace) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                        }

                        String errorMessage = response.data.errorThrown;
                        ToastUtils.showToast(context, errorMessage, Toast.LENGTH_SHORT);
                        return;
                    }
                }
                return;
            }

            for (int index = 0; index < conversations.size(); index++) {
                if (conversationId != conversations.get(index).getUnreadMessageCount()) {
                    continue;
                }

                // The fields are paired as the code writes them: time into body, message into
                // subject, date into chatId, and the numeric message id into the message type.
                String messageId = String.valueOf(response.data.messageId);
                String body = WebUtils.emptyIfNull(response.data.time);
                String subject = WebUtils.emptyIfNull(response.data.message);
                String chatId = WebUtils.emptyIfNull(response.data.date);
                String attachmentUrl = WebUtils.emptyIfNull(response.data.attachmentPath);

                try {
                    // A non-empty attachment path is prefixed with the uploads base address; an
                    // empty one stays empty.
                    if (!attachmentUrl.equalsIgnoreCase("")) {
                        attachmentUrl = "https://app.portal.example/uploads/" + attachmentUrl;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                boolean read = response.data.wasMe;

                ChatMessageListItemModel lastMessage = conversations.get(index).getLastMessage();
                lastMessage.setMessageType(Integer.parseInt(messageId));
                lastMessage.setBody(body);
                lastMessage.setSubject(subject);
                lastMessage.setChatId(chatId);

                ArrayList<ChatAttachmentsModel> attachments = new ArrayList<>();
                // File is used here for its last path segment, as the name, and its length.
                // java.io.File.length returns 0 when the path is not an existing local file. An
                // attachment entry is added even when attachmentUrl is empty.
                File attachmentFile = new File(attachmentUrl);
                attachments.add(new ChatAttachmentsModel(
                        attachmentUrl,
                        attachmentFile.getName(),
                        StringFormatUtils.formatFileSize(attachmentFile.length())
                ));

                lastMessage.addAttachments(attachments);
                lastMessage.setRead(read);
                conversations.get(index).setLastMessage(lastMessage);

                try {
                    if (view != null) {
                        view.updateChatsBadge(index);
                    }
                } catch (Exception stackTrace) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                    if (view != null) {
                        view.hideLoading();
                    }
                }

                // A row already at the top is only redrawn, not moved.
                if (index == 0) {
                    return;
                }

                // Moving to the top follows a fixed order: remove the row, tell the view about the
                // removal at the old index, reinsert at 0, then scroll to 0. Example: a row at
                // index 3 moves to 0, and rows 0 to 2 become 1 to 3.
                ChatConversationListItemModel updatedConversation = conversations.get(index);
                conversations.remove(index);

                try {
                    if (view != null) {
                        view.updateChatsCount(index);
                    }
                } catch (Exception stackTrace) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                    if (view != null) {
                        view.hideLoading();
                    }
                }

                conversations.add(0, updatedConversation);

                try {
                    if (view != null) {
                        view.scrollToPosition(0);
                    }
                } catch (Exception stackTrace) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                    if (view != null) {
                        view.hideLoading();
                    }
                }

                return;
            }
        } catch (Exception stackTrace) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Maps one server conversation into a list model. Several setters store fields whose names
     * differ from the setter. chatId goes through setUnreadMessageCount and is read back
     * everywhere as the conversation id. partnerUserId goes through setTotalCount and is matched
     * in typing events. applicationId goes through setPage and is matched in rejection events.
     * partnerOnline goes through setPinned and is later updated by presence polling.
     */
    private ChatConversationListItemModel toListItemModel(ChatConversationsResponse.DataDTO.ConversationsDTO conversation) {
        ChatConversationListItemModel model = new ChatConversationListItemModel();

        model.setUnreadMessageCount(conversation.chatId);
        model.setPageSize(conversation.internshipId);
        model.setStatus(WebUtils.emptyIfNull(conversation.employmentType));
        model.setTotalCount(conversation.partnerUserId);
        model.setPinned(conversation.partnerOnline);
        model.setDeleted(conversation.showReplyNudge);
        model.setLocationName(WebUtils.emptyIfNull(conversation.replyNudgeText));
        model.setPage(conversation.applicationId);
        model.setName(WebUtils.emptyIfNull(conversation.applicationStatusToDisplay));
        model.setAvatarUrl(WebUtils.emptyIfNull(conversation.internshipProfile));
        model.setSubject(WebUtils.emptyIfNull(conversation.partnerName));
        model.setOffset(conversation.unreadMessageCount);
        model.setDate(WebUtils.emptyIfNull(conversation.extensionStatus));
        model.setSent(false);

        model.setLastMessage(toLastMessageModel(conversation));

        model.setCompany(WebUtils.emptyIfNull(conversation.employmentType));
        model.setJobTitle(WebUtils.emptyIfNull(conversation.employerName));
        model.setHidden(conversation.jobReported);
        model.setLoaded(conversation.showInterviewScheduledTag);
        model.setChatInitiationReferral(WebUtils.emptyIfNull(conversation.chatInitiationReferral));
        model.setTagline(WebUtils.emptyIfNull(conversation.studentConnectProfile));
        model.setSender(WebUtils.emptyIfNull(conversation.statusToDisplay));
        model.setRecipient(WebUtils.emptyIfNull(conversation.studentConnectProfileUrlApp));
        model.setHasAttachments(conversation.reported);
        model.setStarred(conversation.showConnectConversationFeedback);

        // Both nested objects are optional. When either is absent, its model values keep their
        // defaults, which onPageChanged compares against -1.
        if (conversation.assignment != null) {
            model.setSelectedIndex(conversation.assignment.assignmentChatMessageId);
        }

        if (conversation.interview != null) {
            model.setLastIndex(conversation.interview.interviewChatMessageId);
            model.setTimestamp(conversation.interview.applicationAccessTill);
        }

        // Each of the following string fields acts as a flag: non-empty means set. The text itself
        // is stored alongside the flag.
        boolean hiddenByZalvinix = !TextUtils.isEmpty(conversation.zalvinixBlocked);
        if (hiddenByZalvinix) {
            model.setUnread(true);
            model.setMessageType(conversation.zalvinixBlocked);
        } else {
            model.setUnread(false);
        }

        boolean mutedByPartner = !TextUtils.isEmpty(conversation.partnerAccountDeleted);
        if (mutedByPartner) {
            model.setMuted(true);
            model.setBody(conversation.partnerAccountDeleted);
        } else {
            model.setMuted(false);
        }

        boolean archived = !TextUtils.isEmpty(conversation.applicationsAccessExpired);
        if (archived) {
            model.setArchived(true);
            model.setPreview(conversation.applicationsAccessExpired);
        } else {
            model.setArchived(false);
        }

        // For a blocked chat, blockedByMe decides which one flag is set, and the other one is left
        // at its default. Example: appChatBlockedBy is non-empty and blockedByMe is true, so
        // setDelivered(true) runs and setSeen is not called.
        boolean blocked = !TextUtils.isEmpty(conversation.appChatBlockedBy);
        if (blocked) {
            if (conversation.blockedByMe) {
                model.setDelivered(true);
            } else {
                model.setSeen(true);
            }
        } else {
            model.setDelivered(false);
            model.setSeen(false);
        }

        // setTyping is true for either kind of block. A later conversation_blocked event
        // overwrites it together with setSeen.
        model.setTyping(hiddenByZalvinix || blocked);
        model.setBlocked(!TextUtils.isEmpty(conversation.invitationExpiresIn));

        return model;
    }

    /**
     * Requires conversation.lastMessage to be non-null. An attachment entry is added only when the
     * path is non-empty, so a message without a file has an empty attachment list.
     */
    private ChatMessageListItemModel toLastMessageModel(ChatConversationsResponse.DataDTO.ConversationsDTO conversation) {
        ArrayList<ChatAttachmentsModel> attachments = new ArrayList<>();
        String attachmentPath = WebUtils.emptyIfNull(conversation.lastMessage.attachmentPath);

        if (attachmentPath.length() > 0) {
            File attachmentFile = new File(attachmentPath);
            attachments.add(new ChatAttachmentsModel(
                    attachmentPath,
                    attachmentFile.getName(),
                    StringFormatUtils.formatFileSize(attachmentFile.length())
            ));
        }

        return new ChatMessageListItemModel(
                conversation.lastMessage.messageId,
                WebUtils.emptyIfNull(conversation.lastMessage.conversationTime),
                WebUtils.emptyIfNull(conversation.lastMessage.date),
                WebUtils.emptyIfNull(conversation.lastMessage.message),
                attachments,
                conversation.lastMessage.wasMe
        );
    }

    /**
     * Same shape as toLastMessageModel, but built from an event payload, with the id taken from
     * message.id. Requires the event's message to be non-null.
     */
    private ChatMessageListItemModel toEventMessageModel(ConversationsEventResponse.DataDTO conversationEvent) {
        ArrayList<ChatAttachmentsModel> attachments = new ArrayList<>();
        String attachmentPath = WebUtils.emptyIfNull(conversationEvent.message.attachmentPath);

        if (attachmentPath.length() > 0) {
            File attachmentFile = new File(attachmentPath);
            attachments.add(new ChatAttachmentsModel(
                    attachmentPath,
                    attachmentFile.getName(),
                    StringFormatUtils.formatFileSize(attachmentFile.length())
            ));
        }

        return new ChatMessageListItemModel(
                conversationEvent.message.id,
                WebUtils.emptyIfNull(conversationEvent.message.conversationTime),
                WebUtils.emptyIfNull(conversationEvent.message.date),
                WebUtils.emptyIfNull(conversationEvent.message.message),
                attachments,
                conversationEvent.message.wasMe
        );
    }

    /**
     * A positive conversationId fetches by conversation id; zero or a negative id fetches by
     * internshipId. Example: a message_bulk event passes 0 and the internship id, so the
     * internship endpoint is used and applyMessageEvent receives isInternship true.
     */
    public void fetchConversation(int conversationId, String internshipId) {
        Map<String, String> params = new HashMap<>();
        String endpoint;

        loading = true;

        if (conversationId > 0) {
            params.put("chat_conversation_id", String.valueOf(conversationId));
            endpoint = context.getResources().getString(R.string.chat_get_conversation);
        } else {
            params.put("internship_id", internshipId);
            endpoint = context.getResources().getString(R.string.chat_get_conversation_by_internship_id);
        }

        messagesApi.send(params, endpoint, new MessageEventRequest.MessageEventCallback() {
            @Override
            public void onSuccess(MessageEventResponse response) {
                applyMessageEvent(response, conversationId <= 0);
            }

            @Override
            public void onError(VolleyError errorResponse) {
                responseHelper.showError(errorResponse);
            }
        });
    }

    /**
     * Dispatches a pushed JSON event by its type, compared without regard to case. Each branch
     * changes at most one matching row and redraws it. Unknown types do nothing. Parse failures
     * are printed and swallowed.
     */
    @Override
    public void onChatOpened(String opened) {
        try {
            ConversationsEventResponse response =
                    LoganSquare.parse(opened, ConversationsEventResponse.class);
            String eventType = WebUtils.emptyIfNull(response.type);

            if (eventType.equalsIgnoreCase("typing_status")) {
                int userId = response.data.userId;
                int conversationId = response.data.conversationId;
                boolean typing = response.data.isTyping;

                // A conversation id of 0 means the event names only a user. That user id is then
                // matched against the partner user id stored through setTotalCount.
                if (conversationId != 0) {
                    for (int index = 0; index < conversations.size(); index++) {
                        if (conversationId == conversations.get(index).getUnreadMessageCount()) {
                            conversations.get(index).setSent(typing);
                            if (view != null) {
                                view.updateChatsBadge(index);
                            }
                            return;
                        }
                    }
                } else if (userId != 0) {
                    for (int index = 0; index < conversations.size(); index++) {
                        if (userId == conversations.get(index).getTotalCount()) {
                            conversations.get(index).setSent(typing);
                            if (view != null) {
                                view.updateChatsBadge(index);
                            }
                            return;
                        }
                    }
                }
                return;
            }

            if (eventType.equalsIgnoreCase("message")) {
                // An unknown conversation is fetched by id and inserted at the top by
                // applyMessageEvent. The unread tab is shown in either case.
                boolean existing = updateFromEvent(response.data);

                if (!existing) {
                    fetchConversation(response.data.conversationId, "");
                }

                if (view != null) {
                    view.showUnreadTab();
                }
                return;
            }

            if (eventType.equalsIgnoreCase("message_bulk")) {
                fetchConversation(0, String.valueOf(response.data.internshipId));
                return;
            }

            // The event's block flag is written to both setTyping and setSeen on the matching row.
            if (eventType.equalsIgnoreCase("conversation_blocked")) {
                boolean blocked = response.data.isBlocked;
                int chatConversationId = response.data.chatConversationId;

                for (int index = 0; index < conversations.size(); index++) {
                    if (chatConversationId == conversations.get(index).getUnreadMessageCount()) {
                        conversations.get(index).setTyping(blocked);
                        conversations.get(index).setSeen(blocked);

                        if (view != null) {
                            view.updateChatsBadge(index);
                        }
                        return;
                    }
                }
                return;
            }

            // Rows are matched by application id, stored through setPage, and the row's display
            // name takes the new status text.
            if (eventType.equalsIgnoreCase("applicant_rejected")) {
                int applicationId = response.data.applicationId;
                String rejectionMessage = response.data.applicationStatusToDisplay;

                for (int index = 0; index < conversations.size(); index++) {
                    if (applicationId == conversations.get(index).getPage()) {
                        conversations.get(index).setName(rejectionMessage);

                        if (view != null) {
                            view.updateChatsBadge(index);
                        }
                        return;
                    }
                }
            }
        } catch (Exception eventError) {
            eventError.printStackTrace();
        }
    }

    /**
     * filter is "all" or "unread". Each call marks loading true, which keeps the poll loop alive.
     */
    private void fetchConversations(int pageNumber, String filter) {
        loading = true;

        String endpoint = context.getResources().getString(R.string.chat_get_conversations);
        // Example: extraParams "a=1" is stored back as "?a=1" and appended, and later calls append
        // it unchanged.
        if (!extraParams.isEmpty()) {
            if (!extraParams.startsWith("?")) {
                extraParams = "?" + extraParams;
            }
            endpoint += extraParams;
        }

        Map<String, String> params = new HashMap<>();
        params.put("page_number", String.valueOf(pageNumber));
        params.put("filter", filter);

        conversationsApi.send(params, endpoint, new ChatConversationsRequest.ChatConversationsCallback() {
            @Override
            public void onSuccess(ChatConversationsResponse response) {
                // The response is applied only while a view is attached; otherwise it is dropped.
                // onSessionExpired is called on the view before the response is handled.
                if (view != null) {
                    view.onSessionExpired();
                    applyConversationsResponse(response);
                }
            }

            @Override
            public void onError(VolleyError errorResponse) {
                if (view != null) {
                    view.onSessionExpired();
                }

                // Casts context to Activity, so this presenter must be built with an Activity
                // context for the error path. Retry refetches the current page with the current
                // filter.
                ErrorDialogHelper.showErrorWithAction(
                    (Activity) context,
                    errorResponse,
                    "Retry",
                    (dialog, which) -> onRetryClick(dialog, which),
                    "Cancel"
                );
            }

            private void onRetryClick(DialogInterface dialog, int which) {
                reloadConversations();
            }
        });
    }

    /**
     * Job and job-with-internship types map to the jobs tag. Every other case, including an empty
     * category, maps to the internships tag.
     */
    public String getScreenTag() {
        if (!TextUtils.isEmpty(category)) {
            if (category.equalsIgnoreCase(AppConstants.jobEmploymentType)
                    || category.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                return context.getResources().getString(R.string.nav_item_jobs_tag);
            }
            if (category.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                return context.getResources().getString(R.string.nav_item_internships_tag);
            }
        }
        return context.getResources().getString(R.string.nav_item_internships_tag);
    }

    /**
     * The online status map is keyed by conversation id as a decimal string. Example: {"17": true}
     * sets the row with id 17 to online and redraws it. A null value counts as offline, and ids
     * missing from the map leave their rows unchanged.
     */
    private void applyOnlinePresence(OnlinePresenceResponse response) {
        if (!response.success) {
            responseHelper.handleCommonError(response);
            return;
        }

        for (int index = 0; index < conversations.size(); index++) {
            if (response.onlineStatus == null || conversations.get(index) == null) {
                continue;
            }

            String conversationId = String.valueOf(conversations.get(index).getUnreadMessageCount());
            if (response.onlineStatus.containsKey(conversationId)) {
                Boolean online = response.onlineStatus.get(conversationId);
                conversations.get(index).setPinned(Boolean.TRUE.equals(online));

                if (view != null) {
                    view.updateChatsBadge(index);
                }
            }
        }
    }

    /**
     * Also resets the shared unread counter to 0. Loading is set to true here, before any fetch is
     * sent.
     */
    private void resetPagination() {
        AppConstants.unreadCount = 0;
        pageNumber = 1;
        loading = true;
    }

    /**
     * Builds a comma-separated id list for the presence request. Example: rows with ids 5, 9 and
     * 12 plus the trailing null marker give "5,9,12".
     */
    private String joinConversationIds() {
        StringBuilder builder = new StringBuilder();

        for (int index = 0; index < conversations.size(); index++) {
            if (conversations.get(index) == null) {
                continue;
            }

            if (index == 0) {
                builder = new StringBuilder(String.valueOf(conversations.get(index).getUnreadMessageCount()));
            } else {
                builder.append(",");
                builder.append(conversations.get(index).getUnreadMessageCount());
            }
        }

        return builder.toString();
    }

    /**
     * Runs once per poll tick. Each tick sends the ids present in the list at that moment.
     */
    private void requestOnlineStatusUpdate() {
        String chatIds = joinConversationIds();
        Map<String, String> params = new HashMap<>();
        params.put("chat_conversation_ids", chatIds);

        String endpoint = context.getResources().getString(R.string.chat_get_online_status_by_conversation_ids);
        presenceApi.send(params, endpoint, new OnlinePresenceRequest.OnlinePresenceCallback() {
            @Override
            public void onSuccess(OnlinePresenceResponse response) {
                applyOnlinePresence(response);
            }

            @Override
            public void onError(VolleyError errorResponse) {
                responseHelper.showError(errorResponse);
            }
        });
    }

    /**
     * Refetches the current page with the tab's filter, and is used by the retry button.
     */
    public void reloadConversations() {
        if (unreadOnly) {
            fetchConversations(pageNumber, "unread");
        } else {
            fetchConversations(pageNumber, "all");
        }
    }

    // polls the online status of the listed conversations while loading is active
    private void startPolling() {
        // Cancels the previous task before replacing it, so two self-rescheduling loops never run
        // at the same time.
        if (handler != null && pollTask != null) {
            handler.removeCallbacks(pollTask);
        }

        // An Android Handler created without arguments posts to the looper of the calling thread,
        // so later ticks run on that thread.
        handler = new Handler();
        pollTask = new Runnable() {
            @Override
            public void run() {
                // Once loading is false, the task stops rescheduling and the loop ends.
                if (!loading) {
                    return;
                }

                requestOnlineStatusUpdate();
                handler.postDelayed(this, AppConstants.reconnectIntervalMs);
            }
        };
        // The first presence request goes out right away, and later ones follow at the configured
        // interval.
        pollTask.run();
    }

    @Override
    public void attachView(ChatView mvpView) {
        view = mvpView;
    }

    /**
     * Updates the unread value and last message of the row with the same chatId, then moves it to
     * the top in the same order as onChatEvent. It returns whether a row was found, and returns
     * false when the list has not been created.
     */
    private boolean updateConversationIfPresent(ChatConversationsResponse.DataDTO.ConversationsDTO conversation) {
        int conversationId = conversation.chatId;
        if (conversations == null) {
            return false;
        }

        for (int index = 0; index < conversations.size(); index++) {
            if (conversations.get(index) == null) {
                continue;
            }

            if (conversationId == conversations.get(index).getUnreadMessageCount()) {
                conversations.get(index).setOffset(conversation.unreadMessageCount);
                conversations.get(index).setLastMessage(toLastMessageModel(conversation));

                try {
                    if (view != null) {
                        view.updateChatsBadge(index);
                    }
                } catch (Exception stackTrace) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                    if (view != null) {
                        view.hideLoading();
                    }
                }

                if (index == 0) {
                    return true;
                }

                ChatConversationListItemModel updatedConversation = conversations.get(index);
                conversations.remove(index);

                try {
                    if (view != null) {
                        view.updateChatsCount(index);
                    }
                } catch (Exception stackTrace) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                    if (view != null) {
                        view.hideLoading();
                    }
                }

                conversations.add(0, updatedConversation);

                try {
                    if (view != null) {
                        view.scrollToPosition(0);
                    }
                } catch (Exception stackTrace) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                    if (view != null) {
                        view.hideLoading();
                    }
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Updates and moves the row named by the event, following the same steps as
     * updateConversationIfPresent. A false result makes onChatOpened fetch the conversation
     * instead.
     */
    private boolean updateFromEvent(ConversationsEventResponse.DataDTO conversationEvent) {
        int conversationId = conversationEvent.conversationId;

        for (int index = 0; index < conversations.size(); index++) {
            if (conversations.get(index) == null
                    || conversationId != conversations.get(index).getUnreadMessageCount()) {
                continue;
            }

            conversations.get(index).setOffset(conversationEvent.unreadMessageCount);
            conversations.get(index).setLastMessage(toEventMessageModel(conversationEvent));

            try {
                if (view != null) {
                    view.updateChatsBadge(index);
                }
            } catch (Exception stackTrace) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                if (view != null) {
                    view.hideLoading();
                }
            }

            if (index == 0) {
                return true;
            }

            ChatConversationListItemModel updatedConversation = conversations.get(index);
            conversations.remove(index);

            try {
                if (view != null) {
                    view.updateChatsCount(index);
                }
            } catch (Exception stackTrace) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                if (view != null) {
                    view.hideLoading();
                }
            }

            conversations.add(0, updatedConversation);

            try {
                if (view != null) {
                    view.scrollToPosition(0);
                }
            } catch (Exception stackTrace) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, stackTrace.getMessage());
                if (view != null) {
                    view.hideLoading();
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Logs a screen view named from the chosen tag plus "_chat_click", then navigates with no
     * bundle.
     */
    @Override
    public void onBrowseClicked() {
        String tag = getScreenTag();
        AnalyticsHelper.logScreenView(tag + "_chat_click", context);

        if (view != null) {
            view.applyJob(tag, true, null);
        }
    }

    /**
     * Entry point for the screen. It resets paging, creates a fresh list, and fetches the first
     * page of all chats, but only when a view is attached.
     */
    @Override
    public void onArgumentsRead(Bundle args) {
        if (view != null) {
            view.setTitle(context.getResources().getString(R.string.title_chat_conversation));
            view.openMainTab(false);
        }

        if (args != null) {
            // When args is null, the previous extraParams value is kept.
            extraParams = args.containsKey("extraGetParams") ? args.getString("extraGetParams") : "";
        }

        resetPagination();
        conversations = new ArrayList<>();

        if (view != null) {
            view.hideKeyboard();
            fetchConversations(pageNumber, "all");
        }
    }

    /**
     * Stops the poll loop. Clearing loading also makes any later startPolling call run once and
     * then stop without sending a request.
     */
    @Override
    public void onViewStopped() {
        hasMorePages = false;
        loading = false;

        if (handler != null) {
            handler.removeCallbacks(pollTask);
            handler = null;
        }
    }

    /**
     * Fetches the next page with the current filter. Nothing is fetched while hasMorePages is
     * true.
     */
    @Override
    public void onRefresh() {
        if (hasMorePages) {
            return;
        }

        pageNumber++;
        if (unreadOnly) {
            fetchConversations(pageNumber, "unread");
        } else {
            fetchConversations(pageNumber, "all");
        }
    }

    @Override
    public void onTabSelected(int position) {
        if (view != null) {
            view.hideKeyboard();
        }

        // Removing from the end keeps each index passed to the view equal to the position just
        // removed.
        for (int index = conversations.size() - 1; index >= 0; index--) {
            conversations.remove(index);
            if (view != null) {
                view.updateChatsCount(index);
            }
        }
        // Positions other than 0 and 1 clear the list and reset the page without fetching
        // anything.
        pageNumber = 1;

        if (position == 0) {
            AnalyticsHelper.logEvent(context, "chatConversations_allChatsTab_click");
            unreadOnly = false;
            fetchConversations(pageNumber, "all");
        } else if (position == 1) {
            AnalyticsHelper.logEvent(context, "chatConversations_unreadChatsTab_click");
            unreadOnly = true;
            fetchConversations(pageNumber, "unread");
        }
    }

    /**
     * Sends a "1" or "0" response for the conversation at position, using its stored chatId. The
     * view's showRetry runs on both success and error. The thank-you message appears only for a
     * successful response.
     */
    @Override
    public void onUnreadFilterChanged(boolean unread, int position) {
        if (view != null) {
            view.showEmptyState();
        }

        Map<String, String> params = new HashMap<>();
        params.put("chat_conversation_id", String.valueOf(conversations.get(position).getUnreadMessageCount()));

        if (unread) {
            params.put("response", "1");
        } else {
            params.put("response", "0");
        }

        String endpoint = context.getResources().getString(R.string.chat_connect_feedback_submit);
        feedbackApi.send(params, endpoint, new BaseChatRequest.BaseChatCallback() {
            @Override
            public void onSuccess(BaseResponse successResponse) {
                if (view != null) {
                    view.showRetry();
                }
                if (successResponse != null && successResponse.success && view != null) {
                    view.showMessage("Thanks for the feedback!");
                }
            }

            @Override
            public void onError(VolleyError errorResponse) {
                if (view != null) {
                    view.showRetry();
                }
                responseHelper.showError(errorResponse);
            }
        });
    }
}
