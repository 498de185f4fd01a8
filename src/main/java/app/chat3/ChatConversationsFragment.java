/*
 * Shows a paged list of chat conversations. Rows come from POST requests whose JSON replies are
 * parsed into list item models. The models live in one list that the adapter also holds, so each
 * change to the list is followed by an adapter notification. Socket and message-send events arrive
 * through EventBus and update rows in place, move them to the top, or fetch rows that are not
 * loaded yet. A Handler loop polls the partners' online status while loadingInProgress stays true.
 * The order of calls matters: onAttach stores the context, onCreate builds the list and helpers,
 * onViewCreated binds the views, onActivityCreated creates the adapter and requests page 1,
 * onStart registers for events, and onStop unregisters and ends polling.
 */
package app.chat3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.chat.ChatAttachmentsModel;
import com.zalvinix.app.lists.models.chat.ChatConversationListItemModel;
import com.zalvinix.app.lists.models.chat.ChatMessageListItemModel;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.DialogHelper;
import app.util3.ImageLoader;
import app.util3.StringFormatUtils;
import app.util3.ViewHelper;

import app.common.JsonParser;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.chat5.ChatConversationsAdapter;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

import app.events.MessageEvent;
import app.events.SocketEventMessage;

/**
 * A RecyclerView fragment to load all the conversations.
 */
public class ChatConversationsFragment extends MainContentFragment implements PositionListener {

    /**
     * Set in onAttach from the same object as context. Used for navigation, shimmer toggling and
     * error dialogs.
     */
    private Activity activity;

    /**
     * Used to delegate customizable functionality or behavior to any service
     */
    private Context context;

    /**
     * Helper for reading values from JSON responses.
     */
    private JsonParser jsonParser;

    /**
     * A class used to handle all server responses for api/web calls
     */
    private ServerResponseHandler responseValidator;

    /**
     * This stores the page number to load the conversations data from when we
     * do pagination.
     */
    private int pageNumber;

    /**
     * This stores the Conversations object, Which is used to populate the data
     * in the recycler view for conversations.
     */
    private ArrayList<ChatConversationListItemModel> conversations = null;

    /**
     * Shows dialogs and the progress indicator for this fragment.
     */
    private DialogHelper dialogHelper;

    private ViewHelper sessionHelper;

    /**
     * The Handler for this fragment which handles the polling of the
     * partners' online presence.
     */
    private Handler handler;

    /**
     * The runnable the Handler will refer to for this fragment
     */
    private Runnable refreshRunnable;

    /**
     * The RecyclerView in this fragment.
     */
    private RecyclerView recyclerView;

    /**
     * The adapter for this RecyclerView
     */
    private ChatConversationsAdapter adapter;

    /**
     * True when the server reports that all conversations are loaded. If this
     * is true we won't hit on loading next page for conversations.
     */
    private boolean allConversationsLoaded = false;

    /**
     * Visible while the list has rows. Hidden whenever one of the two empty-state layouts is
     * shown.
     */
    private RelativeLayout conversationsLayout;

    /**
     * Made visible only when the page response carries a banner with both an image URL and a
     * redirect URL.
     */
    private RelativeLayout trainingsAdBannerLayout;

    private ImageView bannerImageView;

    /**
     * Shown by loadMoreConversations while the next page loads. Hidden again by every page
     * response that still has a view.
     */
    private ProgressBar progressBarBottom;

    /**
     * Empty state for the "all" filter. Its message and button text come from the first-page
     * response.
     */
    private LinearLayout noConversationLayout;

    /**
     * Empty state used instead of noConversationLayout when the unread tab's first page is empty.
     */
    private LinearLayout noUnreadConversationsLayout;

    /**
     * Filled from an empty first page's preference_type. onBrowseInternshipsClick passes it to
     * getListTag to choose where the browse button leads. It stays "" until such a response
     * arrives.
     */
    private String preferenceType = "";

    /**
     * Tab 0 loads the "all" filter and tab 1 the "unread" filter. updateUnreadTabTitle requires
     * tab 1 to exist.
     */
    private TabLayout tabLayout;

    /**
     * Chooses the "unread" or "all" filter for load-more and reload requests. It also chooses
     * which empty layout an empty first page shows.
     */
    private boolean unreadOnly = false;

    /**
     * Despite its name, this gates the polling loop. Every fetch, resetPagination and onStart set
     * it true, and only onStop sets it false, which stops the next poll from running or
     * rescheduling.
     */
    private boolean loadingInProgress;

    /**
     * Extra query string taken from the "extraGetParams" argument, or "" from onCreate.
     * fetchConversations adds a leading "?" once and writes the result back, so later calls do not
     * prefix it again.
     */
    private String queryParams;

    /**
     * Content view that hideShimmer and showShimmer swap with shimmerLayout.
     */
    private LinearLayout chatConversationLayout;

    private ShimmerFrameLayout shimmerLayout;

    /**
     * Placeholder container passed to the image loader for the banner image's shimmer-to-image
     * fade.
     */
    private ShimmerFrameLayout shimmerViewContainer;

    /**
     * Delivered on the main thread because the handler changes adapter rows. It only receives
     * events between the register call in onStart and the unregister call in onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketEventMessage event) {

        handleSocketEvent(event.getPayload());
    }

    /**
     * Dispatches on the payload's "type", ignoring case, and reads its "data" object. Four types
     * change rows: typing_status, message, message_bulk (which fetches), conversation_blocked and
     * applicant_rejected; any other type is ignored. Each loop updates only the first matching row
     * and then breaks.
     */
    private void handleSocketEvent(String sockeEventMessage) {
        JSONObject onReceiveEvent = jsonParser.parse(sockeEventMessage);
        String event = jsonParser.getString(onReceiveEvent, "type");
        JSONObject data = jsonParser.getJSONObject(onReceiveEvent, "data");
        int index, applications_id = 0;
        String applicationStatus = "";
        // A non-zero conversation_id wins. Only when it is 0 is user_id matched against
        // getTotalCount, which parseConversation fills from partner_user_id. If both are 0,
        // nothing changes.
        if (event.equalsIgnoreCase("typing_status")) {
            int sReceiverId = jsonParser.getInt(data, "user_id");
            int conversation_id = jsonParser.getInt(data, "conversation_id");
            boolean is_typing = jsonParser.getBoolean(data, "is_typing");
            if (conversation_id != 0) {
                for (index = 0; index < conversations.size(); index++) {
                    // getUnreadMessageCount holds the conversation's "id" (see parseConversation),
                    // so this compares conversation ids. setSent stores the typing flag.
                    if (conversation_id == conversations.get(index).getUnreadMessageCount()) {
                        conversations.get(index).setSent(is_typing);
                        // Item notifications are wrapped throughout this class. If one throws, the
                        // exception is logged and the whole list is rebound with
                        // notifyDataSetChanged, so the row still refreshes.
                        try {
                            adapter.notifyItemChanged(index);
                        } catch (Exception e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }

            } else if (sReceiverId != 0) {
                for (index = 0; index < conversations.size(); index++) {
                    if (sReceiverId == conversations.get(index).getTotalCount()) {
                        conversations.get(index).setSent(is_typing);
                        try {
                            adapter.notifyItemChanged(index);
                        } catch (Exception e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        } else if (event.equalsIgnoreCase("message")) {
            // Socket messages carry the id under "conversation_id" and the last message under
            // "message". A match updates that row and moves it to the top.
            boolean successfulUpdate = updateConversationFromMessage(data, "conversation_id", "message");
            int conversation_id = jsonParser.getInt(data, "conversation_id");
            // No loaded row matched, so the conversation is requested by id.
            // handleConversationCreated then inserts it at the top without a duplicate check.
            if (!successfulUpdate) {
                fetchConversation(conversation_id);
            }
            // Refreshed for every message event, whether the row was found or has to be fetched.
            updateUnreadTabTitle();
        } else if (event.equalsIgnoreCase("message_bulk")) {
            String internship_id = jsonParser.getString(data, "internship_id");
            // Bulk messages name only an internship. The fetched conversation goes through the
            // duplicate-checking path, so an existing row is updated instead of added twice.
            fetchConversationByInternship(internship_id);
        } else if (event.equalsIgnoreCase("conversation_blocked")) {
            boolean isBlocked = jsonParser.getBoolean(data, "is_blocked");
            // This event uses the key chat_conversation_id rather than conversation_id. The
            // blocked flag is stored with setTyping, the same setter parseConversation uses for
            // blocked rows.
            int conversation_id = jsonParser.getInt(data, "chat_conversation_id");
            for (index = 0; index < conversations.size(); index++) {
                if (conversation_id == conversations.get(index).getUnreadMessageCount()) {
                    conversations.get(index).setTyping(isBlocked);
                    try {
                        adapter.notifyItemChanged(index);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        } else if (event.equalsIgnoreCase("applicant_rejected")) {

            applications_id = jsonParser.getInt(data, "application_id");
            applicationStatus = jsonParser.getString(data, "application_status_to_display");
            for (index = 0; index < conversations.size(); index++) {
                // getPage holds the application_id from parseConversation. The new status text
                // replaces the value stored via setName.
                if (applications_id == conversations.get(index).getPage()) {
                    conversations.get(index).setName(applicationStatus);
                    try {
                        adapter.notifyItemChanged(index);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }


    /**
     * Called from onViewCreated, so these fields are set before onActivityCreated uses
     * recyclerView and tabLayout.
     */
    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView_chat_conversation_list);
        conversationsLayout = view.findViewById(R.id.rlyt_conversations_exist);
        progressBarBottom = view.findViewById(R.id.progress_bar_bottom);
        noConversationLayout = view.findViewById(R.id.llyt_no_conversation_exist);
        noUnreadConversationsLayout = view.findViewById(R.id.llyt_no_unread_conversations_exist);
        tabLayout = view.findViewById(R.id.tabLayout_read_unread);
        trainingsAdBannerLayout = view.findViewById(R.id.trainings_ad_banner_layout);
        bannerImageView = view.findViewById(R.id.bannerImageView);
        shimmerViewContainer = view.findViewById(R.id.shimmer_view_container);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
        chatConversationLayout = view.findViewById(R.id.llyt_chat_conversation);
        RelativeLayout rltBrowseInternshipsBtn = view.findViewById(R.id.rlyt_btn_browse_internships);
        rltBrowseInternshipsBtn.setOnClickListener(view1 -> onBrowseInternshipsClick(view1));
    }

    /**
     * JSON fields map onto setters whose names differ from the fields. The rest of the class
     * relies on this mapping: id goes to setUnreadMessageCount, partner_user_id to setTotalCount,
     * application_id to setPage, the status text to setName, is_partner_online to setPinned, and
     * unread_message_count to setOffset. Lookups elsewhere match on these getters.
     */
    private ChatConversationListItemModel parseConversation(JSONObject conversationObj) {
        int chatId = jsonParser.getInt(conversationObj, "id");
        int internshipId = jsonParser.getInt(conversationObj, "internship_id");
        int is_job_deleted = jsonParser.getInt(conversationObj, "partner_user_id");
        int applicationId = jsonParser.getInt(conversationObj, "application_id");
        int unreadMessageCount = jsonParser.getInt(conversationObj, "unread_message_count");

        boolean to_show_interview_tag = jsonParser.getBoolean(conversationObj, "to_show_interview_scheduled_tag");
        boolean is_online = jsonParser.getBoolean(conversationObj, "is_partner_online");
        boolean to_show_reply_nudge = jsonParser.getBoolean(conversationObj, "to_show_reply_nudge");

        String applicationStatusToDiplay = jsonParser.getString(conversationObj, "application_status_to_display");
        String replyNudgeText = jsonParser.getString(conversationObj, "reply_nudge_text");
        String avatarUrl = jsonParser.getString(conversationObj, "internship_profile");
        String partnerUserName = jsonParser.getString(conversationObj, "partner_name");
        String recentMessageActiveTime = jsonParser.getString(conversationObj, "extension_status");
        String internshipUrl = jsonParser.getString(conversationObj, "internship_url");
        String partnerAccountDeleted = jsonParser.getString(conversationObj, "partner_account_deleted");
        String forwarded = jsonParser.getString(conversationObj, "zalvinix_blocked");
        String applicantsAccessExpired = jsonParser.getString(conversationObj, "applications_access_expired");
        String is_blocked_by_me = jsonParser.getString(conversationObj, "is_blocked_by_me");
        String invitation_expires_in = jsonParser.getString(conversationObj, "invitation_expires_in");
        JSONObject last_message = jsonParser.getJSONObject(conversationObj, "last_message");
        JSONObject assignmentObject = jsonParser.getJSONObject(conversationObj, "assignment");
        JSONObject interviewObject = jsonParser.getJSONObject(conversationObj, "interview");

        String company = jsonParser.getString(conversationObj, "employment_type");
        String jobTitle = jsonParser.getString(conversationObj, "employer_name");
        boolean is_roposted = jsonParser.getBoolean(conversationObj, "is_job_reported");
        String chatInitationReferral = jsonParser.getString(conversationObj, "chat_initation_referral");

        String tagline = jsonParser.getString(conversationObj, "student_connect_profile");
        String sender = jsonParser.getString(conversationObj, "status_to_display");
        String recipient = jsonParser.getString(conversationObj, "student_connect_profile_url_app");
        boolean hasAttachment = jsonParser.getBoolean(conversationObj, "is_reported");
        boolean isStarred = jsonParser.getBoolean(conversationObj, "to_show_connect_conversation_feedback");

        ChatConversationListItemModel chatConversationListItemModel = new ChatConversationListItemModel();

        chatConversationListItemModel.setUnreadMessageCount(chatId);
        chatConversationListItemModel.setPageSize(internshipId);
        chatConversationListItemModel.setStatus(internshipUrl);
        chatConversationListItemModel.setTotalCount(is_job_deleted);
        chatConversationListItemModel.setPinned(is_online);
        chatConversationListItemModel.setDeleted(to_show_reply_nudge);
        chatConversationListItemModel.setLocationName(replyNudgeText);
        chatConversationListItemModel.setPage(applicationId);
        chatConversationListItemModel.setName(applicationStatusToDiplay);
        chatConversationListItemModel.setAvatarUrl(avatarUrl);
        chatConversationListItemModel.setSubject(partnerUserName);
        chatConversationListItemModel.setOffset(unreadMessageCount);
        chatConversationListItemModel.setDate(recentMessageActiveTime);
        // The typing flag always starts false. Only typing_status socket events turn it on.
        chatConversationListItemModel.setSent(false);
        ChatMessageListItemModel message = this.parseMessage(last_message);
        chatConversationListItemModel.setLastMessage(message);
        chatConversationListItemModel.setCompany(company);
        chatConversationListItemModel.setJobTitle(jobTitle);
        chatConversationListItemModel.setHidden(is_roposted);
        chatConversationListItemModel.setLoaded(to_show_interview_tag);
        chatConversationListItemModel.setMessageType(forwarded);
        chatConversationListItemModel.setBody(partnerAccountDeleted);
        chatConversationListItemModel.setPreview(applicantsAccessExpired);
        chatConversationListItemModel.setChatInitiationReferral(chatInitationReferral);
        chatConversationListItemModel.setTagline(tagline);
        chatConversationListItemModel.setSender(sender);
        chatConversationListItemModel.setRecipient(recipient);
        chatConversationListItemModel.setHasAttachments(hasAttachment);
        chatConversationListItemModel.setStarred(isStarred);

        // Set only when the assignment object has keys. onPositionChanged forwards the value only
        // when it is not -1.
        if (assignmentObject.length() > 0) {
            chatConversationListItemModel.setSelectedIndex(jsonParser.getInt(assignmentObject, "assignment_chat_message_id"));
        }
        // A non-empty interview object supplies both the interview message id and the access-till
        // text that onPositionChanged forwards together.
        if (interviewObject.length() > 0) {
            chatConversationListItemModel.setLastIndex(jsonParser.getInt(interviewObject, "interview_chat_message_id"));
            chatConversationListItemModel.setTimestamp(jsonParser.getString(interviewObject, "application_access_till"));
        }
        boolean isBlocked = false;
        // A non-empty string read into forwarded sets the unread flag and starts the blocked flag,
        // which is stored with setTyping below.
        if (forwarded != null && forwarded.length() > 0) {
            chatConversationListItemModel.setUnread(true);
            isBlocked = true;
        } else {
            chatConversationListItemModel.setUnread(false);
        }
        // A non-empty partner_account_deleted value marks the row muted. Empty or null leaves it
        // unmuted.
        if (partnerAccountDeleted != null && partnerAccountDeleted.length() > 0) {
            chatConversationListItemModel.setMuted(true);
        } else {
            chatConversationListItemModel.setMuted(false);
        }
        // A non-empty applications_access_expired value marks the row archived.
        if (applicantsAccessExpired != null && applicantsAccessExpired.length() > 0) {
            chatConversationListItemModel.setArchived(true);
        } else {
            chatConversationListItemModel.setArchived(false);
        }
        // Any non-empty is_blocked_by_me marks the row blocked. "true" sets delivered and "false"
        // sets seen; any other non-empty value sets neither flag but still blocks. A non-empty
        // zalvinix_blocked also blocks, so either source alone is enough.
        if (!is_blocked_by_me.isEmpty()) {
            if (is_blocked_by_me.equals("true")) {
                chatConversationListItemModel.setDelivered(true);
            } else if (is_blocked_by_me.equals("false")) {
                chatConversationListItemModel.setSeen(true);
            }
            isBlocked = true;
        } else {
            chatConversationListItemModel.setDelivered(false);
            chatConversationListItemModel.setSeen(false);
        }
        chatConversationListItemModel.setTyping(isBlocked);
        // Any non-empty invitation_expires_in text sets the blocked flag. Null or empty clears it.
        if (invitation_expires_in != null && !invitation_expires_in.isEmpty()) {
            chatConversationListItemModel.setBlocked(true);
        } else {
            chatConversationListItemModel.setBlocked(false);
        }


        return chatConversationListItemModel;
    }

    /**
     * Builds the last-message model. The constructor order is id, conversation_time, date, message
     * text, attachments, was_me. An attachment is added only for a non-empty attachment_path. Its
     * name is the path's last segment, and its size comes from File.length, which is 0 for a path
     * that is not a file on the device.
     */
    private ChatMessageListItemModel parseMessage(JSONObject messageObj) {
        int id = jsonParser.getInt(messageObj, "id");
        String body = jsonParser.getString(messageObj, "message");
        String time = jsonParser.getString(messageObj, "conversation_time");
        String date = jsonParser.getString(messageObj, "date");
        String path = jsonParser.getString(messageObj, "attachment_path");
        boolean status = jsonParser.getBoolean(messageObj, "was_me");
        ArrayList<ChatAttachmentsModel> attachments = new ArrayList<>();
        if (!path.isEmpty()) {
            File file = new File(path);
            attachments.add(new ChatAttachmentsModel(path, file.getName(), StringFormatUtils.formatFileSize(file.length())));
        }
        return new ChatMessageListItemModel(id, time, date, body, attachments, status);
    }

    /**
     * Fetches a single conversation by id. Success goes through handleConversationCreated without
     * a duplicate check, and a failure shows an error dialog. Setting loadingInProgress true keeps
     * the polling loop alive.
     */
    private void fetchConversation(int sReceiverId) {
        loadingInProgress = true;
        String url = this.context.getResources().getString(R.string.chat_get_conversation);
        Map<String, String> postParams = new HashMap<>();
        postParams.put("chat_conversation_id", String.valueOf(sReceiverId));
        ApiRequest mApiRequest = new ApiRequest(Request.Method.POST, url, postParams,
                response -> onConversationFetched(response), error -> onFetchError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(mApiRequest);
    }

    /**
     * Inserts a freshly fetched conversation at the top of the list. When to_check_duplicacy is
     * true, an existing row with the same "id" is updated and moved up instead, so only an unknown
     * id produces a new row. A success also restarts polling so the new id is included.
     */
    private void handleConversationCreated(String conversation, boolean to_check_duplicacy) {
        hideShimmer(chatConversationLayout, shimmerLayout, activity);
        JSONObject conversationsObject = jsonParser.parse(conversation);
        if (jsonParser.getBoolean(conversationsObject, "success")) {
            JSONObject dataObject = jsonParser.getJSONObject(conversationsObject, "data");
            boolean duplicacy_check;
            if (to_check_duplicacy) {
                // A fetched conversation uses the keys "id" and "last_message", unlike the
                // socket's "conversation_id" and "message".
                duplicacy_check = updateConversationFromMessage(dataObject, "id", "last_message");
                if (!duplicacy_check) {
                    ChatConversationListItemModel message = parseConversation(dataObject);
                    conversations.add(0, message);
                    try {
                        adapter.notifyItemInserted(0);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        adapter.notifyDataSetChanged();
                    }
                    // Scrolls so the inserted row at position 0 is visible.
                    recyclerView.smoothScrollToPosition(0);
                }
            } else {
                ChatConversationListItemModel message = parseConversation(dataObject);
                conversations.add(0, message);
                try {
                    adapter.notifyItemInserted(0);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    adapter.notifyDataSetChanged();
                }
                recyclerView.smoothScrollToPosition(0);
            }

            // Restarting cancels any pending poll and runs one at once, so the new conversation's
            // id is included immediately.
            startPolling();
            conversationsLayout.setVisibility(View.VISIBLE);
            noConversationLayout.setVisibility(View.GONE);
        } else if (!responseValidator.handleErrorCode(conversationsObject)) {
            conversationsLayout.setVisibility(View.GONE);
            noConversationLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failures are only logged. No dialog is shown for this background refresh.
     */
    private void fetchConversationByInternship(String receiverId) {
        loadingInProgress = true;
        Map<String, String> postParams = new HashMap<>();
        postParams.put("internship_id", receiverId);
        String url = this.context.getResources().getString(R.string.chat_get_conversation_by_internship_id);
        ApiRequest mApiRequest = new ApiRequest(Request.Method.POST, url, postParams,
                response -> onConversationByInternshipFetched(response),
                error -> logRequestError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(mApiRequest);
    }

    /**
     * Requests one page with the given filter. Example: queryParams "a=1" becomes "?a=1" and is
     * appended to the URL. The reply is dropped if the fragment's view is already gone.
     */
    private void fetchConversations(int pageNumber, String filter) {
        loadingInProgress = true;
        String url = context.getResources()
                .getString(R.string.chat_get_conversations);
        if (!queryParams.isEmpty()) {
            if (!queryParams.startsWith("?")) queryParams = "?" + queryParams;
            url += queryParams;
        }
        Map<String, String> postParams = new HashMap<>();
        postParams.put("page_number", String.valueOf(pageNumber));
        postParams.put("filter", filter);

        ApiRequest mApiRequest = new ApiRequest(Request.Method.POST, url, postParams,
                response -> onConversationsPageFetched(response), error -> onLoadError(error));

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(mApiRequest);
    }

    /**
     * Renders one page reply. It always hides the shimmer and the bottom progress bar first. On
     * success, an incomplete-preferences flag sends the user to the preferences screen. Otherwise
     * a valid reply shows optional dialog and banner content and then adds the rows. A failed
     * reply that handleErrorCode leaves unhandled shows the empty state.
     */
    private void handleConversationsResponse(String conversationsResponse) {
        hideShimmer(chatConversationLayout, shimmerLayout, activity);
        if (progressBarBottom != null) {
            progressBarBottom.setVisibility(View.GONE);
        }
        JSONObject conversationsObject = jsonParser.parse(conversationsResponse);
        if (jsonParser.getBoolean(conversationsObject, "success")) {
            boolean hasData = responseValidator.handleSuccessCode(conversationsObject);
            // The flag defaults to true when missing, so only an explicit false leaves this
            // screen. That case turns off the analytics flag and renders none of the page.
            if (!jsonParser.getBooleanOrDefault(conversationsObject, "is_user_preferences_complete", true)) {
                AppConstants.isAnalyticsEnabled = false;
                Bundle bundle = new Bundle();
                bundle.putString("source", AppConstants.preferenceIncompleteKey);
                bundle.putString("successFragment", context.getResources().getString(R.string.nav_item_previousFragment_tag));
                navigate(context.getResources().getString(R.string.nav_item_preference_tag), activity, true, bundle);
            } else if (hasData) {
                String message = jsonParser.getString(conversationsObject, "dialog_extras_message");
                boolean to_show_dialog = jsonParser.getBoolean(conversationsObject, "to_show_dialog_extras");
                if (to_show_dialog) {
                    dialogHelper.showMessageDialog(message, (dialog, which) -> dismissDialog(dialog, which));
                }
                // The click listener is attached whenever toShowBanner is true. The banner is made
                // visible and logged only when both URLs are non-empty.
                JSONObject banner = jsonParser.getJSONObject(conversationsObject, "banner");
                boolean toShowBanner = jsonParser.getBoolean(banner, "toShowBanner");
                if (toShowBanner) {
                    String imageUrl = jsonParser.getString(banner, "imageUrl");
                    String redirectUrl = jsonParser.getString(banner, "redirectUrl");
                    if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(redirectUrl)) {
                        trainingsAdBannerLayout.setVisibility(View.VISIBLE);
                        ImageLoader.loadImageWithShimmerFade(context,
                                bannerImageView,
                                Uri.parse(imageUrl),
                                shimmerViewContainer,
                                null);
                        AnalyticsHelper.logScreenView("chatConversation_trainingsAd_shown", context);
                    }
                    bannerImageView.setOnClickListener(view3 -> onTrainingsAdClick(redirectUrl, view3));
                }

                JSONObject data = jsonParser.getJSONObject(conversationsObject, "data");
                // Stored on every page. Once true, loadMoreConversations stops requesting pages.
                allConversationsLoaded = jsonParser.getBoolean(data, "are_all_conversations_loaded");
                JSONArray conversationsArray = jsonParser.getJSONArray(data, "conversations");
                // Rows are appended in server order, except rows with messages cached from the
                // socket, which are put first. Example: a page A, B, C where only B has cached
                // messages gives B, A, C. On later pages such rows go above every earlier row.
                if (conversationsArray.length() > 0) {
                    for (int i = 0; i < conversationsArray.length(); i++) {
                        JSONObject conversationObj = jsonParser.getJSONObjectAt(conversationsArray, i);
                        ChatConversationListItemModel conversation = parseConversation(conversationObj);
                        int sReceiverId = conversation.getUnreadMessageCount();
                        ArrayList<ChatMessageListItemModel> socketReceivedMessages;
                        // Conversations with messages received over the socket move to the top.
                        if (AppConstants.messageListsById.containsKey(sReceiverId)
                                && (socketReceivedMessages = AppConstants.messageListsById.get(sReceiverId)) != null
                                && socketReceivedMessages.size() > 0) {
                            // The newest cached message overwrites the parsed last message's text,
                            // read flag, body and attachments, so the row matches what the socket
                            // already delivered.
                            ChatMessageListItemModel lastSocketMessage = socketReceivedMessages.get(socketReceivedMessages.size() - 1);
                            conversation.getLastMessage().setSubject(lastSocketMessage.getSubject());
                            conversation.getLastMessage().addAttachments(lastSocketMessage.getAttachments());
                            conversation.getLastMessage().setRead(lastSocketMessage.isRead());
                            conversation.getLastMessage().setBody(lastSocketMessage.getBody());
                            conversations.add(0, conversation);
                        } else {
                            conversations.add(conversation);
                        }
                    }
                    try {
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                    // Restarted after each non-empty page so the poll covers the ids added by that
                    // page.
                    startPolling();
                    tabLayout.setVisibility(View.VISIBLE);
                    conversationsLayout.setVisibility(View.VISIBLE);
                    noConversationLayout.setVisibility(View.GONE);
                    noUnreadConversationsLayout.setVisibility(View.GONE);
                } else if (pageNumber == 1) {
                    if (unreadOnly) {
                        conversationsLayout.setVisibility(View.GONE);
                        noUnreadConversationsLayout.setVisibility(View.VISIBLE);
                    } else {
                        String noChatsMessage = jsonParser.getString(data, "noChatsMessage");
                        String noChatsCta = jsonParser.getString(data, "noChatsCta");
                        // Kept for the browse button, whose target depends on it.
                        preferenceType = jsonParser.getString(data, "preference_type");
                        TextView txtNoChatsMessage = noConversationLayout.findViewById(R.id.txt_no_chats_message);
                        TextView txtBrowseInternships = noConversationLayout.findViewById(R.id.txt_browse_internships);
                        txtNoChatsMessage.setText(noChatsMessage);
                        txtBrowseInternships.setText(noChatsCta);
                        tabLayout.setVisibility(View.GONE);
                        conversationsLayout.setVisibility(View.GONE);
                        noConversationLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter's load-more state is reset only while more pages remain.
                if (!allConversationsLoaded) adapter.resetLoading();
            }
        } else if (!responseValidator.handleErrorCode(conversationsObject)) {
            conversationsLayout.setVisibility(View.GONE);
            noConversationLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts every loaded conversation id as one comma-separated string. The reply is applied by
     * handleOnlineStatusResponse, and failures are only logged.
     */
    private void fetchOnlineStatus() {
        String conversationIds = getConversationIdsCsv();
        Map<String, String> postParams = new HashMap<>();
        postParams.put("chat_conversation_ids", conversationIds);
        String url = context.getResources().getString(R.string.chat_get_online_status_by_conversation_ids);
        ApiRequest mApiRequest = new ApiRequest(Request.Method.POST, url, postParams,
                response -> handleOnlineStatusResponse(response), error -> logOnlineStatusError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(mApiRequest);
    }

    private void handleOnlineStatusResponse(String response) {
        boolean is_online;
        // The ids are rebuilt from the list as it stands when the reply arrives, not when the
        // request was sent. Each id is then looked up as a boolean key in the data object.
        String conversationIds = getConversationIdsCsv();
        try {
            JSONObject conversationsObject = jsonParser.parse(response);
            if (jsonParser.getBoolean(conversationsObject, "success")) {
                JSONObject dataObject = jsonParser.getJSONObject(conversationsObject, "data");
                List<String> ids = Arrays.asList(conversationIds.split(","));
                for (int i = 0; i < ids.size(); i++) {
                    is_online = jsonParser.getBoolean(dataObject, ids.get(i));
                    // There is no break here, so every row with a matching id gets the online
                    // flag, which is stored with setPinned.
                    for (int j = 0; j < conversations.size(); j++) {
                        if (conversations.get(j).getUnreadMessageCount() == Integer.parseInt(ids.get(i))) {
                            conversations.get(j).setPinned(is_online);
                            try {
                                adapter.notifyItemChanged(j);
                            } catch (Exception e) {
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else {
                responseValidator.handleErrorCode(conversationsObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the ids held by getUnreadMessageCount in list order. Example: ids 12, 7 and 30 give
     * "12,7,30". An empty list gives "".
     */
    private String getConversationIdsCsv() {
        StringBuilder conversationIds = new StringBuilder();
        for (int i = 0; i < conversations.size(); i++) {
            if (i == 0) {
                conversationIds = new StringBuilder(String.valueOf(conversations.get(i).getUnreadMessageCount()));
            } else {
                conversationIds.append(",").append(conversations.get(i).getUnreadMessageCount());
            }
        }
        return conversationIds.toString();
    }

    /**
     * Sets the unread title, then handles tab changes. Re-selecting a tab does nothing.
     */
    private void setupTabs() {
        updateUnreadTabTitle();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tabLayout) {
                // This parameter is the selected Tab and hides the field of the same name.
                // Selecting a tab clears the rows, notifies the adapter so old rows vanish behind
                // the shimmer, and reloads from page 1.
                if (tabLayout != null) {
                    showShimmer(chatConversationLayout, shimmerLayout, activity);
                    conversations.clear();
                    adapter.notifyDataSetChanged();
                    pageNumber = 1;
                    if (tabLayout.getPosition() == 0) {
                        AnalyticsHelper.logEvent(activity, "chatConversations_allChatsTab_click");
                        unreadOnly = false;
                        fetchConversations(pageNumber, "all");
                    } else if (tabLayout.getPosition() == 1) {
                        AnalyticsHelper.logEvent(activity, "chatConversations_unreadChatsTab_click");
                        unreadOnly = true;
                        fetchConversations(pageNumber, "unread");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Finds the first row whose id equals the int under externalId. It copies unread_message_count
     * into setOffset and replaces the last message with the object under internalId. A row not
     * already first is moved to the top. Returns false when no row matches, and callers then fetch
     * or insert the conversation.
     */
    private boolean updateConversationFromMessage(JSONObject messageObject, String externalId, String internalId) {
        boolean successfulUpdate = false;
        int sReceiverId = jsonParser.getInt(messageObject, externalId);
        for (int i = 0; i < conversations.size(); i++) {
            if (sReceiverId == conversations.get(i).getUnreadMessageCount()) {
                int unreadMessageCount = jsonParser.getInt(messageObject, "unread_message_count");
                JSONObject lastMessageObject = jsonParser.getJSONObject(messageObject, internalId);
                conversations.get(i).setOffset(unreadMessageCount);
                conversations.get(i).setLastMessage(parseMessage(lastMessageObject));
                try {
                    adapter.notifyItemChanged(i);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    adapter.notifyDataSetChanged();
                }
                // The move is a removal at i followed by an insertion at 0, each notified
                // separately. Row 0 is skipped because it is already on top.
                if (i != 0) {
                    ChatConversationListItemModel currentConversationAdapter = conversations.get(i);
                    conversations.remove(i);
                    try {
                        adapter.notifyItemRemoved(i);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        adapter.notifyDataSetChanged();
                    }
                    conversations.add(0, currentConversationAdapter);
                    try {
                        adapter.notifyItemInserted(0);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        adapter.notifyDataSetChanged();
                    }
                    recyclerView.smoothScrollToPosition(0);
                }
                successfulUpdate = true;
                break;
            }
        }
        return successfulUpdate;
    }

    private void updateUnreadTabTitle() {
        // Built from the shared AppConstants.selectedPosition. Example: 3 gives "Unread(3)".
        // requireNonNull throws if the tab layout has fewer than two tabs.
        String unreadMessages = "Unread" + "(" + AppConstants.selectedPosition + ")";
        TabLayout.Tab unreadTab = tabLayout.getTabAt(1);
        Objects.requireNonNull(unreadTab).setText(unreadMessages);
    }


    /**
     * The order matters here. Tabs and the title come first, then the toolbar's online indicator
     * is hidden and pagination reset. The adapter is given this same list instance, so later list
     * changes plus notifications show up. Arguments are read before the first fetch so their query
     * string is applied. The listeners are set last.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setupTabs();
        this.setTitle(context.getResources().getString(R.string.title_chat_conversation));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ImageView onlineStatusView = toolbar.findViewById(R.id.chatOnlinePresence);
        onlineStatusView.setVisibility(View.GONE);
        setTitleAndToolbar(context.getResources().getString(R.string.title_chat_conversation));
        resetPagination();
        this.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        // Clears rather than replaces the list, so the adapter built next shares the instance
        // created in onCreate.
        this.conversations.clear();
        this.adapter = new ChatConversationsAdapter(context, this.conversations, this.recyclerView);
        this.recyclerView.setAdapter(this.adapter);
        MainActivity.getActivity().updateBackNavigation(false);
        Bundle extras = getArguments();
        if (extras != null) {
            queryParams = extras.containsKey("extraGetParams") ? extras.getString("extraGetParams") : "";
        }
        showShimmer(chatConversationLayout, shimmerLayout, activity);
        fetchConversations(pageNumber, "all");
        adapter.setLoadMoreListener(this::loadMoreConversations);
        adapter.setActionListener(this);
    }

    /**
     * Also resets the shared unread counter to 0. Setting loadingInProgress true lets the polling
     * loop run once it starts.
     */
    private void resetPagination() {
        AppConstants.unreadCount = 0;
        this.pageNumber = 1;
        this.loadingInProgress = true;
    }

    /**
     * The host context is cast to Activity, so the fragment must be attached to an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;
    }

    /**
     * Builds the list and helpers before any view or request exists. queryParams starts as "" so
     * fetchConversations can check isEmpty without arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.conversations = new ArrayList<>();
        this.responseValidator = new ServerResponseHandler();
        this.jsonParser = new JsonParser();
        this.dialogHelper = new DialogHelper();
        this.sessionHelper = new ViewHelper();
        queryParams = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_conversations, container, false);
    }

    /**
     * Reports the result of sending a message. The sent message's getStatus carries the
     * conversation id used to find the row. Success rewrites that row's last message and moves the
     * row to the top. Failure marks it "Not sent" and shows the server's errorThrown text. Any
     * exception, such as a non-numeric id in parseInt, is logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        ChatMessageListItemModel messageListItemModel = event.getMessage();
        String onReceviedMessage = event.getResponse();
        int sReceiverId = messageListItemModel.getStatus();
        try {
            JSONObject messageUpdateObject = jsonParser.parse(onReceviedMessage);
            if (jsonParser.getBoolean(messageUpdateObject, "success")) {
                JSONObject dataObject = jsonParser.getJSONObject(messageUpdateObject, "data");
                String id, time, subject, date, attachmentUrl;
                boolean status;
                for (int index = 0; index < conversations.size(); index++) {
                    if (sReceiverId == conversations.get(index).getUnreadMessageCount()) {
                        id = jsonParser.getString(dataObject, "id");
                        time = jsonParser.getString(dataObject, "time");
                        subject = jsonParser.getString(dataObject, "message");
                        date = jsonParser.getString(dataObject, "date");
                        attachmentUrl = jsonParser.getString(dataObject, "attachment_path");
                        try {
                            // Only a non-empty attachment path is turned into a full URL under the
                            // server's uploads folder.
                            if (!attachmentUrl.equalsIgnoreCase("")) {
                                attachmentUrl = "https://app.example/" + "uploads/" + attachmentUrl;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        status = jsonParser.getBoolean(dataObject, "was_me");
                        ChatMessageListItemModel lastMessageDetails = conversations.get(index).getLastMessage();
                        // The server's id, time, message text and date go into setMessageType,
                        // setBody, setSubject and setChatId respectively.
                        lastMessageDetails.setMessageType(Integer.parseInt(id));
                        lastMessageDetails.setBody(time);
                        lastMessageDetails.setSubject(subject);
                        lastMessageDetails.setChatId(date);
                        ArrayList<ChatAttachmentsModel> attachments = new ArrayList<>();
                        File file = new File(attachmentUrl);
                        attachments.add(new ChatAttachmentsModel(attachmentUrl, file.getName(), StringFormatUtils.formatFileSize(file.length())));
                        lastMessageDetails.addAttachments(attachments);
                        lastMessageDetails.setRead(status);
                        conversations.get(index).setLastMessage(lastMessageDetails);

                        try {
                            adapter.notifyItemChanged(index);
                        } catch (Exception e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            adapter.notifyDataSetChanged();
                        }
                        // Same move-to-top as updateConversationFromMessage: remove, insert at 0,
                        // then scroll.
                        if (index != 0) {
                            ChatConversationListItemModel currentConversationAdapter = conversations.get(index);
                            conversations.remove(index);
                            try {
                                adapter.notifyItemRemoved(index);
                            } catch (Exception e) {
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                                adapter.notifyDataSetChanged();
                            }
                            conversations.add(0, currentConversationAdapter);
                            try {
                                adapter.notifyItemInserted(0);
                            } catch (Exception e) {
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                                adapter.notifyDataSetChanged();
                            }
                            recyclerView.smoothScrollToPosition(0);
                        }
                        break;
                    }
                }
            } else {
                for (int index = 0; index < conversations.size(); index++) {
                    if (sReceiverId == conversations.get(index).getUnreadMessageCount()) {
                        ChatMessageListItemModel lastMessageDetails = conversations.get(index).getLastMessage();
                        lastMessageDetails.setBody("Not sent");
                        lastMessageDetails.setForwarded(false);
                        conversations.get(index).setLastMessage(lastMessageDetails);
                        try {
                            adapter.notifyItemChanged(index);
                        } catch (Exception e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            adapter.notifyDataSetChanged();
                        }
                        String error = jsonParser.getString(messageUpdateObject, "errorThrown");
                        ToastUtils.showToast(context, error, Toast.LENGTH_SHORT);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Registers with EventBus so socket and send-result events reach this fragment while it is
     * visible. Any exception from the activity's badge fields is logged rather than thrown.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.loadingInProgress = true;
        EventBus.getDefault().register(this);
        try {
            if (!MainActivity.getActivity().hasOfferBadge) {
                MainActivity.getActivity().showNotificationBadge = false;
                MainActivity.getActivity().hamburgerBadge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Unregisters from events, clears the all-loaded flag and stops polling. loadingInProgress
     * false keeps an already running poll from rescheduling. A null handler makes startPolling
     * build a new one next time.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        this.allConversationsLoaded = false;
        this.loadingInProgress = false;
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            handler = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindViews(view);
    }

    /**
     * Logs the click and opens the banner's redirect URL in the browser.
     */
    private void onTrainingsAdClick(String redirectUrl, View view) {
        AnalyticsHelper.logEvent(context, "chatConversation_trainingsAd_click");
        AppIntentUtils.openUrlInBrowser(redirectUrl, context, -1);
    }

    private void onConversationFetched(String response) {
        // A conversation fetched by id is inserted without a duplicate check.
        handleConversationCreated(response, false);
    }

    private void onFetchError(VolleyError error) {
        ErrorDialogHelper.showError(activity, error);
    }

    private void onConversationByInternshipFetched(String response) {
        // A conversation fetched by internship may already be listed, so the duplicate check is
        // used.
        handleConversationCreated(response, true);
    }

    private void onConversationsPageFetched(String response) {
        // The reply can arrive after the view is destroyed. Skipping it keeps
        // handleConversationsResponse from touching released views.
        if (getView() != null) {
            handleConversationsResponse(response);
        }
    }

    private void onLoadError(VolleyError error) {
        // Retry calls reloadConversations, which requests the current page number with the active
        // filter again.
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry",
                (dialog, which) -> onRetryClicked(dialog, which), "Cancel");
    }

    private void onRetryClicked(DialogInterface dialog, int which) {
        reloadConversations();
    }

    @Override
    public void onPositionDismissed(int position) {
        // A dismissal is sent as response "1". A selection, in onPositionSelected, is sent as "0".
        submitFeedback(true, position);
    }

    @Override
    public void onPositionSelected(int position) {
        submitFeedback(false, position);
    }

    /**
     * Opens the messages screen with the referral source. For a real position it also passes the
     * row, its employment type, and the assignment and interview ids when they are not -1.
     * Position -1 opens the screen with only the referral source.
     */
    @Override
    public void onPositionChanged(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("referralSource", AppConstants.conversationFragmentKey);
        if (position != -1) {
            bundle.putString("employment_type", conversations.get(position).getCompany());
            if (conversations.get(position).getSelectedIndex() != -1) {
                bundle.putInt("assignment_chat_message_id", conversations.get(position).getSelectedIndex());
            }
            if (conversations.get(position).getLastIndex() != -1) {
                bundle.putInt("interviewChatMessageId", conversations.get(position).getLastIndex());
                bundle.putString("application_access_till", conversations.get(position).getTimestamp());
            }
            bundle.putParcelable("chat_conversation", conversations.get(position));
        }
        navigate(context.getResources().getString(R.string.nav_item_chat_messages_tag),
                activity, true, bundle);
    }

    /**
     * Logs the click and navigates to the list tag derived from preferenceType.
     */
    private void onBrowseInternshipsClick(View view) {
        AnalyticsHelper.logScreenView(getListTag(preferenceType) + "_chat_click", context);
        navigate(getListTag(preferenceType), activity, true);
    }

    /**
     * Called by the adapter at the end of the list. The page number is increased before the
     * request, so a failed request followed by Retry asks for that same next page.
     */
    private void loadMoreConversations() {
        if (!allConversationsLoaded) {
            progressBarBottom.setVisibility(View.VISIBLE);
            pageNumber++;
            if (unreadOnly) {
                fetchConversations(pageNumber, "unread");
            } else {
                fetchConversations(pageNumber, "all");
            }
        }
    }

    /**
     * Shows progress and posts the conversation id with the chosen response. Both success and
     * failure hide the progress again.
     */
    private void submitFeedback(boolean dismiss, int position) {
        dialogHelper.showProgress(context);
        Map<String, String> postParams = new HashMap<>();
        postParams.put("chat_conversation_id", String.valueOf(conversations.get(position).getUnreadMessageCount()));
        if (dismiss) {
            postParams.put("response", "1");
        } else {
            postParams.put("response", "0");
        }
        String url = context.getResources().getString(R.string.chat_connect_feedback_submit);
        ApiRequest mApiRequest = new ApiRequest(Request.Method.POST, url, postParams,
                response -> onFeedbackSubmitted(response),
                error -> onFeedbackError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(mApiRequest);
    }

    private void onFeedbackSubmitted(String response) {
        dialogHelper.hideProgress();
        // A thank-you toast appears only when the reply reports success. Other replies just close
        // the progress.
        JSONObject conversationsObject = jsonParser.parse(response);
        if (jsonParser.getBoolean(conversationsObject, "success"))
            ToastUtils.showToast(context, "Thanks for the feedback!", Toast.LENGTH_LONG);
    }

    private void onFeedbackError(VolleyError error) {
        dialogHelper.hideProgress();
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Used as the message dialog's click listener, so any button simply closes it.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The static helpers below let the polling Runnable reach this fragment's state through
     * ChatConversationsFragment.this.
     */
    private static void refreshOnlineStatus(ChatConversationsFragment vm) {
        vm.fetchOnlineStatus();
    }

    private static void logOnlineStatusError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    private static void logRequestError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    private static boolean isLoading(ChatConversationsFragment vm) {
        return vm.loadingInProgress;
    }

    private static Handler getHandler(ChatConversationsFragment vm) {
        return vm.handler;
    }

    /**
     * Requests the current page number again with the active filter. Used as the Retry action
     * after a failed page load.
     */
    public void reloadConversations() {
        if (unreadOnly) {
            fetchConversations(pageNumber, "unread");
        } else {
            fetchConversations(pageNumber, "all");
        }
    }

    /**
     * Polls the online status of the conversation partners while the fragment is active.
     */
    private void startPolling() {
        // Cancels any pending run so only one polling loop exists at a time.
        if (this.handler != null && this.refreshRunnable != null)
            this.handler.removeCallbacks(this.refreshRunnable);
        // The Handler is bound to the calling thread's Looper, which is the main thread for every
        // caller here.
        this.handler = new Handler();
        this.refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Each run polls only while loadingInProgress is true and then reschedules itself
                // after reconnectIntervalMs. Once onStop sets the flag false, the loop ends
                // without posting again.
                if (isLoading(ChatConversationsFragment.this)) {
                    refreshOnlineStatus(ChatConversationsFragment.this);
                    getHandler(ChatConversationsFragment.this).postDelayed(this, AppConstants.reconnectIntervalMs);
                }
            }
        };
        // The first poll runs at once, on the calling thread, before any delay.
        this.refreshRunnable.run();
    }

}
