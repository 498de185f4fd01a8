/*
 * Runs one chat conversation screen. It takes the conversation from fragment arguments, static
 * session values or a server lookup, then pages messages from the server into the messages list
 * that ChatMessageAdapter renders. Every page load goes through fetchMessages and then
 * handleConversationResponse or onMessagesError, and a MODE_* code decides whether a batch
 * replaces, prepends to or appends to the list. An outgoing message is appended as a "Sending..."
 * row stamped with a timestamp and sent with Volley. The reply travels back as an EventBus
 * MessageEvent that rewrites the row found by that timestamp. Socket events arriving over EventBus
 * add incoming messages, typing state, block changes and seen marks, and drafts are parked in
 * AppConstants.messagesById under the conversation id.
 */
package app.chat3;

import listeners.ChatListener;
import listeners.IndexCallback;
import listeners.TextCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.chat.ChatAttachmentsModel;
import com.zalvinix.app.lists.models.chat.ChatConversationListItemModel;
import com.zalvinix.app.lists.models.chat.ChatMessageListItemModel;
import com.zalvinix.app.notifications.services.ChatTimerNotificationService;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import chatdata.AssignmentData;
import chatdata.Attachment;
import chatdata.CalendarEventData;
import chatdata.InterviewData;
import chatdata.InvitationData;
import chatdata.SeekerProfile;
import chatdata.SubmissionData;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ImageLoader;
import app.util3.StringFormatUtils;
import app.util3.UiHelper;

import app.common.ChatUiHelper;
import app.common.FileHelper;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.chat5.ChatMessageAdapter;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.network3.MultipartRequest;

import app.base.RequestQueueManager;

import app.ui.MainContentFragment;

import app.survey.ConnectModalBottomSheet;

import app.interview.InterviewResponseDialog;

import feedback.FeedbackFragment;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import app.events.MessageEvent;
import events.MessageFailureEvent;
import events.ReconnectEvent;
import app.events.SocketEventMessage;
import android.provider.ContactsContract;

/**
 * The View.OnClickListener side handles the fragment's own buttons. The IndexCallback,
 * ChatListener and TextCallback sides are passed to ChatMessageAdapter in onActivityCreated, so
 * taps inside message cards come back here as onIndexChanged, onChatMessageSelected,
 * onChatMessageEdited, onChatMessageLongPressed, onChatTextSent, onChatCleared and onTextEntered.
 */
public class ChatMessagesFragment extends MainContentFragment implements View.OnClickListener, IndexCallback, ChatListener, TextCallback {
    /**
     * Assigned in onCreate and again in onResume, so it points at the most recently created or
     * resumed instance. The static retryMessage reaches the live list and adapter only through
     * this field.
     */
    @SuppressLint("StaticFieldLeak")
    public static ChatMessagesFragment currentInstance;
    /**
     * A static Handler built with the no-argument constructor, so it posts to the looper of the
     * thread that loads the class. It carries both rTyping and rOnline, and onDestroyView removes
     * them from it.
     */
    public static final Handler mainHandler = new Handler();
    /**
     * The online-status polling runnable built by startOnlineStatusPolling. It reschedules itself,
     * so it stops only when onDestroyView removes it from mainHandler.
     */
    public Runnable rOnline;
    /**
     * One of five block flags, with isUserBlocked, isEmployerSideBlocked, isProfileBlocked and
     * isZalvinixBlocked. Any set flag makes updateBlockedState hide the composer, and
     * showReplySuggestions then does nothing. Every flag except isUserBlocked also hides both
     * block menu items in updateBlockMenuItems.
     */
    public boolean isEmployerBlocked;
    /**
     * Set once in onActivityCreated to call stopTyping. Each keystroke removes it and posts it
     * again 3000 ms later, so it runs only after three quiet seconds.
     */
    public Runnable rTyping;
    /**
     * Mirrors the last value passed to setHasOptionsMenu, so handlers can check it cheaply.
     * onCreate starts it false, and the first successful load, an accepted invitation or a sent
     * message turns it on.
     */
    public boolean hasOptionsMenu;
    public DialogHelper alert;
    /**
     * The UiHelper used here to hide the keyboard, colour attachment previews by extension and
     * attach clickable spans to the blocked banner text.
     */
    public UiHelper spanHelper;
    public ServerResponseHandler serverResponseHandler;
    public FileHelper fileManager;
    public ChatUiHelper chatUiHelper;
    /**
     * The message box. Several code paths add TextWatchers to it, and only the reply-chip watcher
     * is removed before a replacement is added.
     */
    public EditText edt_message;
    /**
     * Filled from the conversation model's offset in readArguments. When it is positive, a
     * replacing load ends with a mark-seen request.
     */
    public int unreadMessagesCount;
    public LinearLayout llyt_attachment_preview;
    /**
     * The message id used as the offset of a MODE_JUMP_ASSIGNMENT load. It is read from the
     * "assignment_chat_message_id" argument when that argument is present.
     */
    public int assignmentChatMessageId;
    public LinearLayout messagesErrorContainer;
    /**
     * The offset of a MODE_JUMP_INTERVIEW load. Outside MODE_NEWER_FROM_OFFSET it is also the only
     * interview card id that sets interviewCtaPosition during parsing.
     */
    public int interviewChatMessageId;
    public ConstraintLayout inviteApplicationsContainer;
    /**
     * Set when a reply chip is tapped. sendMessage adds it as reply_suggestion_id to every
     * outgoing message while it is non-zero.
     */
    public int replySuggestionId;
    public RecyclerView mRecyclerView;
    /**
     * Zero means no conversation. onEvent, restoreDraftOnReconnect, saveDraftAttachments and the
     * load paths all check it before acting, and onDestroyView puts it back to 0 unless an
     * external activity is open.
     */
    public int conversationId;
    public ImageView add_attachment;
    public int internshipId;
    public ImageView mSendMessage;
    /**
     * The partner's user id. A typing_status socket event whose user_id equals it toggles the
     * typing animation.
     */
    public int partnerId;
    public LinearLayout blockedMessageContainer;
    public LinearLayout llyt_send_message_container;
    public TextView blockedMessageText;
    public TextView toolbarProfileName;
    public RelativeLayout rlyt_name_initials_container;
    public ShapeableImageView img_seeker_profile_picture;
    /**
     * The typing indicator animation. handleSocketMessage shows and hides it from typing_status
     * events.
     */
    public LottieAnimationView nudge_animation;
    /**
     * Lives in the activity toolbar rather than the fragment layout, so onActivityCreated looks it
     * up and onDestroyView hides it again on the way out.
     */
    public ImageView onlinePresenceIcon;
    public LinearLayout inviteMessageHelper;
    public LinearLayout llyt_smart_replies_container;
    public LinearLayout llyt_smart_replies_container_child;
    public TextView messagesErrorText;
    public TextView txt_child_heading;
    public TextView employerNameText;
    public TextView txt_interview_cta;
    /**
     * Shown by fetchMessages for the replacing modes (initial and jump) and hidden by their
     * response or error handler.
     */
    public ShimmerFrameLayout loadingShimmer;
    public TextView invite_decline_button;
    public RelativeLayout messagesContainer;
    public TextView invite_accept_button;
    /**
     * The storage permission launcher for the attach button below Android 13. All three launchers
     * are registered in onCreate, because the Activity Result API requires registration before the
     * fragment is started.
     */
    public androidx.activity.result.ActivityResultLauncher<String> externalStoragePermissionLauncher;
    public HorizontalScrollView hotScrollView;
    /**
     * Handed to ChatMessageAdapter for its download permission request. Its result goes to
     * onDownloadPermission.
     */
    public androidx.activity.result.ActivityResultLauncher<String> attachmentCallback;
    public HorizontalScrollView hotScrollView_child;
    /**
     * Also handed to the adapter. A granted result runs verifyStudentEmail through
     * onVerifyPermission.
     */
    public androidx.activity.result.ActivityResultLauncher<String> verifyStudentEmailPermissionLauncher;
    /**
     * The floating "submit assignment" card. Its visibility is owned by updateFloatingCtas, and
     * tapping it scrolls to the assignment card or jumps to it.
     */
    public CardView floating_cta;
    /**
     * The value "student_connect" here hides most menu items, changes the blocked banner links and
     * enables the profile card at the top of the history. It comes from the conversation model or
     * from the first message of a loaded batch.
     */
    public String chatInitiationReferral;
    public CardView interview_floating_cta;
    /**
     * Opened by openProfile. It is set from the conversation model or by onTextEntered.
     */
    public String profileUrl;
    public LinearLayout proContainer;
    /**
     * The latest reply suggestions from a load or a socket message. They are replayed after an
     * unblock, after the last attachment is removed, or when the box is emptied.
     */
    public JSONArray chat_reply_suggestions;
    /**
     * Local file paths waiting to be sent. showAttachments keeps them unique in first-seen order
     * and capped by limitAttachmentSize, and with three or more the attach button hides.
     */
    public ArrayList<String> attachmentPaths;
    /**
     * True when the conversation summary is "student_connect". It hides the report item and the
     * "report them" link in the blocked banner.
     */
    public boolean isStudentConnect;
    /**
     * Held as a string. It is built with String.valueOf from an int argument, taken from a string
     * argument, or read from session values, depending on how the screen was opened.
     */
    public String applicationId;
    /**
     * Set by updateProBanner on an initial load and copied into every parsed assignment and
     * interview card.
     */
    public boolean isAlreadyPro;
    /**
     * The last path segment of this URL is used as the detail slug when opening the internship or
     * invitation. An empty value hides the view-internship menu item.
     */
    public String internshipUrl;
    /**
     * Set in onAttach from the host, before onCreate builds ChatUiHelper with it.
     */
    public Activity activity;
    /**
     * The banner texts for the profile, isZalvinixBlocked and employer-side blocks. They are
     * copied from the conversation model, and updateBlockedState picks one by flag precedence.
     */
    public String zalvinixBlockedText;
    public Context context;
    public String profileBlockedText;
    public String employerBlockedText;
    public JsonParser jsonParser;
    public boolean isProfileBlocked;
    /**
     * Built in onActivityCreated over the same messages list object. Any change to messages must
     * therefore be followed by a matching notify call, and every such call here falls back to
     * notifyDataSetChanged if the narrow one throws.
     */
    public ChatMessageAdapter adapter;
    public boolean isZalvinixBlocked;
    /**
     * Created in onActivityCreated. handleConversationResponse and trySendMessage switch its
     * stackFromEnd so short or unread-anchored histories sit at the bottom.
     */
    public LinearLayoutManagerWrapper mLayoutManager;
    public boolean isEmployerSideBlocked;
    /**
     * The bottom progress bar shown while MODE_NEWER or MODE_REFRESH loads run, and hidden by
     * their response or error handlers.
     */
    public ProgressBar eom_progress_bar;
    public boolean isUserBlocked;
    /**
     * Kept from getArguments in onActivityCreated. onChatMessageLongPressed and showInvitation
     * read it without a null check, so the fragment must be created with arguments.
     */
    public Bundle arguments = null;
    /**
     * The list the adapter renders. During a MODE_OLDER load, index 0 holds the placeholder row
     * with id -999 until the response or error handler removes it.
     */
    public final ArrayList<ChatMessageListItemModel> messages = new ArrayList<>();
    /**
     * Collects every suggestion id shown by showReplySuggestions. clearSmartReplies does not empty
     * it, and markMessagesSeen sends it comma-joined.
     */
    public final ArrayList<String> listOfReplySuggestionIds = new ArrayList<>();
    /**
     * Null until a conversation model, an argument or a load sets it. The view-internship menu
     * item opens details when it is non-null or when employmentType is empty.
     */
    public String applicationStatus = null;
    /**
     * Compared with AppConstants.internshipEmploymentType to choose between internship and job
     * wording. It also feeds getDetailTag for navigation.
     */
    public String employmentType = "";
    public String inviteReplyText = "";
    /**
     * Makes a burst of keystrokes send typing=true only once. stopTyping and an emptied box clear
     * it.
     */
    public boolean isTyping = false;
    /**
     * Set in onActivityCreated before readArguments, which starts online polling only while it is
     * true. onDestroyView clears it when no external activity is open.
     */
    public boolean isChatActive = false;
    /**
     * Set by trySendMessage before any validation and reset by showReplySuggestions. While it is
     * true, the reply-chip watcher ignores text changes.
     */
    public boolean isSendingMessage = false;
    /**
     * True while attachment previews are shown. The chip watchers do nothing while it is set, so
     * chips never reappear over attachments.
     */
    public boolean isAttachmentPreviewShown = false;
    /**
     * Chooses the blocked banner text that offers only an Unblock link and no report link.
     */
    public boolean isJobReported = false;
    /**
     * Mode codes carried from fetchMessages into onMessagesResponse and onMessagesError. The
     * request, response and error handlers all branch on them, so a new mode needs a branch in
     * each.
     */
    public final int MODE_INITIAL = 1;
    public final int MODE_NEWER = 2;
    public final int MODE_OLDER = 3;
    public final int MODE_NEWER_FROM_OFFSET = 4;
    public final int MODE_JUMP_ASSIGNMENT = 6;
    public final int MODE_REFRESH = 7;
    public final int MODE_JUMP_INTERVIEW = 8;
    /**
     * Sent as should_block=1. requestBlockChange and handleBlockResponse compare the unblock case
     * with the literal 2, which equals UNBLOCK_ACTION.
     */
    public int BLOCK_ACTION = 1;
    public final int UNBLOCK_ACTION = 2;
    /**
     * Index of the assignment card in messages, or -1 when unknown. A MODE_OLDER batch shifts it
     * by the batch length, and initial and jump loads reset it.
     */
    public int submitCtaPosition = -1;
    /**
     * Index of the interview card, with the same -1 and shifting rules as submitCtaPosition. The
     * floating interview CTA scrolls to it when it is known.
     */
    public int interviewCtaPosition = -1;
    /**
     * Server flags for the floating CTAs. They are refreshed by loads, send replies, block
     * responses and conversation_blocked socket events, and applied by updateFloatingCtas.
     */
    public boolean showSubmitCTA = false;
    public boolean showInterviewCTA = false;
    /**
     * Label for the floating interview CTA, taken from floating_interview_cta_text of the last
     * successful load.
     */
    public String interviewCtaText = "";
    /**
     * Used as the "company" extra when saving the partner to contacts in onChatTextSent.
     */
    public String companyName = "";
    /**
     * Trimmed and used as the contact name in onChatTextSent. It is also shown as "Chatting with"
     * text.
     */
    public String partnerName = "";
    /**
     * Keeps the student-connect profile card to one insertion per visit. onPause clears it once
     * either toolbar profile view has been looked up.
     */
    public boolean studentConnectClickOnViewProfile = false;
    /**
     * Becomes true once the server reports that all older messages are loaded. The student-connect
     * profile card waits for it, so the card goes on top of the full history.
     */
    public boolean unreadMessages = false;
    /**
     * The one chip-visibility watcher on the message box. It is replaced, never stacked, each time
     * a chip is built.
     */
    private TextWatcher replySuggestionsWatcher;

    /**
     * Error callback for the conversation-by-internship lookup. The error is logged and nothing
     * else happens.
     */
    public static void logError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    /**
     * Error callback for the mark-as-unread request. The failure is dropped with no user feedback.
     */
    public static void ignoreBlockError(VolleyError error) {
    }

    /**
     * Error callback for mark-seen requests. Failures are dropped, so the older-page chain in
     * handleMessageSeenResponse does not run.
     */
    public static void ignoreMarkSeenError(VolleyError error) {
    }

    /**
     * Error callback for the employer email unlock request. It logs the message only.
     */
    public static void logEmployerEmailError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
    }

    /**
     * Runs after onViewCreated has bound the fragment's views and onAttach has set context. It
     * wires the list, reads the arguments, starts the loads and attaches the input listeners, and
     * the steps depend on that order as noted below.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Built here rather than in onCreate, because it needs the context set by onAttach and the
        // list view bound in onViewCreated.
        this.mLayoutManager = new LinearLayoutManagerWrapper(this.context);
        this.mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Keeps up to 20 off-screen message views cached, so scrolling back over recent rows does
        // not rebind them.
        this.mRecyclerView.setItemViewCacheSize(20);
        this.mRecyclerView.setDrawingCacheEnabled(true);
        this.mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        this.isChatActive = true;
        // The toolbar belongs to the activity, so its views are found through the activity. This
        // must happen before readArguments, which writes the profile name and presence icon.
        Toolbar toolbar = (Toolbar) this.activity.findViewById(R.id.toolbar);
        this.onlinePresenceIcon = (ImageView) toolbar.findViewById(R.id.chatOnlinePresence);
        this.toolbarProfileName = (TextView) toolbar.findViewById(R.id.toolbarChatProfileName);
        Bundle arguments = getArguments();
        this.arguments = arguments;
        // A deep link needs both keys plus a true isFromDeeplink flag. The load is only queued
        // here, so its handler runs later against the adapter created below, and readArguments may
        // issue another initial load for the same conversation.
        if (arguments != null && arguments.containsKey("isFromDeeplink") && this.arguments.containsKey("chat_conversation_id") && this.arguments.getBoolean("isFromDeeplink")) {
            this.conversationId = this.arguments.getInt("chat_conversation_id");
            loadMessages(this.arguments.getInt("chat_conversation_id"), MODE_INITIAL);
        }
        // Fills conversation id, titles and block flags from the arguments, and queues the
        // conversation and message loads for the chosen referral path.
        readArguments();
        // Requests the seeker profile for the toolbar avatar or initials. It uses the
        // conversationId that readArguments just set, and sends "0" when none was set.
        loadStudentConnectProfile(true);
        // The adapter receives the same messages list object plus two of the permission launchers,
        // so it can request download and verification permissions itself.
        ChatMessageAdapter chatMessageAdapter = new ChatMessageAdapter(this.context, this.activity, this.messages, this.mRecyclerView, this, this.attachmentCallback, this.verifyStudentEmailPermissionLauncher);
        this.adapter = chatMessageAdapter;
        this.mRecyclerView.setAdapter(chatMessageAdapter);
        // Rebuilds the menu so the block and unblock items match the flags readArguments loaded.
        this.activity.invalidateOptionsMenu();
        try {
            ((NotificationManager) this.activity.getSystemService("notification")).cancel(this.conversationId);
            Intent intent = new Intent(this.context, ChatTimerNotificationService.class);
            this.context.stopService(intent);
            AppConstants.remainingMilliSeconds = true;
        } catch (NullPointerException | ActivityNotFoundException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        // The send button is enabled only when there is text or at least one attachment. A draft
        // restored below re-evaluates this.
        if (this.edt_message.getText().toString().isEmpty() && this.attachmentPaths.size() <= 0) {
            this.mSendMessage.setEnabled(false);
        } else {
            this.mSendMessage.setEnabled(true);
        }
        // Installs the online-mode touch handler on the message box and the attach button click
        // listener.
        setEventListeners(true);
        this.rTyping = () -> stopTyping();
        this.edt_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated after every edit, so clearing the text while attachments are
                // pending keeps send enabled.
                if (editable.length() > 0 || ChatMessagesFragment.this.attachmentPaths.size() > 0) {
                    ChatMessagesFragment.this.mSendMessage.setEnabled(true);
                } else {
                    ChatMessagesFragment.this.mSendMessage.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Debounces typing. For keystrokes at 0 s, 1 s and 2 s, typing=true is sent once
                // at 0 s, and stopTyping sends typing=false at 5 s.
                mainHandler.removeCallbacks(ChatMessagesFragment.this.rTyping);
                if (ChatMessagesFragment.this.edt_message.getText().toString().trim().length() > 0) {
                    mainHandler.postDelayed(ChatMessagesFragment.this.rTyping, 3000L);
                    if (!ChatMessagesFragment.this.isTyping) {
                        ChatMessagesFragment.this.isTyping = true;
                        ChatMessagesFragment.this.chatUiHelper.sendTypingStatus(true, ChatMessagesFragment.this.conversationId);
                    }
                } else {
                    // An empty or whitespace-only box sends typing=false at once, on every such
                    // change.
                    ChatMessagesFragment.this.isTyping = false;
                    ChatMessagesFragment.this.chatUiHelper.sendTypingStatus(false, ChatMessagesFragment.this.conversationId);
                }
            }
        });
        // The adapter calls these loaders when the list nears its ends or asks for a refresh. Each
        // one checks adapter state before issuing a load.
        this.adapter.setNewerMessageLoaderListener(() -> loadNewerMessages());
        this.adapter.setOlderMessageLoaderListener(() -> loadOlderMessages());
        this.adapter.setMessagesReloadListener(() -> refreshMessages());
        this.adapter.setChatCallback(this);
        this.adapter.setIndexCallback(this);
        this.adapter.setTextCallback(this);
        // Restores any draft saved under this conversation id. It must run after the text watchers
        // are attached, so the send button state follows the restored text.
        restoreDraft();
        // Redraws the previews for paths still held from before the view was recreated. An empty
        // list passed to showAttachments adds nothing and only rebuilds the rows.
        ArrayList<String> arrayList = this.attachmentPaths;
        if (arrayList != null && arrayList.size() > 0) {
            showAttachments(new ArrayList<>());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ArrayList<String> arrayList = new ArrayList<>();
        // The picked file is added to the current attachments and does
        // not replace them.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // The picker returns a content Uri, and the file helper turns it into a local path
            // before it joins the pending attachments.
            arrayList.add(this.fileManager.getPathFromUri(intent.getData(), this.context));
            showAttachments(arrayList);
        }
        // Cleared on every result, so the next onDestroyView performs the full teardown.
        AppConstants.isExternalActivityOpen = false;
    }

    /**
     * The context is cast to Activity, so this fragment must be hosted by an Activity. Both
     * references are kept for the helpers built in onCreate.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;
    }

    /**
     * Handles the fragment's own buttons. The message box gets its click listener only from
     * setEventListeners(false), so its branch here shows the offline toast.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_decline_invite_application: {
                // Decline asks for confirmation first. The body text depends on employment type,
                // and only confirmDecline sends the decline request.
                Dialog dialog = new Dialog(this.activity);
                dialog.setContentView(R.layout.dialog_invite_applications_decline);
                TextView textView = (TextView) dialog.findViewById(R.id.txt_skip_invitation_education);
                if (this.employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                    textView.setText(AppConstants.notInterestedInternshipMessage);
                } else {
                    textView.setText(AppConstants.notInterestedJobMessage);
                }
                Button yesButton = (Button) dialog.findViewById(R.id.btn_yes);
                Button noButton = (Button) dialog.findViewById(R.id.btn_no);
                dialog.show();
                yesButton.setOnClickListener(clicked -> confirmDecline(dialog, clicked));
                noButton.setOnClickListener(clicked -> dismissDialog(dialog, clicked));
                break;
            }
            case R.id.edt_message:
                // Reached only while setEventListeners(false) has put this fragment as the message
                // box's click listener, which is the offline state.
                ToastUtils.showToast(this.context, "No internet connection. Retrying...", Toast.LENGTH_SHORT);
                break;
            case R.id.img_add_attachment_cta:
                this.spanHelper.hideKeyboard(this.activity);
                // From Android 13 READ_EXTERNAL_STORAGE no longer governs file picking, so the
                // picker opens without a permission check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.fileManager.openFilePicker(this, true, this.context, true, false);
                    break;
                }
                // Below Android 13 the picker opens at once only when permission is already held.
                // Otherwise onAttachPermission, the launcher's callback, opens it after a grant.
                if (AppIntentUtils.checkStoragePermission(this.context, this.externalStoragePermissionLauncher, "android.permission.READ_EXTERNAL_STORAGE", this)) {
                    this.fileManager.openFilePicker(this, true, this.context, true, false);
                }
                break;
            case R.id.img_send_message_cta:
                // Passing false sends a plain message with no "accepted the invitation" marker.
                trySendMessage(false);
                break;
            case R.id.interview_floating_cta:
                try {
                    // With a known position the interview card is highlighted and scrolled to.
                    // With -1 a MODE_JUMP_INTERVIEW load fetches the page that starts at
                    // interviewChatMessageId.
                    if (this.interviewCtaPosition != -1) {
                        this.messages.get(this.interviewCtaPosition).getStickerInfo().setHighlighted(true);
                        this.mRecyclerView.scrollToPosition(this.interviewCtaPosition);
                        this.adapter.notifyItemChanged(this.interviewCtaPosition);
                    } else {
                        loadMessages(this.conversationId, MODE_JUMP_INTERVIEW);
                    }
                } catch (Exception ignored) {
                    // a failed jump to the interview card is ignored
                }
                break;
            case R.id.submit_assignment_floating_cta:
                try {
                    // Same pattern for the assignment card. For example, position 12 highlights
                    // and scrolls to row 12, while -1 jumps from assignmentChatMessageId.
                    if (this.submitCtaPosition != -1) {
                        this.messages.get(this.submitCtaPosition).getMediaInfo().setHighlighted(true);
                        this.mRecyclerView.scrollToPosition(this.submitCtaPosition);
                        this.adapter.notifyItemChanged(this.submitCtaPosition);
                    } else {
                        loadMessages(this.conversationId, MODE_JUMP_ASSIGNMENT);
                    }
                } catch (Exception ignored) {
                    // a failed jump to the assignment card is ignored
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the helpers and permission launchers before any view exists. onAttach has already
     * run, so ChatUiHelper gets a non-null context and activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.alert = new DialogHelper();
        this.jsonParser = new JsonParser();
        this.serverResponseHandler = new ServerResponseHandler();
        this.spanHelper = new UiHelper();
        this.fileManager = new FileHelper();
        this.chatUiHelper = new ChatUiHelper(this.context, this.activity);
        // The permission results are routed to onAttachPermission, onDownloadPermission and
        // onVerifyPermission.
        this.externalStoragePermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> onAttachPermission(granted));
        this.attachmentCallback = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> onDownloadPermission(granted));
        this.verifyStudentEmailPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), granted -> onVerifyPermission(granted));
        // Makes this instance the target of the static retryMessage.
        currentInstance = this;
        this.conversationId = 0;
        this.internshipId = 0;
        this.internshipUrl = "";
        // The list must exist before setAttachments runs, which at this point only clears it,
        // because the message box is still null.
        this.attachmentPaths = new ArrayList<>();
        setAttachments(new ArrayList<>());
        // The options menu stays off until a load succeeds, an invitation is accepted or a message
        // is sent.
        setHasOptionsMenu(false);
        this.hasOptionsMenu = false;
    }

    /**
     * Builds the menu from the current fields. The block items follow updateBlockMenuItems, and a
     * student-connect chat swaps the job-oriented items for view-profile.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.chat_messages_fragment_menu, menu);
        MenuItem blockItem = menu.findItem(R.id.block_chat);
        MenuItem unblockItem = menu.findItem(R.id.unblock_chat);
        MenuItem viewInternshipItem = menu.findItem(R.id.view_internship);
        MenuItem viewApplicationItem = menu.findItem(R.id.view_application);
        MenuItem reportItem = menu.findItem(R.id.report_a_complaint);
        MenuItem viewProfileItem = menu.findItem(R.id.view_profile);
        // Only the title changes here. Visibility of the view item is decided by whether
        // internshipUrl is set.
        if (!TextUtils.isEmpty(this.employmentType)) {
            if (this.employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                viewInternshipItem.setTitle(this.context.getResources().getString(R.string.viewInternshipMenuItem));
            } else {
                viewInternshipItem.setTitle(this.context.getResources().getString(R.string.viewJobpMenuItem));
            }
        }
        String url = this.internshipUrl;
        if (url != null && !url.isEmpty()) {
            viewInternshipItem.setVisible(true);
        } else {
            viewInternshipItem.setVisible(false);
        }
        updateBlockMenuItems(blockItem, unblockItem);
        // Student-connect chats hide internship, application and both block items. View-profile is
        // turned on only when a profile URL is known.
        if (!TextUtils.isEmpty(this.chatInitiationReferral) && this.chatInitiationReferral.equalsIgnoreCase("student_connect")) {
            viewInternshipItem.setVisible(false);
            viewApplicationItem.setVisible(false);
            blockItem.setVisible(false);
            unblockItem.setVisible(false);
            if (!TextUtils.isEmpty(this.profileUrl)) {
                viewProfileItem.setVisible(true);
            }
            // For a student-connect conversation the report item is also hidden.
            if (this.isStudentConnect) {
                reportItem.setVisible(false);
            }
        } else {
            // Any other conversation never shows view-profile.
            viewProfileItem.setVisible(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_chat_messages, viewGroup, false);
    }

    /**
     * Unregisters from EventBus, which onStart registered. Conversation state is kept while an
     * external activity such as the file picker is open, so returning resumes the same chat.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // A real exit stops polling and typing, tells the partner typing stopped, zeroes the
        // static counters and forgets the conversation id.
        if (!AppConstants.isExternalActivityOpen) {
            this.isChatActive = false;
            mainHandler.removeCallbacks(this.rOnline);
            mainHandler.removeCallbacks(this.rTyping);
            this.isTyping = false;
            this.chatUiHelper.sendTypingStatus(false, this.conversationId);
            AppConstants.pendingCount = 0;
            AppConstants.retryAttempt = 0;
            this.conversationId = 0;
        }
        // These views live in the shared activity toolbar, so they must be hidden here or they
        // stay on the next screen.
        this.toolbarProfileName.setVisibility(View.GONE);
        this.onlinePresenceIcon.setVisibility(View.GONE);
        View initialsView = this.rlyt_name_initials_container;
        if (initialsView != null) {
            initialsView.setVisibility(View.GONE);
        }
        View pictureView = this.img_seeker_profile_picture;
        if (pictureView != null) {
            pictureView.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the reply for a message this fragment sent, posted by postMessageEvent. The row is
     * located by the timestamp stamped when the message was queued, not by object identity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        ChatMessageListItemModel model = messageEvent.getModel();
        String response = messageEvent.getResponse();
        long timestamp = messageEvent.getTimestamp();
        // The cached copy is dropped on success and on failure alike. On the failure path the row
        // is not cached again here.
        this.chatUiHelper.removeCachedMessage(model);
        // Applies only while this fragment shows the conversation the message belongs to, which is
        // held in the model's status value.
        if (this.conversationId != 0 && model.getStatus() == this.conversationId) {
            try {
                JSONObject responseObject = this.jsonParser.toJsonObject(response);
                if (this.jsonParser.getBoolean(responseObject, "success")) {
                    JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
                    String id = this.jsonParser.getString(data, "id");
                    String time = this.jsonParser.getString(data, "time");
                    String message = this.jsonParser.getString(data, "message");
                    String date = this.jsonParser.getString(data, "date");
                    String attachmentPath = this.jsonParser.getString(data, "attachment_path");
                    String attachmentFilename = this.jsonParser.getString(data, "attachment_filename");
                    boolean showWarning = this.jsonParser.getBoolean(data, "to_show_warning");
                    String warningMessage = this.jsonParser.getString(data, "warning_message");
                    String fragmentTag = this.jsonParser.getString(data, "fragment_tag");
                    String warningType = this.jsonParser.getString(data, "warning_type");
                    // Floating CTA flags arrive with every send reply, so sending can reveal or
                    // hide the CTAs.
                    this.showSubmitCTA = this.jsonParser.getBoolean(data, "to_show_floating_submit_cta");
                    this.showInterviewCTA = this.jsonParser.getBoolean(data, "to_show_floating_interview_cta");
                    updateFloatingCtas();
                    String fileSize;
                    // The reply carries no file size, so the size text formatted when the message
                    // was queued, from its first local attachment, is reused. A reply without a
                    // path, or a local list that cannot be read, leaves the size empty.
                    try {
                        if (!attachmentPath.isEmpty()) {
                            // Server paths are relative, so they are prefixed with the uploads
                            // base URL before being stored.
                            attachmentPath = "https://app.jobportal.example/uploads/" + attachmentPath;
                            fileSize = model.getAttachments().get(0).getFileName();
                        } else {
                            fileSize = "";
                        }
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        fileSize = "";
                    }
                    String thumbnail = this.jsonParser.getString(data, "thumbnail");
                    boolean wasMe = this.jsonParser.getBoolean(data, "was_me");
                    ChatAttachmentsModel chatAttachmentsModel = new ChatAttachmentsModel();
                    chatAttachmentsModel.setUrl(attachmentPath);
                    chatAttachmentsModel.setMimeType(attachmentFilename);
                    chatAttachmentsModel.setFileName(fileSize);
                    ArrayList<ChatAttachmentsModel> arrayList = new ArrayList<>();
                    arrayList.add(chatAttachmentsModel);
                    // The placeholder becomes the server message. Its id, time and text now come
                    // from the reply, which turns "Sending..." into the server time.
                    model.setMessageType(Integer.parseInt(id));
                    model.setBody(time);
                    model.setSubject(message);
                    model.setSaved(showWarning);
                    model.setFileUrl(warningMessage);
                    model.setFileName(fragmentTag);
                    model.setMimeType(warningType);
                    model.setStatus(this.conversationId);
                    // The local attachment entries are replaced by exactly one entry that points
                    // at the uploaded file.
                    try {
                        if (model.getAttachments() != null && model.getAttachments().size() > 0) {
                            model.getAttachments().clear();
                        }
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                    model.addAttachments(arrayList);
                    model.setChatId(date);
                    model.setThumbnail(thumbnail);
                    model.setRead(wasMe);
                    model.setCaption("");
                    model.setIncoming(true);
                    model.setForwarded(false);
                    // Both branches look the row up again, because older loads may have shifted it
                    // since it was queued.
                    int position = findMessageLocation(timestamp);
                    this.messages.set(position, model);
                    try {
                        this.adapter.notifyItemChanged(position);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        this.adapter.notifyDataSetChanged();
                    }
                } else {
                    // A rejected message keeps its row and shows "Not sent". The forwarded flag is
                    // set false here, while retryMessage resends only rows whose flag is true.
                    model.setBody("Not sent");
                    model.setForwarded(false);
                    int position = findMessageLocation(timestamp);
                    this.messages.set(position, model);
                    try {
                        this.adapter.notifyItemChanged(position);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        this.adapter.notifyDataSetChanged();
                    }
                    String errorReason = this.jsonParser.getString(responseObject, "errorReason");
                    String errorThrown = this.jsonParser.getString(responseObject, "errorThrown");
                    ToastUtils.showToast(this.context, errorThrown, Toast.LENGTH_LONG);
                    // An expired invitation pops the whole back stack, because the chat can no
                    // longer be used.
                    if (errorReason.equalsIgnoreCase(AppConstants.invitationExpiredKey)) {
                        MainContentFragment.popAllFragments(this.activity);
                    }
                }
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }

    /**
     * Saves the current text and attachments as a draft when the failure event asks for it.
     * restoreDraftOnReconnect brings them back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailureEvent(MessageFailureEvent messageFailureEvent) {
        saveDraftAttachments(messageFailureEvent.shouldSaveDraft());
    }

    /**
     * Block sends 1 (BLOCK_ACTION) and unblock sends 2. showError is paired with hideError in
     * the block response and block error handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each menu item maps to one action, and the menu is rebuilt afterwards so block and
        // unblock visibility follow the new state.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.block_chat) {
            requestBlockChange(this.BLOCK_ACTION);
            showError();
        } else if (itemId == R.id.unblock_chat) {
            requestBlockChange(UNBLOCK_ACTION);
            showError();
        } else if (itemId == R.id.mark_as_unread) {
            // Success bumps the global unread count and leaves for the chat list, as done in
            // onUnreadMarked.
            markConversationUnread(this.conversationId);
        } else if (itemId == R.id.view_application) {
            Bundle bundle = new Bundle();
            bundle.putString("application_id", this.applicationId);
            navigate(this.context.getResources().getString(R.string.nav_item_view_applied_application_tag), this.activity, true, bundle);
        } else if (itemId == R.id.report_a_complaint) {
            AnalyticsHelper.logEvent(this.activity, "chat_reportAComplaint_click");
            openReportComplaint();
        } else if (itemId == R.id.view_internship) {
            // Details open when the application status is known or employment type is empty.
            // Otherwise a toast says details are unavailable, worded for internships or jobs.
            if (this.applicationStatus != null || TextUtils.isEmpty(this.employmentType)) {
                String url = this.internshipUrl;
                if (url != null && !url.isEmpty()) {
                    // The slug is the last path segment. For ".../detail/sample-role" it is
                    // "sample-role", and because split drops trailing empty strings, "a/b/" still
                    // yields "b".
                    String[] split = this.internshipUrl.split("/");
                    if (split.length > 0) {
                        String slug = split[split.length - 1];
                        Bundle bundle = new Bundle();
                        bundle.putString("url", slug);
                        bundle.putString("source", "chat");
                        navigate(getDetailTag(this.employmentType), (Activity) this.context, true, bundle);
                    }
                }
            } else if (this.employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                ToastUtils.showToast(this.context, AppConstants.internshipDetailsUnavailableMessage, Toast.LENGTH_SHORT);
            } else {
                ToastUtils.showToast(this.context, AppConstants.jobDetailsUnavailableMessage, Toast.LENGTH_SHORT);
            }
        } else if (itemId == R.id.view_profile) {
            // Does nothing when no profile URL is known.
            openProfile();
        }
        this.activity.invalidateOptionsMenu();
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Clearing the flag lets a later response insert the student-connect profile card again. It
     * only happens once showToolbarProfile has looked up either toolbar view.
     */
    @Override
    public void onPause() {
        if (this.rlyt_name_initials_container != null || this.img_seeker_profile_picture != null) {
            this.studentConnectClickOnViewProfile = false;
        }
        super.onPause();
    }

    /**
     * Reapplies block visibility each time the menu is prepared, so an invalidateOptionsMenu after
     * a block change shows the right item.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        updateBlockMenuItems(menu.findItem(R.id.block_chat), menu.findItem(R.id.unblock_chat));
    }

    /**
     * A reconnect event restores any parked draft for this conversation and re-enables the inputs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReconnectEvent(ReconnectEvent reconnectEvent) {
        restoreDraftOnReconnect(reconnectEvent.isConnected());
    }

    /**
     * Resuming retakes the static slot, because another instance may have claimed it in its
     * onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentInstance = this;
    }

    /**
     * Registration happens once per start, and the check avoids the exception EventBus throws on a
     * second register.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppConstants.isExternalActivityOpen = false;
        // With an empty back stack this is the root screen, so the back arrow and the hamburger
        // back button are hidden.
        if (((FragmentActivity) this.activity).getSupportFragmentManager().getBackStackEntryCount() == 0) {
            MainActivity.getActivity().updateBackNavigation(false);
            MainActivity.getActivity().hamburgerBackButton.setVisibility(View.GONE);
        } else {
            MainActivity.getActivity().updateBackNavigation(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The back arrow is turned off while the screen is stopped. onStart sets it again on
        // return.
        MainActivity.getActivity().updateBackNavigation(false);
    }

    /**
     * Binds the views, empties the message box and hides the composer. A load or the conversation
     * response decides later whether the composer appears.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindViews(view);
        this.edt_message.setText("");
        this.llyt_send_message_container.setVisibility(View.GONE);
        this.floating_cta.setOnClickListener(this);
        this.interview_floating_cta.setOnClickListener(this);
        this.mSendMessage.setOnClickListener(this);
        this.invite_decline_button.setOnClickListener(this);
    }

    /**
     * Finds every view in the fragment layout. The toolbar views are found separately, because
     * they belong to the activity.
     */
    private void bindViews(View view) {
        this.edt_message = (EditText) view.findViewById(R.id.edt_message);
        this.mSendMessage = (ImageView) view.findViewById(R.id.img_send_message_cta);
        this.mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_chat_message_list);
        this.floating_cta = (CardView) view.findViewById(R.id.submit_assignment_floating_cta);
        this.interview_floating_cta = (CardView) view.findViewById(R.id.interview_floating_cta);
        this.txt_interview_cta = (TextView) view.findViewById(R.id.txt_interview_cta);
        this.llyt_attachment_preview = (LinearLayout) view.findViewById(R.id.llyt_attachment_screen_preview);
        this.eom_progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar_bottom);
        this.blockedMessageContainer = (LinearLayout) view.findViewById(R.id.llyt_blocked_message_container);
        this.llyt_send_message_container = (LinearLayout) view.findViewById(R.id.rlyt_send_message_container);
        this.inviteApplicationsContainer = (ConstraintLayout) view.findViewById(R.id.llyt_invite_applications_container);
        this.blockedMessageText = (TextView) view.findViewById(R.id.txt_blocked_message);
        this.inviteMessageHelper = (LinearLayout) view.findViewById(R.id.llyt_invite_application_message_helper);
        this.inviteApplicationsContainer = (ConstraintLayout) view.findViewById(R.id.llyt_invite_applications_container);
        this.invite_decline_button = (TextView) view.findViewById(R.id.btn_decline_invite_application);
        this.invite_accept_button = (TextView) view.findViewById(R.id.btn_accept_invite_application);
        this.messagesErrorContainer = (LinearLayout) view.findViewById(R.id.llyt_get_messages_error_container);
        this.messagesErrorText = (TextView) view.findViewById(R.id.txt_get_messages_error_message);
        this.llyt_smart_replies_container = (LinearLayout) view.findViewById(R.id.llyt_smart_replies_container);
        this.llyt_smart_replies_container_child = (LinearLayout) view.findViewById(R.id.llyt_smart_replies_container_child);
        this.txt_child_heading = (TextView) view.findViewById(R.id.txt_child_heading);
        this.hotScrollView = (HorizontalScrollView) view.findViewById(R.id.hz_scrollView_smart_replies);
        this.hotScrollView_child = (HorizontalScrollView) view.findViewById(R.id.hz_scrollView_smart_replies_child);
        this.nudge_animation = (LottieAnimationView) view.findViewById(R.id.animation_typing);
        this.employerNameText = (TextView) view.findViewById(R.id.txt_employer_name);
        this.add_attachment = (ImageView) view.findViewById(R.id.img_add_attachment_cta);
        this.loadingShimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_lyt);
        this.messagesContainer = (RelativeLayout) view.findViewById(R.id.rlyt_chat_messages_container);
        this.proContainer = (LinearLayout) view.findViewById(R.id.ll_is_pro_top_bar);
    }

    /**
     * Called from the adapter with a conversation id and opens the assignment submission screen
     * for it.
     */
    @Override
    public void onIndexChanged(int id) {
        Bundle bundle = new Bundle();
        bundle.putString("conversation_id", String.valueOf(id));
        navigate(this.context.getResources().getString(R.string.nav_item_assignment_submission_tag), this.activity, true, bundle);
    }

    @Override
    public void onChatCleared() {
        // Reloads the conversation from the start, which replaces the whole list and resets the
        // CTA positions.
        loadMessages(this.conversationId, MODE_INITIAL);
    }

    /**
     * The interview CTA takes precedence. When it shows, the submit CTA is hidden whatever its
     * flag says.
     */
    public void updateFloatingCtas() {
        if (this.showInterviewCTA) {
            this.interview_floating_cta.setVisibility(View.VISIBLE);
            this.floating_cta.setVisibility(View.GONE);
            // The label comes from the last successful load, so it may be empty before the first
            // one.
            this.txt_interview_cta.setText(this.interviewCtaText);
        } else {
            this.interview_floating_cta.setVisibility(View.GONE);
            if (this.showSubmitCTA) {
                this.floating_cta.setVisibility(View.VISIBLE);
            } else {
                this.floating_cta.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onChatMessageSelected(ChatMessageListItemModel chatMessageListItemModel) {
        // Opens InterviewResponseDialog in variant 3 with the card's decline text and no date or
        // time. The row's status and message-type values identify the interview.
        InterviewResponseDialog interviewResponseDialog = new InterviewResponseDialog(this.context, 3, chatMessageListItemModel.getStickerInfo().getDeclineModalMessage(), chatMessageListItemModel.getStatus(), chatMessageListItemModel.getMessageType(), "", "", false);
        interviewResponseDialog.setListener(this);
        interviewResponseDialog.show();
    }

    @Override
    public void onChatMessageEdited(ChatMessageListItemModel chatMessageListItemModel, String date, String time) {
        // Variant 1 carries the accept text and the date and time chosen on the card. The dialog
        // reports back to this fragment.
        InterviewResponseDialog interviewResponseDialog = new InterviewResponseDialog(this.context, 1, chatMessageListItemModel.getStickerInfo().getAcceptModalMessage(), chatMessageListItemModel.getStatus(), chatMessageListItemModel.getMessageType(), date, time, true);
        interviewResponseDialog.setListener(this);
        interviewResponseDialog.show();
    }

    @Override
    public void onChatTextSent(String phone) {
        // Opens the system contact editor with an INSERT intent on raw contacts. It is prefilled
        // with partner name, company and the given phone, marked as a work number.
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.dir/raw_contact");
        intent.putExtra("name", this.partnerName.trim()).putExtra("company", this.companyName).putExtra("phone", phone).putExtra("phone_type", ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
        startActivity(intent);
    }

    @Override
    public void onChatMessageLongPressed(ChatMessageListItemModel chatMessageListItemModel) {
        // Collects the interview card's schedule and reschedule text into a bundle for the
        // reschedule screen. "application_access_till" is copied from the arguments, or left empty
        // when absent.
        String conversationIdText = String.valueOf(chatMessageListItemModel.getStatus());
        chatMessageListItemModel.getStickerInfo().getDuration();
        String startTime = chatMessageListItemModel.getStickerInfo().getStartTime();
        String endTime = chatMessageListItemModel.getStickerInfo().getEndTime();
        String date = chatMessageListItemModel.getStickerInfo().getDate();
        String rescheduleMessage = chatMessageListItemModel.getStickerInfo().getRescheduleModalMessage();
        String messageIdText = String.valueOf(chatMessageListItemModel.getMessageType());
        String accessTill = this.arguments.containsKey("application_access_till") ? this.arguments.getString("application_access_till") : "";
        Bundle bundle = new Bundle();
        bundle.putString("conversation_id", conversationIdText);
        bundle.putString("interview_start_time", startTime);
        bundle.putString("interview_end_time", endTime);
        bundle.putString("interview_date", date);
        bundle.putString("interview_reschedule_message", rescheduleMessage);
        bundle.putString("application_access_till", accessTill);
        bundle.putString("interviewChatMessageId", messageIdText);
        navigate(this.context.getResources().getString(R.string.nav_item_interview_reschedule_tag), this.activity, true, bundle);
    }

    @Override
    public void onTextEntered(String url) {
        // The profile URL from the card replaces the stored one before opening, so later menu taps
        // open the same profile.
        this.profileUrl = url;
        openProfile();
    }

    /**
     * Inserts a single profile card row at index 0, above the oldest message. The toolbar name
     * also shows the profile line.
     */
    public final void addStudentConnectMessage(String fullName, String profile, String location, String languages, String promptText, String profilePicture, String profileUrl) {
        SeekerProfile seekerProfile = new SeekerProfile();
        seekerProfile.setFullName(fullName);
        seekerProfile.setProfile(profile);
        this.toolbarProfileName.setText(profile);
        seekerProfile.setLocation(location);
        seekerProfile.setLanguages(languages);
        seekerProfile.setPromptText(promptText);
        seekerProfile.setProfilePicture(profilePicture);
        seekerProfile.setProfileUrl(profileUrl);
        ChatMessageListItemModel chatMessageListItemModel = new ChatMessageListItemModel();
        chatMessageListItemModel.setPoll(seekerProfile);
        ArrayList<ChatMessageListItemModel> arrayList = new ArrayList<>();
        arrayList.add(chatMessageListItemModel);
        // A one-row insert at the top, so rows after it move down by one.
        this.messages.addAll(0, arrayList);
        try {
            this.adapter.notifyItemRangeInserted(0, arrayList.size());
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns the chat into invitation mode. The composer hides and accept and decline buttons
     * appear, and the menu is enabled only when invitation_status is "accepted".
     */
    public final void showInvitation(JSONObject jSONObject) {
        if (this.jsonParser.getString(jSONObject, "invitation_status").equalsIgnoreCase("accepted")) {
            setHasOptionsMenu(true);
            this.hasOptionsMenu = true;
        } else {
            setHasOptionsMenu(false);
            this.hasOptionsMenu = false;
        }
        this.activity.invalidateOptionsMenu();
        JSONObject invitation = this.jsonParser.getJsonObject(jSONObject, "invitation");
        // The invitation's message text is stored in the shared professional-reply warning, which
        // replaces any earlier value.
        AppConstants.professionalReplyWarning = this.jsonParser.getString(invitation, "invitation_message");
        String defaultMessage = this.jsonParser.getString(invitation, "default_message");
        String declineText = this.jsonParser.getString(invitation, "button_decline");
        this.inviteReplyText = this.jsonParser.getString(invitation, "button_reply");
        this.llyt_send_message_container.setVisibility(View.GONE);
        // Reply chips are cleared because the composer is hidden while the invitation is pending.
        clearSmartReplies();
        this.inviteMessageHelper.setVisibility(View.GONE);
        this.inviteApplicationsContainer.setVisibility(View.VISIBLE);
        if (this.inviteReplyText != null) {
            this.invite_accept_button.setVisibility(View.VISIBLE);
            this.invite_accept_button.setText(this.inviteReplyText);
        }
        // Accept opens the invitation details screen. Sending the first reply is what leaves
        // invitation mode.
        this.invite_accept_button.setOnClickListener(view -> openInvitedApplicant(view));
        this.invite_decline_button.setVisibility(View.VISIBLE);
        this.invite_decline_button.setText(declineText);
        // When the screen was opened to accept from the details page, the default reply is sent at
        // once. This reads arguments without a null check.
        if (this.arguments.getBoolean("to_accept_invitation_from_internship_details")) {
            fillInviteReply(defaultMessage);
        }
    }

    /**
     * Sends the given text as a plain message through trySendMessage, then swaps the invitation
     * buttons for the normal composer.
     */
    public final void fillInviteReply(String str) {
        this.edt_message.setText(str);
        trySendMessage(false);
        this.inviteMessageHelper.setVisibility(View.GONE);
        this.inviteApplicationsContainer.setVisibility(View.GONE);
        this.mSendMessage.setVisibility(View.VISIBLE);
        this.add_attachment.setVisibility(View.VISIBLE);
        this.llyt_send_message_container.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards every original argument plus the slug after the last "/". With no "/" the whole URL
     * is used, because lastIndexOf returns -1 and substring starts at 0.
     */
    public final void openInvitedApplicant(View view) {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.arguments;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        int lastIndexOf = this.internshipUrl.lastIndexOf("/");
        bundle.putString("url", this.internshipUrl.substring(lastIndexOf + 1));
        bundle.putString("source", "invitedApplicantDetails");
        navigate(getDetailTag(this.employmentType), this.activity, true, bundle);
    }

    /**
     * Shows the feedback screen in the body container on the back stack. commitAllowingStateLoss
     * avoids the exception a normal commit throws after state is saved.
     */
    public final void openApplicationFeedback(View view) {
        try {
            FeedbackFragment newInstance = FeedbackFragment.newInstance(this.applicationId);
            ((FragmentActivity) this.activity).getSupportFragmentManager().beginTransaction().replace(R.id.flyt_container_body, newInstance, "APPLICATION_FEEDBACK_FRAGMENT").addToBackStack("APPLICATION_FEEDBACK_FRAGMENT").commitAllowingStateLoss();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void openProHomepage(View view) {
        // A new MainContentFragment is created only to call navigate and is never shown itself.
        new MainContentFragment().navigate(this.context.getResources().getString(R.string.nav_is_pro_homepage), this.activity, true, null);
    }

    /**
     * Tells the server the received messages are seen and lists every suggestion id shown so far.
     * For ids "12", "15" and "20" the field is "12,15,20", and with none it is "".
     */
    public final void markMessagesSeen(int id, int mode) {
        String string = this.context.getResources().getString(R.string.chat_mark_received_messages_as_seen);
        HashMap hashMap = new HashMap();
        hashMap.put("chat_conversation_id", String.valueOf(id));
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < this.listOfReplySuggestionIds.size(); index++) {
            if (index == 0) {
                sb = new StringBuilder(String.valueOf(this.listOfReplySuggestionIds.get(index)));
            } else {
                sb.append(",");
                sb.append(this.listOfReplySuggestionIds.get(index));
            }
        }
        hashMap.put("reply_suggestion_ids", String.valueOf(sb));
        // The mode travels to handleMessageSeenResponse. Only MODE_INITIAL can chain the first
        // older-page load.
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onSeenResponse(mode, response), error -> ignoreMarkSeenError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * Requests the seeker profile for this conversation. true paints the toolbar avatar or
     * initials, and false inserts the profile card at the top of the chat.
     */
    public final void loadStudentConnectProfile(boolean forToolbar) {
        try {
            String string = this.context.getResources().getString(R.string.chat_get_student_connect_seeker_profile);
            HashMap hashMap = new HashMap();
            hashMap.put("chat_conversation_id", String.valueOf(this.conversationId));
            ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onSeekerProfileResponse(forToolbar, response), error -> onSeekerProfileError(error));
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Requests the conversation header. Its success handler applies block state and issues a fresh
     * MODE_INITIAL load, and a failure shows the Volley error dialog.
     */
    public final void loadConversation(int id) {
        String string = this.context.getResources().getString(R.string.chat_get_conversation);
        HashMap hashMap = new HashMap();
        hashMap.put("chat_conversation_id", String.valueOf(id));
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onConversationLoaded(response), error -> showErrorDialog(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * After the initial mark-seen, one older page is fetched if the adapter reports more history
     * and none is loading. setLoadingOlder(true) comes first, so scroll triggers cannot start a
     * second one.
     */
    public final void handleMessageSeenResponse(String str, int mode) {
        JSONObject responseObject = this.jsonParser.toJsonObject(str);
        if (this.jsonParser.getBoolean(responseObject, "success")) {
            if (mode == MODE_INITIAL && !this.adapter.isLoadingOlder() && this.adapter.hasOlderMessages() && this.conversationId > 0) {
                this.adapter.setLoadingOlder(true);
                loadMessages(this.conversationId, MODE_OLDER);
            }
        } else {
            this.serverResponseHandler.handleErrorCode(responseObject);
        }
    }

    /**
     * Called for a message_bulk socket event. The server resolves the internship to a
     * conversation, and if it is this one, messages newer than offsetId are fetched.
     */
    public final void loadConversationByInternship(String internshipIdText, String offsetId) {
        HashMap hashMap = new HashMap();
        hashMap.put("internship_id", internshipIdText);
        String string = this.context.getResources().getString(R.string.chat_get_conversation_by_internship_id);
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onInternshipConversationResponse(offsetId, response), error -> logError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * Sets up the conversation from the arguments. The notification referrals and the dashboard
     * tooltip load the header first, the list referral uses the parcelable or explicit arguments,
     * and an unknown referral loads nothing.
     */
    public final void readArguments() {
        Bundle bundle = this.arguments;
        if (bundle != null) {
            if (bundle.containsKey("assignment_chat_message_id")) {
                this.assignmentChatMessageId = this.arguments.getInt("assignment_chat_message_id");
            }
            if (this.arguments.containsKey("interviewChatMessageId")) {
                this.interviewChatMessageId = this.arguments.getInt("interviewChatMessageId");
            }
            // A missing referralSource falls through to the list branch below, as does the
            // conversation list's own key.
            String referralSource = this.arguments.getString("referralSource");
            // employment_type comes from the arguments except for the dashboard tooltip, which
            // reads it from session values instead.
            if (referralSource != null && !referralSource.equalsIgnoreCase("dashboard_tooltip")) {
                this.employmentType = this.arguments.getString("employment_type");
            }
            if (referralSource != null && !referralSource.equalsIgnoreCase(AppConstants.conversationFragmentKey)) {
                // The socket-notification and FCM-notification branches do the same work. Ids come
                // from int arguments, and a missing internship_url becomes "".
                if (referralSource.equalsIgnoreCase(AppConstants.chatSocketNotificationKey)) {
                    String companyNameArg = this.arguments.getString("companyName");
                    if (companyNameArg != null) {
                        setTitleAndToolbar(companyNameArg);
                        this.companyName = companyNameArg;
                    }
                    this.conversationId = this.arguments.getInt("chat_conversation_id");
                    this.internshipId = this.arguments.getInt("chat_conversation_internship_id");
                    this.applicationId = String.valueOf(this.arguments.getInt("chat_application_id"));
                    this.internshipUrl = this.arguments.getString("internship_url") != null ? this.arguments.getString("internship_url") : "";
                    String profileName = this.arguments.getString("chat_profile_name");
                    this.toolbarProfileName.setText(profileName);
                    this.toolbarProfileName.setVisibility(View.VISIBLE);
                    // The conversation id is stored in AppConstants.pendingCount and the
                    // internship id in AppConstants.retryAttempt. onDestroyView zeroes both on a
                    // real exit.
                    int id = AppConstants.pendingCount = this.conversationId;
                    AppConstants.retryAttempt = this.internshipId;
                    // loadConversation's handler runs the MODE_INITIAL load, so these branches
                    // issue no load of their own.
                    loadConversation(id);
                } else if (referralSource.equalsIgnoreCase(AppConstants.chatFcmNotificationKey)) {
                    String companyNameArg = this.arguments.getString("companyName");
                    if (companyNameArg != null) {
                        setTitleAndToolbar(companyNameArg);
                        this.companyName = companyNameArg;
                    }
                    this.conversationId = this.arguments.getInt("chat_conversation_id");
                    this.internshipId = this.arguments.getInt("chat_conversation_internship_id");
                    this.applicationId = String.valueOf(this.arguments.getInt("chat_application_id"));
                    this.internshipUrl = this.arguments.getString("internship_url") != null ? this.arguments.getString("internship_url") : "";
                    String profileName = this.arguments.getString("chat_profile_name");
                    this.toolbarProfileName.setText(profileName);
                    this.toolbarProfileName.setVisibility(View.VISIBLE);
                    int id = AppConstants.pendingCount = this.conversationId;
                    AppConstants.retryAttempt = this.internshipId;
                    loadConversation(id);
                } else if (referralSource.equalsIgnoreCase("dashboard_tooltip")) {
                    // The tooltip branch reads everything from string session values. The ids go
                    // through Integer.parseInt, which throws NumberFormatException on non-numeric
                    // text.
                    String companyNameValue = AppConstants.sessionValues.get("company_name");
                    if (!TextUtils.isEmpty(companyNameValue)) {
                        setTitleAndToolbar(companyNameValue);
                        this.companyName = companyNameValue;
                    }
                    this.employmentType = AppConstants.sessionValues.get("employment_type");
                    String employerName = AppConstants.sessionValues.get("employer_name");
                    String conversationIdValue = AppConstants.sessionValues.get("chat_conversation_id");
                    // A missing session id leaves the field at its previous value, which is 0 from
                    // onCreate on a fresh fragment.
                    if (conversationIdValue != null) {
                        this.conversationId = Integer.parseInt(conversationIdValue);
                    }
                    String internshipIdValue = AppConstants.sessionValues.get("chat_conversation_internship_id");
                    if (internshipIdValue != null) {
                        this.internshipId = Integer.parseInt(internshipIdValue);
                    }
                    this.applicationId = AppConstants.sessionValues.get("chat_application_id");
                    this.internshipUrl = AppConstants.sessionValues.get("internship_url");
                    String profileName = AppConstants.sessionValues.get("chat_profile_name");
                    this.toolbarProfileName.setText(profileName);
                    this.toolbarProfileName.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(employerName)) {
                        this.partnerName = employerName;
                        this.employerNameText.setText("Chatting with " + employerName);
                        this.employerNameText.setVisibility(View.VISIBLE);
                    } else {
                        this.employerNameText.setVisibility(View.GONE);
                    }
                    int id = AppConstants.pendingCount = this.conversationId;
                    AppConstants.retryAttempt = this.internshipId;
                    loadConversation(id);
                } else {
                    AppConstants.pendingCount = 0;
                    AppConstants.retryAttempt = 0;
                }
            } else {
                // Opened from the conversation list. Fields are copied from the getters exactly as
                // written; for example getUnreadMessageCount supplies conversationId and
                // getPageSize supplies internshipId.
                ChatConversationListItemModel conversation = (ChatConversationListItemModel) this.arguments.getParcelable("chat_conversation");
                if (conversation != null) {
                    String company = conversation.getJobTitle();
                    String profileName = conversation.getAvatarUrl();
                    boolean isPartnerOnline = conversation.isPinned();
                    String partner = conversation.getSubject();
                    this.isJobReported = conversation.isHidden();
                    this.employmentType = conversation.getCompany() != null ? conversation.getCompany() : "";
                    this.conversationId = conversation.getUnreadMessageCount();
                    this.internshipId = conversation.getPageSize();
                    this.applicationId = String.valueOf(conversation.getPage());
                    this.internshipUrl = conversation.getStatus() != null ? conversation.getStatus() : "";
                    this.partnerId = conversation.getTotalCount();
                    this.applicationStatus = conversation.getName();
                    this.unreadMessagesCount = conversation.getOffset();
                    this.chatInitiationReferral = conversation.getChatInitiationReferral();
                    this.profileUrl = conversation.getRecipient();
                    this.isStudentConnect = "student_connect".equalsIgnoreCase(conversation.getSummary());
                    setTitleAndToolbar(company);
                    this.companyName = company;
                    this.toolbarProfileName.setText(profileName);
                    this.toolbarProfileName.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(partner)) {
                        this.partnerName = partner;
                        this.employerNameText.setText("Chatting with " + partner);
                        this.employerNameText.setVisibility(View.VISIBLE);
                    } else {
                        this.employerNameText.setVisibility(View.GONE);
                    }
                    if (isPartnerOnline) {
                        this.onlinePresenceIcon.setVisibility(View.VISIBLE);
                    } else {
                        this.onlinePresenceIcon.setVisibility(View.GONE);
                    }
                    // The block flags and banner texts come from the same model. If reading or
                    // applying them throws, the composer is shown and the banner hidden.
                    try {
                        this.isUserBlocked = conversation.isDelivered();
                        this.isEmployerBlocked = conversation.isArchived();
                        this.isEmployerSideBlocked = conversation.isSeen();
                        this.isProfileBlocked = conversation.isMuted();
                        this.isZalvinixBlocked = conversation.isUnread();
                        this.zalvinixBlockedText = conversation.getMessageType();
                        this.profileBlockedText = conversation.getBody();
                        this.employerBlockedText = conversation.getPreview();
                        updateBlockedState();
                    } catch (Exception e) {
                        this.llyt_send_message_container.setVisibility(View.VISIBLE);
                        this.blockedMessageContainer.setVisibility(View.GONE);
                    }
                } else {
                    // Explicit arguments instead of a parcelable. loadConversation is issued here,
                    // and its success handler clears the list and issues its own MODE_INITIAL load
                    // on top of the one below.
                    String partnerNameArg = this.arguments.getString("partner_name");
                    String profileName = this.arguments.getString("chat_profile_name");
                    boolean isPartnerOnline = this.arguments.getBoolean("is_partner_online");
                    this.conversationId = this.arguments.getInt("chat_conversation_id");
                    this.internshipId = this.arguments.getInt("chat_conversation_internship_id");
                    this.applicationId = this.arguments.getString("chat_application_id");
                    this.partnerId = this.arguments.getInt("chat_partner_id");
                    this.applicationStatus = this.arguments.getString("application_status");
                    this.internshipUrl = this.arguments.getString("internship_url") != null ? this.arguments.getString("internship_url") : "";
                    loadConversation(this.conversationId);
                    setTitleAndToolbar(partnerNameArg);
                    this.companyName = partnerNameArg;
                    TextView profileNameView = this.toolbarProfileName;
                    // The toolbar view may be null if it was not found, so the name is set only
                    // when it exists.
                    if (profileNameView != null) {
                        profileNameView.setText(profileName);
                        this.toolbarProfileName.setVisibility(View.VISIBLE);
                    }
                    if (isPartnerOnline) {
                        this.onlinePresenceIcon.setVisibility(View.VISIBLE);
                    } else {
                        this.onlinePresenceIcon.setVisibility(View.GONE);
                    }
                    try {
                        // The block flags here still hold their earlier values, which on a fresh
                        // fragment are all false. The call then mainly refreshes the menu, and the
                        // header response applies the real flags later.
                        updateBlockedState();
                    } catch (Exception e) {
                        this.llyt_send_message_container.setVisibility(View.VISIBLE);
                        this.blockedMessageContainer.setVisibility(View.GONE);
                    }
                }
                int id = AppConstants.pendingCount = this.conversationId;
                AppConstants.retryAttempt = this.internshipId;
                // The list branches load the first page only for a positive id. The list is
                // cleared first, so a repeated call does not stack pages.
                if (id > 0) {
                    this.messages.clear();
                    loadMessages(this.conversationId, MODE_INITIAL);
                }
            }
            // Polling starts only when called from onActivityCreated, after isChatActive was set,
            // with the single conversation id as the id list.
            if (this.isChatActive) {
                startOnlineStatusPolling(String.valueOf(this.conversationId));
            }
            AppConstants.isExternalActivityOpen = false;
        }
    }

    /**
     * Each call builds a new self-rescheduling runnable and overwrites rOnline, so only the latest
     * one can be removed later. The first request goes out one interval after the call.
     */
    public final void startOnlineStatusPolling(String conversationIds) {
        this.rOnline = new Runnable() {
            private void logStatusError(VolleyError error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
            }

            private void onStatusResponse(String ids, String response) {
                updateOnlineStatus(response, ids);
            }

            @Override
            public void run() {
                HashMap hashMap = new HashMap();
                hashMap.put("chat_conversation_ids", conversationIds);
                String string = ChatMessagesFragment.this.context.getResources().getString(R.string.chat_get_online_status_by_conversation_ids);
                // The response is applied by updateOnlineStatus with the same id list, and errors
                // are only logged.
                ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onStatusResponse(conversationIds, response), error -> logStatusError(error));
                RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
                // Reposts itself before the request completes, so polling continues at a fixed
                // interval whatever the request outcome.
                mainHandler.postDelayed(this, AppConstants.reconnectIntervalMs);
            }
        };
        mainHandler.postDelayed(this.rOnline, AppConstants.reconnectIntervalMs);
    }

    /**
     * Marks the conversation unread on the server. Failures are silently ignored.
     */
    public final void markConversationUnread(int id) {
        String string = this.context.getResources().getString(R.string.chat_mark_conversation_as_unread);
        HashMap hashMap = new HashMap();
        hashMap.put("chat_conversation_id", String.valueOf(id));
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onUnreadMarked(response), error -> ignoreBlockError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * On success the global unread badge count goes up by one and the app returns to the chat
     * list. Error codes go to the shared handler.
     */
    public final void onUnreadMarked(String str) {
        JSONObject responseObject = this.jsonParser.toJsonObject(str);
        if (this.jsonParser.getBoolean(responseObject, "success")) {
            AppConstants.unreadChatsCount++;
            navigate(this.context.getResources().getString(R.string.nav_item_my_chats_tag), this.activity, false);
        } else {
            this.serverResponseHandler.handleErrorCode(responseObject);
        }
    }

    /**
     * Sends should_block "1" for BLOCK_ACTION and "0" for 2. Any other action sends neither value,
     * but the request still goes out.
     */
    public final void requestBlockChange(int action) {
        String string = this.context.getResources().getString(R.string.chat_block);
        HashMap hashMap = new HashMap();
        hashMap.put("chat_conversation_id", String.valueOf(this.conversationId));
        if (action == this.BLOCK_ACTION) {
            hashMap.put("should_block", "1");
        } else if (action == 2) {
            hashMap.put("should_block", "0");
        }
        // The action travels to handleBlockResponse, because the response itself does not say
        // which change was asked for.
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onBlockResponse(action, response), error -> onBlockError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    public final void onBlockResponse(int action, String response) {
        handleBlockResponse(response, action);
    }

    /**
     * The loading state from onOptionsItemSelected is hidden. The block flags and the UI stay as
     * they were.
     */
    public final void onBlockError(VolleyError error) {
        hideError();
    }

    /**
     * Applies a block change. CTA flags and CTA card states are refreshed from the response, then
     * the composer, banner and menu are updated for the action.
     */
    public final void handleBlockResponse(String str, int action) {
        hideError();
        JSONObject responseObject = this.jsonParser.toJsonObject(str);
        if (this.jsonParser.getBoolean(responseObject, "success")) {
            this.showSubmitCTA = this.jsonParser.getBoolean(responseObject, "to_show_floating_submit_cta");
            this.showInterviewCTA = this.jsonParser.getBoolean(responseObject, "to_show_floating_interview_cta");
            // The card's own submit CTA is refreshed only when its row index is known.
            if (this.submitCtaPosition != -1) {
                boolean showSubmit = this.jsonParser.getBoolean(responseObject, "to_show_submit_cta");
                this.messages.get(this.submitCtaPosition).getMediaInfo().setShowSubmitCta(showSubmit);
                this.adapter.notifyItemChanged(this.submitCtaPosition);
            }
            if (this.interviewCtaPosition != -1) {
                boolean showInterview = this.jsonParser.getBoolean(responseObject, "to_show_interview_cta");
                this.messages.get(this.interviewCtaPosition).getStickerInfo().setShowCtaForStudent(showInterview);
                this.adapter.notifyItemChanged(this.interviewCtaPosition);
            }
            updateFloatingCtas();
            // Blocking hides composer and chips and shows a banner whose links offer report and
            // unblock, or only unblock when the job was reported.
            if (action == this.BLOCK_ACTION) {
                this.isUserBlocked = true;
                ToastUtils.showToast(this.context, "Chat is blocked now", Toast.LENGTH_SHORT);
                this.llyt_send_message_container.setVisibility(View.GONE);
                clearSmartReplies();
                this.mSendMessage.setVisibility(View.GONE);
                this.isJobReported = this.jsonParser.getBoolean(responseObject, "is_job_reported");
                showBlockedOptions();
                this.blockedMessageContainer.setVisibility(View.VISIBLE);
            } else if (action == 2) {
                this.isUserBlocked = false;
                ToastUtils.showToast(this.context, "Unblocked the chat successfully", Toast.LENGTH_SHORT);
                // Unblocking brings the composer back only when no other block flag is set.
                // Otherwise updateBlockedState shows the remaining reason.
                if (!this.isZalvinixBlocked && !this.isProfileBlocked && !this.isEmployerSideBlocked && !this.isEmployerBlocked) {
                    showReplySuggestions(this.chat_reply_suggestions);
                    this.llyt_send_message_container.setVisibility(View.VISIBLE);
                    this.mSendMessage.setVisibility(View.VISIBLE);
                    this.blockedMessageContainer.setVisibility(View.GONE);
                } else {
                    updateBlockedState();
                }
            } else {
                ToastUtils.showToast(this.context, "Something went wrong", Toast.LENGTH_SHORT);
            }
        } else if (!this.serverResponseHandler.handleErrorCode(responseObject)) {
            String errorMessage = this.serverResponseHandler.getErrorMessage(responseObject);
            ToastUtils.showToast(this.context, errorMessage, Toast.LENGTH_SHORT);
        }
        // Rebuilds the menu so block and unblock swap.
        this.activity.invalidateOptionsMenu();
    }

    /**
     * Sets the single presence icon from the "data" object, where each conversation id maps to a
     * boolean. With several ids the last one decides; for "12,15" the value for 15 wins.
     */
    public final void updateOnlineStatus(String str, String conversationIds) {
        try {
            JSONObject responseObject = this.jsonParser.toJsonObject(str);
            if (this.jsonParser.getBoolean(responseObject, "success")) {
                JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
                List<String> ids = Arrays.asList(conversationIds.split(","));
                for (int index = 0; index < ids.size(); index++) {
                    if (this.jsonParser.getBoolean(data, ids.get(index))) {
                        this.onlinePresenceIcon.setVisibility(View.VISIBLE);
                    } else {
                        this.onlinePresenceIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                this.serverResponseHandler.handleErrorCode(responseObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every load except the socket-driven MODE_NEWER_FROM_OFFSET goes through here with no
     * explicit offset.
     */
    public final void loadMessages(int id, int mode) {
        fetchMessages(id, mode, "");
    }

    /**
     * Returns the first index whose message id equals the given id, or 0 when none does. Callers
     * then act on row 0; for example, id 77 not present gives 0.
     */
    public final int findMessageCaseIndex(int id) {
        for (int index = 0; index < this.messages.size(); index++) {
            if (this.messages.get(index).getMessageType() == id) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Scans from the end without stopping, so it keeps the lowest index whose timestamp matches
     * and returns -1 when none does. Rows queued in the same millisecond share a timestamp and
     * both resolve to the lower index.
     */
    public final int findMessageLocation(long timestamp) {
        int position = -1;
        for (int index = this.messages.size() - 1; index >= 0; index--) {
            if (this.messages.get(index).getTimestamp() == timestamp) {
                position = index;
            }
        }
        return position;
    }

    /**
     * Merges new paths into the pending attachments and redraws every preview row. For ["a","b"]
     * plus ["b","c"] the list becomes ["a","b","c"] before the size cap is applied.
     */
    private void showAttachments(ArrayList<String> arrayList) {
        // The preview area is shown, and chips cleared, only when there is something to preview.
        // Otherwise it is left as it was.
        if (arrayList.size() > 0 || this.attachmentPaths.size() > 0) {
            this.llyt_attachment_preview.setVisibility(View.VISIBLE);
            this.isAttachmentPreviewShown = true;
            clearSmartReplies();
        }
        try {
            this.llyt_attachment_preview.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.attachmentPaths.addAll(arrayList);
        // A LinkedHashSet removes duplicates while keeping first-seen order. The list is then
        // refilled from it in place.
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(this.attachmentPaths);
        this.attachmentPaths.clear();
        this.attachmentPaths.addAll(linkedHashSet);
        // limitAttachmentSize returns the list to keep, which replaces the field.
        this.attachmentPaths = this.chatUiHelper.limitAttachmentSize(this.attachmentPaths);
        if (this.attachmentPaths.size() > 0) {
            this.mSendMessage.setEnabled(true);
        }
        // Fewer than three attachments keep the attach button. At three it hides, which caps
        // picking from this screen.
        if (this.attachmentPaths.size() < 3) {
            this.add_attachment.setVisibility(View.VISIBLE);
            setEventListeners(true);
        } else {
            this.add_attachment.setVisibility(View.GONE);
        }
        for (int index = 0; index < this.attachmentPaths.size(); index++) {
            String path = this.attachmentPaths.get(index);
            File file = new File(path);
            // When a draft is parked for this conversation, each shown file is also recorded on
            // the draft with its name and formatted size.
            if (AppConstants.messagesById.containsKey(this.conversationId)) {
                ChatMessageListItemModel draft = AppConstants.messagesById.get(this.conversationId);
                ChatAttachmentsModel chatAttachmentsModel = new ChatAttachmentsModel();
                chatAttachmentsModel.setUrl(path);
                chatAttachmentsModel.setMimeType(file.getName());
                chatAttachmentsModel.setFileName(StringFormatUtils.formatFileSize(file.length()));
                if (draft != null) {
                    draft.getAttachments().add(chatAttachmentsModel);
                }
            }
            View attachmentView = this.activity.getLayoutInflater().inflate(R.layout.layout_chat_attachments, null);
            ConstraintLayout parentLayout = (ConstraintLayout) attachmentView.findViewById(R.id.clyt_attachment_parent_view);
            TextView previewText = (TextView) attachmentView.findViewById(R.id.txt_file_preview);
            TextView nameText = (TextView) attachmentView.findViewById(R.id.txt_file_preview_name);
            TextView sizeText = (TextView) attachmentView.findViewById(R.id.txt_file_preview_size);
            ImageButton closeButton = (ImageButton) attachmentView.findViewById(R.id.imgBtn_file_close_attachment_preview);
            // The path on the close button's tag is how removeAttachment finds which entry to
            // drop.
            closeButton.setTag(path);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 20 here is in pixels, not dp.
            layoutParams.setMargins(0, 0, 0, 20);
            parentLayout.setLayoutParams(layoutParams);
            closeButton.setOnClickListener(view -> removeAttachment(closeButton, parentLayout, view));
            String extension = StringFormatUtils.getFileExtension(path);
            this.spanHelper.setAttachmentBackground(previewText, extension, this.context);
            // The displayed name is the text after the last "/". A path with no "/" shows whole.
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            previewText.setText(extension);
            nameText.setText(fileName);
            // The size is filled only for files that exist locally, so a stale path shows no size.
            if (file.exists()) {
                sizeText.setText(StringFormatUtils.formatFileSize(file.length()));
            }
            this.llyt_attachment_preview.addView(attachmentView);
        }
    }

    /**
     * Checks on the server that the student email is verified. A successful reply downloads the
     * resume, and errors show the Volley error dialog.
     */
    public final void verifyStudentEmail() {
        showError();
        String string = this.context.getResources().getString(R.string.validate_student_email_verified_url);
        ApiRequest apiRequest = new ApiRequest(Request.Method.GET, string, null, response -> onEmailVerified(response), error -> onEmailVerifyError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * The loading state from verifyStudentEmail is hidden after the response is handled.
     */
    public final void onEmailVerified(String response) {
        onResumeUrlResponse(response);
        hideError();
    }

    public final void onEmailVerifyError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(this.activity, error);
    }

    /**
     * Builds the get-messages request. MODE_INITIAL loads from the start. MODE_NEWER loads newer
     * messages after the last row, and MODE_REFRESH refreshes in the same way. MODE_OLDER loads
     * older messages before the first row. MODE_NEWER_FROM_OFFSET loads newer messages after
     * offsetId, or after the last row when offsetId is empty. MODE_JUMP_ASSIGNMENT and
     * MODE_JUMP_INTERVIEW jump to the assignment or interview message, including that message
     * itself. MODE_NEWER, MODE_NEWER_FROM_OFFSET and MODE_REFRESH read the row at
     * adapter.getItemCount() - 1, so they need a non-empty list.
     */
    public final void fetchMessages(int id, int mode, String offsetId) {
        String string = this.context.getResources().getString(R.string.chat_get_messages);
        HashMap hashMap = new HashMap();
        hashMap.put("chat_conversation_id", String.valueOf(id));
        if (mode == MODE_NEWER) {
            // Newer pages start after the last row's message id. For a last row with id 540,
            // messages after 540 are requested.
            hashMap.put("offset_chat_message_id", String.valueOf(this.messages.get(this.adapter.getItemCount() - 1).getMessageType()));
            hashMap.put("should_fetch_newer", "1");
        } else if (mode == MODE_OLDER) {
            try {
                // Older pages start before the first row's id. With an empty list no offset is
                // sent, and the server's default page is requested.
                if (this.messages.size() > 0) {
                    hashMap.put("offset_chat_message_id", String.valueOf(this.messages.get(0).getMessageType()));
                }
            } catch (IllegalStateException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        } else if (mode == MODE_NEWER_FROM_OFFSET) {
            hashMap.put("offset_chat_message_id", offsetId.isEmpty() ? String.valueOf(this.messages.get(this.adapter.getItemCount() - 1).getMessageType()) : offsetId);
            hashMap.put("should_fetch_newer", "1");
        } else if (mode != MODE_JUMP_ASSIGNMENT && mode != MODE_JUMP_INTERVIEW) {
            if (mode == MODE_REFRESH) {
                LogHelper.logDebug("offset id", String.valueOf(this.messages.get(this.adapter.getItemCount() - 1).getMessageType()));
                hashMap.put("offset_chat_message_id", String.valueOf(this.messages.get(this.adapter.getItemCount() - 1).getMessageType()));
                hashMap.put("should_fetch_newer", "1");
            }
        } else {
            // Jumps start from the stored card id and include that message, so the target card is
            // the first row of the new list.
            hashMap.put("offset_chat_message_id", mode == MODE_JUMP_ASSIGNMENT ? String.valueOf(this.assignmentChatMessageId) : String.valueOf(this.interviewChatMessageId));
            hashMap.put("should_fetch_newer", "1");
            hashMap.put("to_include_offset_message", "1");
            hashMap.put("is_jump", "1");
        }
        // The initial and jump modes show the shimmer because their response replaces the whole
        // list. MODE_OLDER adds the loader row at index 0. The newer and refresh modes add nothing.
        if (mode != MODE_INITIAL && mode != MODE_JUMP_ASSIGNMENT && mode != MODE_JUMP_INTERVIEW) {
            if (mode == MODE_OLDER) {
                // placeholder row shown at the top while older messages load
                ChatMessageListItemModel loader = new ChatMessageListItemModel();
                // The response and error handlers for MODE_OLDER remove index 0, so this row must stay
                // first until one of them runs. Any other insert at index 0 in the meantime would
                // be removed in its place. The id -999 is never positive, so the message_bulk
                // handler skips it when it looks for the last real message id.
                loader.setMessageType(-999);
                this.messages.add(0, loader);
                try {
                    this.adapter.notifyItemInserted(0);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    this.adapter.notifyDataSetChanged();
                }
            }
        } else {
            showShimmer(this.messagesContainer, this.loadingShimmer, this.activity);
        }
        // The mode and offset are bound into the callbacks, so each response is handled for the
        // mode that requested it.
        Request<String> apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onMessagesResponse(mode, offsetId, response), error -> onMessagesError(mode, id, error));
        // The tag lets onMessagesError cancel every queued message load with one call.
        apiRequest.setTag("getMessages");
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * An empty list clears the pending attachments. A non-empty one is appended without removing
     * duplicates.
     */
    public final void setAttachments(ArrayList<String> arrayList) {
        if (arrayList.size() == 0) {
            this.attachmentPaths.clear();
        } else {
            this.attachmentPaths.addAll(arrayList);
        }
        // The message box is null when onCreate calls this, so the send button is updated only
        // once views exist.
        try {
            EditText editText = this.edt_message;
            if (editText != null) {
                if (editText.getText().toString().isEmpty() && this.attachmentPaths.size() <= 0) {
                    this.mSendMessage.setEnabled(false);
                } else {
                    this.mSendMessage.setEnabled(true);
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void showErrorDialog(VolleyError error) {
        ErrorDialogHelper.showError(this.activity, error);
    }

    /**
     * Undoes the loading state for the failed mode. MODE_OLDER removes the loader row at index 0,
     * as fetchMessages added it. The initial and jump modes empty the list and offer a retry.
     * MODE_NEWER and MODE_REFRESH only reset their flags or the progress bar.
     */
    public final void onMessagesError(int mode, int id, VolleyError error) {
        // Cancels every queued message load, including loads of other modes still in flight,
        // before undoing this one.
        RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue().cancelAll("getMessages");
        if (mode != MODE_INITIAL && mode != MODE_JUMP_ASSIGNMENT && mode != MODE_JUMP_INTERVIEW) {
            if (mode == MODE_NEWER) {
                this.adapter.setLoadingNewer(false);
                this.eom_progress_bar.setVisibility(View.GONE);
                // Retrying a newer page reissues the same request. The dialog's Cancel leaves the
                // list as it was.
                ErrorDialogHelper.showErrorWithAction(this.activity, error, "Retry", (dialog, which) -> retryNewer(id, dialog, which), "Cancel");
            } else if (mode == MODE_OLDER) {
                this.adapter.setLoadingOlder(false);
                try {
                    if (this.messages.size() > 0) {
                        this.messages.remove(0);
                        this.adapter.notifyItemRemoved(0);
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    this.adapter.notifyDataSetChanged();
                }
                ErrorDialogHelper.showError(this.activity, error);
            } else if (mode == MODE_REFRESH) {
                this.adapter.setLoadingNewer(false);
                this.eom_progress_bar.setVisibility(View.GONE);
                ErrorDialogHelper.showError(this.activity, error);
            }
        } else {
            // Initial and jump failures leave nothing usable, so the shimmer hides, the list
            // empties and the retry repeats the same mode.
            hideShimmer(this.messagesContainer, this.loadingShimmer, this.activity);
            this.messages.clear();
            try {
                this.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
            if (mode == MODE_INITIAL) {
                ErrorDialogHelper.showErrorWithAction(this.activity, error, "Retry", (dialog, which) -> retryInitial(id, dialog, which), "Cancel");
            } else {
                ErrorDialogHelper.showErrorWithAction(this.activity, error, "Retry", (dialog, which) -> retryJump(id, mode, dialog, which), "Cancel");
            }
        }
    }

    /**
     * The dialog arguments are unused. Each retry helper just reissues its load.
     */
    public final void retryNewer(int id, DialogInterface dialogInterface, int which) {
        loadMessages(id, MODE_NEWER);
    }

    public final void retryInitial(int id, DialogInterface dialogInterface, int which) {
        loadMessages(id, MODE_INITIAL);
    }

    public final void retryJump(int id, int mode, DialogInterface dialogInterface, int which) {
        loadMessages(id, mode);
    }

    /**
     * Forwards the response with the mode and offset captured in fetchMessages.
     */
    public final void onMessagesResponse(int mode, String offsetId, String response) {
        handleConversationResponse(response, mode, offsetId);
    }

    /**
     * Applies one page of messages. It first undoes the loading state for the mode, then reads
     * header fields, flags and block state, parses the batch and inserts it where the mode says.
     */
    public final void handleConversationResponse(String str, int mode, String offsetId) {
        // The first handled response turns on the options menu.
        if (!this.hasOptionsMenu) {
            setHasOptionsMenu(true);
            this.hasOptionsMenu = true;
        }
        // An initial load forgets both CTA positions, because the list is about to be replaced.
        if (mode == MODE_INITIAL) {
            this.submitCtaPosition = -1;
            this.interviewCtaPosition = -1;
            this.adapter.notifyDataSetChanged();
            ChatMessageAdapter chatMessageAdapter = this.adapter;
            if (chatMessageAdapter != null) {
                chatMessageAdapter.setLoadingOlder(false);
            }
            hideShimmer(this.messagesContainer, this.loadingShimmer, this.activity);
        } else if (mode != MODE_JUMP_ASSIGNMENT && mode != MODE_JUMP_INTERVIEW) {
            // The placeholder added by fetchMessages is still at index 0 and must be removed
            // before the batch is prepended above the current rows.
            if (mode == MODE_OLDER) {
                this.adapter.setLoadingOlder(false);
                try {
                    if (this.messages.size() > 0) {
                        this.messages.remove(0);
                        this.adapter.notifyItemRemoved(0);
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    this.adapter.notifyDataSetChanged();
                }
            } else if (mode == MODE_NEWER) {
                // The adapter removes its own newer-page loader row.
                this.adapter.setLoadingNewer(false);
                this.adapter.removeNewerLoader();
                if (this.eom_progress_bar.isEnabled()) {
                    this.eom_progress_bar.setVisibility(View.GONE);
                }
            } else if (mode == MODE_REFRESH && this.eom_progress_bar.isEnabled()) {
                this.eom_progress_bar.setVisibility(View.GONE);
            }
        } else {
            this.messages.clear();
            this.adapter.notifyDataSetChanged();
            ChatMessageAdapter chatMessageAdapter = this.adapter;
            if (chatMessageAdapter != null) {
                chatMessageAdapter.setLoadingNewer(false);
            }
            hideShimmer(this.messagesContainer, this.loadingShimmer, this.activity);
        }
        ArrayList<ChatMessageListItemModel> loadedMessages = new ArrayList<>();
        JSONObject responseObject = this.jsonParser.toJsonObject(str);
        if (this.jsonParser.getBoolean(responseObject, "success")) {
            // Both the success flag and the shared success-code check must pass before the data is
            // used.
            if (this.serverResponseHandler.handleSuccessCode(responseObject)) {
                if (this.jsonParser.getBoolean(responseObject, "toShowConnectModal")) {
                    showConnectModal(this.jsonParser.getJsonObject(responseObject, "modalData"));
                }
                JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
                this.internshipUrl = this.jsonParser.getString(data, "internship_url");
                this.employmentType = this.jsonParser.getString(data, "employment_type");
                String companyNameValue = this.jsonParser.getString(data, "company_name");
                String profileName = this.jsonParser.getString(data, "profile_name");
                String partnerNameValue = this.jsonParser.getString(data, "partner_name");
                this.applicationStatus = this.jsonParser.getString(data, "application_status");
                // Titles and names are applied only while the fragment is visible, so a late
                // response does not retitle another screen.
                if (isVisible()) {
                    if (!TextUtils.isEmpty(companyNameValue)) {
                        setTitleAndToolbar(companyNameValue);
                    }
                    if (!TextUtils.isEmpty(profileName)) {
                        this.toolbarProfileName.setText(profileName);
                        this.toolbarProfileName.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(partnerNameValue)) {
                        this.partnerName = partnerNameValue;
                        this.employerNameText.setText("Chatting with " + partnerNameValue);
                        this.employerNameText.setVisibility(View.VISIBLE);
                    }
                }
                // are_all_messages_loaded drives paging in every mode.
                // are_all_old_messages_loaded_for_jump is used only by jumps.
                boolean allOldMessagesLoadedForJump = this.jsonParser.getBoolean(data, "are_all_old_messages_loaded_for_jump");
                boolean allMessagesLoaded = this.jsonParser.getBoolean(data, "are_all_messages_loaded");
                this.showSubmitCTA = this.jsonParser.getBoolean(data, "to_show_floating_submit_cta");
                this.showInterviewCTA = this.jsonParser.getBoolean(data, "to_show_floating_interview_cta");
                boolean isInvited = this.jsonParser.getBoolean(data, "is_invited");
                boolean showEducationMessage = this.jsonParser.getBoolean(data, "to_show_education_message");
                // The education message overwrites the shared warning text that showInvitation
                // also writes.
                AppConstants.professionalReplyWarning = this.jsonParser.getString(data, "education_message");
                this.isJobReported = this.jsonParser.getBoolean(data, "is_job_reported");
                this.interviewCtaText = this.jsonParser.getString(data, "floating_interview_cta_text");
                String blockedBy = this.jsonParser.getString(data, "app_chat_blocked_by");
                updateFloatingCtas();
                // The pro banner is built once per initial load.
                if (mode == MODE_INITIAL) {
                    updateProBanner(data);
                }
                boolean invitationPending;
                // An invited conversation shows the invitation buttons. The first message of this
                // batch is then created with the invitation-pending flag.
                if (isInvited) {
                    showInvitation(data);
                    updateBlockedState();
                    invitationPending = true;
                } else {
                    this.inviteApplicationsContainer.setVisibility(View.GONE);
                    // Without an employer-side or profile block, app_chat_blocked_by decides.
                    // "student" sets isUserBlocked, any non-empty value shows the banner, and an
                    // empty value shows the composer.
                    if (!this.isEmployerSideBlocked && !this.isProfileBlocked) {
                        this.isUserBlocked = blockedBy.equalsIgnoreCase("student");
                        if (blockedBy.length() > 0) {
                            this.llyt_send_message_container.setVisibility(View.GONE);
                            this.blockedMessageContainer.setVisibility(View.VISIBLE);
                            applyBlockedBy(blockedBy);
                        } else {
                            this.llyt_send_message_container.setVisibility(View.VISIBLE);
                            this.blockedMessageContainer.setVisibility(View.GONE);
                            this.mSendMessage.setVisibility(View.VISIBLE);
                            setEventListeners(true);
                        }
                    }
                    setHasOptionsMenu(true);
                    this.activity.invalidateOptionsMenu();
                    this.hasOptionsMenu = true;
                    invitationPending = false;
                }
                // Reply suggestions are refreshed only by loads that end at the newest messages.
                if (mode == MODE_INITIAL || mode == MODE_REFRESH || mode == MODE_NEWER_FROM_OFFSET) {
                    this.chat_reply_suggestions = this.jsonParser.getJsonArray(data, "reply_suggestions");
                    showReplySuggestions(this.chat_reply_suggestions);
                }
                boolean hasFirstUnread;
                // A first_unread_message id is stored globally and means newer pages may exist.
                // Without it, older pages are enabled unless the server says everything is loaded.
                if (mode == MODE_INITIAL) {
                    hasFirstUnread = this.jsonParser.hasValue(data, "first_unread_message");
                    if (hasFirstUnread) {
                        AppConstants.unreadCount = this.jsonParser.getInteger(data, "first_unread_message");
                        this.adapter.setHasNewerMessages(!allMessagesLoaded);
                    } else {
                        if (allMessagesLoaded) {
                            this.unreadMessages = true;
                        }
                        this.adapter.setHasOlderMessages(!allMessagesLoaded);
                    }
                } else {
                    // Refresh keeps pull-to-refresh enabled while more messages exist. When all
                    // are loaded, refresh turns off and the newer loader flag is set true.
                    if (mode == MODE_REFRESH) {
                        if (!allMessagesLoaded) {
                            this.adapter.setRefreshEnabled(true);
                            this.adapter.setLoadingNewer(false);
                        } else {
                            this.adapter.setRefreshEnabled(false);
                            this.adapter.setLoadingNewer(true);
                        }
                    } else if (mode != MODE_JUMP_ASSIGNMENT && mode != MODE_JUMP_INTERVIEW) {
                        if (mode == MODE_NEWER) {
                            this.adapter.setHasNewerMessages(!allMessagesLoaded);
                        } else if (mode == MODE_OLDER) {
                            if (!allMessagesLoaded) {
                                this.adapter.setLoadingOlder(false);
                                this.adapter.setHasOlderMessages(true);
                            } else {
                                this.unreadMessages = true;
                                this.adapter.setHasOlderMessages(false);
                            }
                        }
                    } else {
                        // After a jump, both directions stay pageable. Older paging follows the
                        // jump-specific flag.
                        this.adapter.setRefreshEnabled(true);
                        this.adapter.setLoadingNewer(false);
                        if (allMessagesLoaded) {
                            this.unreadMessages = true;
                        }
                        this.adapter.setHasOlderMessages(!allOldMessagesLoadedForJump);
                    }
                    hasFirstUnread = false;
                }
                JSONArray chatMessages = this.jsonParser.getJsonArray(data, "chat_messages");
                // With an education message and an empty batch, row 0 is flagged as deleted. The
                // view is then scrolled up one row, keeping its pixel offset, so it does not jump.
                if (showEducationMessage && chatMessages.length() == 0) {
                    try {
                        this.messages.get(0).setDeleted(true);
                        this.adapter.notifyItemChanged(0);
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        this.adapter.notifyDataSetChanged();
                    }
                    int firstVisible = this.mLayoutManager.findFirstVisibleItemPosition();
                    View firstChild = this.mLayoutManager.getChildAt(0);
                    if (firstVisible > 0 && firstChild != null) {
                        int top = firstChild.getTop();
                        if (this.adapter.getItemCount() > 0) {
                            this.mLayoutManager.scrollToPositionWithOffset(firstVisible - 1, top);
                        }
                    }
                }
                // The referral is taken from the first message of a non-empty batch. A missing key
                // is printed and the previous value stays.
                if (chatMessages != null && chatMessages.length() > 0) {
                    try {
                        this.chatInitiationReferral = chatMessages.getJSONObject(0).getString("chat_initation_referral");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(this.chatInitiationReferral) && this.chatInitiationReferral.equalsIgnoreCase("student_connect")) {
                    this.employerNameText.setVisibility(View.GONE);
                    // The profile card is requested once, and only after the whole history is
                    // loaded, so it lands at the top.
                    if (!this.studentConnectClickOnViewProfile && this.unreadMessages) {
                        this.studentConnectClickOnViewProfile = true;
                        loadStudentConnectProfile(false);
                    }
                }
                // Positions found earlier move down when rows are inserted before them. Example:
                // submitCtaPosition 4 with 20 older messages prepended becomes 24. The newer and
                // refresh modes append at the end, so earlier positions keep their index. Jump loads replace the
                // list, so earlier positions become unknown.
                if (mode == MODE_JUMP_ASSIGNMENT || mode == MODE_JUMP_INTERVIEW) {
                    this.submitCtaPosition = -1;
                    this.interviewCtaPosition = -1;
                }
                int submitPosition = this.submitCtaPosition;
                if (submitPosition != -1 && mode == MODE_OLDER) {
                    this.submitCtaPosition = submitPosition + chatMessages.length();
                }
                int interviewPosition = this.interviewCtaPosition;
                if (interviewPosition != -1 && mode == MODE_OLDER) {
                    this.interviewCtaPosition = interviewPosition + chatMessages.length();
                }
                for (int index = 0; index < chatMessages.length(); index++) {
                    JSONObject item = this.jsonParser.getJsonObjectAt(chatMessages, index);
                    // Each server message becomes one model row with a single attachment entry,
                    // which is empty when the message has none.
                    int messageId = this.jsonParser.getInteger(item, "id");
                    String text = this.jsonParser.getString(item, "message");
                    String time = this.jsonParser.getString(item, "time");
                    String date = this.jsonParser.getString(item, "date");
                    String attachmentPath = this.jsonParser.getString(item, "attachment_path");
                    String attachmentFilename = this.jsonParser.getString(item, "attachment_filename");
                    String fileSize = this.jsonParser.getString(item, "file_size");
                    String thumbnail = this.jsonParser.getString(item, "thumbnail");
                    String invitationAccepted = this.jsonParser.getString(item, "invitation_accepted");
                    boolean isSeen = this.jsonParser.getBoolean(item, "is_seen");
                    String referral = this.jsonParser.getString(item, "chat_initation_referral");
                    boolean showWarning = this.jsonParser.getBoolean(item, "to_show_warning");
                    String warningMessage = this.jsonParser.getString(item, "warning_message");
                    String fragmentTag = this.jsonParser.getString(item, "fragment_tag");
                    String warningType = this.jsonParser.getString(item, "warning_type");
                    JSONObject mainWarning = this.jsonParser.getJsonObject(item, "main_warning_app");
                    boolean showMainWarning = this.jsonParser.getBoolean(mainWarning, "to_show_warning");
                    String warningText = this.jsonParser.getString(mainWarning, "text");
                    String warningHeading = this.jsonParser.getString(mainWarning, "heading");
                    String subHeading1 = this.jsonParser.getString(mainWarning, "sub_heading_1");
                    String subHeading2 = this.jsonParser.getString(mainWarning, "sub_heading_2");
                    String hyperlinkText = this.jsonParser.getString(mainWarning, "hyperlink_text");
                    JSONObject nudge = this.jsonParser.getJsonObject(item, "interview_training_nudge_message");
                    String nudgeText = this.jsonParser.getString(nudge, "nudge_text");
                    String nudgeCtaText = this.jsonParser.getString(nudge, "nudge_cta_text");
                    String nudgeLink = this.jsonParser.getString(nudge, "link");
                    ChatAttachmentsModel chatAttachmentsModel = new ChatAttachmentsModel();
                    // Only non-empty paths are prefixed with the uploads base URL.
                    if (!attachmentPath.equalsIgnoreCase("")) {
                        attachmentPath = "https://app.jobportal.example/uploads/" + attachmentPath;
                    }
                    chatAttachmentsModel.setMimeType(attachmentFilename);
                    chatAttachmentsModel.setUrl(attachmentPath);
                    chatAttachmentsModel.setFileName(fileSize);
                    ArrayList<ChatAttachmentsModel> attachmentList = new ArrayList<>();
                    attachmentList.add(chatAttachmentsModel);
                    boolean wasMe = this.jsonParser.getBoolean(item, "was_me");
                    // Only the first row of the batch carries the education message flag, and only
                    // the first row carries the invitation-pending flag.
                    ChatMessageListItemModel chatMessageListItemModel = new ChatMessageListItemModel(messageId, time, date, text, attachmentList, wasMe, thumbnail, true, showEducationMessage && index == 0, invitationPending,
                            invitationAccepted, false, isSeen, showWarning, warningMessage, fragmentTag, warningType, showMainWarning, warningText, warningHeading, subHeading1, subHeading2, hyperlinkText, this.conversationId, nudgeText, nudgeCtaText, nudgeLink);
                    chatMessageListItemModel.setReactionEmoji(referral);
                    if (item.has("assignment")) {
                        // In MODE_NEWER_FROM_OFFSET the batch is appended after the current rows,
                        // so the position is the row count before the append plus the index within
                        // the batch. In the other modes the batch starts at index 0, so the index
                        // within the batch is the list index.
                        if (mode == MODE_NEWER_FROM_OFFSET) {
                            this.submitCtaPosition = this.adapter.getItemCount() + index;
                        } else {
                            this.submitCtaPosition = index;
                        }
                        // The setLiked flag marks this row as an assignment card for the adapter.
                        chatMessageListItemModel.setLiked(true);
                        AssignmentData assignmentData = parseAssignment(item);
                        assignmentData.setAlreadyPro(this.isAlreadyPro);
                        JSONObject assignment = this.jsonParser.getJsonObject(item, "assignment");
                        // Malformed pro help data is rethrown as a RuntimeException, which
                        // abandons the rest of this response.
                        if (assignment.has("is_pro_assignment_help_data")) {
                            JSONObject proHelpData = this.jsonParser.getJsonObject(assignment, "is_pro_assignment_help_data");
                            try {
                                assignmentData.setShowProBanner(proHelpData.getBoolean("to_show_is_pro_banner"));
                                assignmentData.setProBannerUrl(proHelpData.getString("is_pro_banner_url"));
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                        chatMessageListItemModel.setMediaInfo(assignmentData);
                    }
                    if (item.has("invitation")) {
                        // The setPinned flag marks the row as an invitation card, which uses
                        // parseInvitation and therefore the internshipUrl read earlier in this
                        // response.
                        chatMessageListItemModel.setPinned(true);
                        chatMessageListItemModel.setContactInfo(parseInvitation(item));
                    }
                    if (item.has("interview")) {
                        // The setReported flag marks an interview card.
                        chatMessageListItemModel.setReported(true);
                        InterviewData interviewData = parseInterview(item);
                        interviewData.setAlreadyPro(this.isAlreadyPro);
                        JSONObject interview = this.jsonParser.getJsonObject(item, "interview");
                        if (interview.has("is_pro_interview_help_data")) {
                            JSONObject proHelpData = this.jsonParser.getJsonObject(interview, "is_pro_interview_help_data");
                            try {
                                interviewData.setShowProBanner(proHelpData.getBoolean("to_show_is_pro_banner"));
                                String bannerUrl = proHelpData.getString("is_pro_banner_url");
                                interviewData.setInterviewUrl(proHelpData.getString("interview_url"));
                                interviewData.setProBannerUrl(bannerUrl);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                        chatMessageListItemModel.setStickerInfo(interviewData);
                        // Outside MODE_NEWER_FROM_OFFSET, only the card matching
                        // interviewChatMessageId records a position. With no matching card the
                        // position keeps its earlier value.
                        if (mode == MODE_NEWER_FROM_OFFSET) {
                            this.interviewCtaPosition = this.adapter.getItemCount() + index;
                        } else if (chatMessageListItemModel.getMessageType() == this.interviewChatMessageId) {
                            this.interviewCtaPosition = index;
                        }
                    }
                    if (item.has("interview_reschedule_request")) {
                        // Reschedule requests carry their date and start and end times in the
                        // row's sender fields.
                        chatMessageListItemModel.setSilent(true);
                        JSONObject rescheduleRequest = this.jsonParser.getJsonObject(item, "interview_reschedule_request");
                        chatMessageListItemModel.setSenderAvatar(this.jsonParser.getString(rescheduleRequest, "interview_date"));
                        chatMessageListItemModel.setSenderRole(this.jsonParser.getString(rescheduleRequest, "interview_start_time"));
                        chatMessageListItemModel.setSenderCompany(this.jsonParser.getString(rescheduleRequest, "interview_end_time"));
                    }
                    if (item.has("submission")) {
                        chatMessageListItemModel.setDisliked(true);
                        chatMessageListItemModel.setLinkPreview(parseSubmission(item));
                    }
                    loadedMessages.add(chatMessageListItemModel);
                    // Clearing the flag after the first row limits the invitation-pending state to
                    // one row per batch.
                    if (invitationPending) {
                        invitationPending = false;
                    }
                    chatMessageListItemModel.setEdited(false);
                }
                if (mode != MODE_INITIAL && mode != MODE_JUMP_ASSIGNMENT && mode != MODE_JUMP_INTERVIEW) {
                    if (mode == MODE_NEWER) {
                        int start = this.adapter.getItemCount();
                        // Newer pages are appended after the current last row.
                        this.messages.addAll(start, loadedMessages);
                        try {
                            this.adapter.notifyItemRangeInserted(start, loadedMessages.size());
                        } catch (Exception e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            this.adapter.notifyDataSetChanged();
                        }
                    } else if (mode == MODE_OLDER) {
                        // Older pages go in at index 0 after the placeholder was removed, so for
                        // 20 messages the old row 0 becomes row 20.
                        this.messages.addAll(0, loadedMessages);
                        try {
                            this.adapter.notifyItemRangeInserted(0, loadedMessages.size());
                        } catch (Exception e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            this.adapter.notifyDataSetChanged();
                        }
                    } else if (mode == MODE_REFRESH) {
                        int start = this.adapter.getItemCount();
                        this.messages.addAll(start, loadedMessages);
                        try {
                            this.adapter.notifyItemRangeInserted(start, loadedMessages.size());
                        } catch (Exception e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            this.adapter.notifyDataSetChanged();
                        }
                    } else if (mode == MODE_NEWER_FROM_OFFSET) {
                        // drop messages that are already shown after the offset
                        for (int position = this.adapter.getItemCount() - 1; position >= 0; position--) {
                            int existingId = this.messages.get(position).getMessageType();
                            // offsetId must be numeric here. It always comes from a shown positive
                            // message id via message_bulk.
                            if (existingId < Integer.parseInt(offsetId)) {
                                break;
                            }
                            Iterator<ChatMessageListItemModel> iterator = loadedMessages.iterator();
                            while (iterator.hasNext()) {
                                if (existingId == iterator.next().getMessageType()) {
                                    iterator.remove();
                                }
                            }
                        }
                        int start = this.adapter.getItemCount();
                        this.messages.addAll(start, loadedMessages);
                        try {
                            this.adapter.notifyItemRangeInserted(start, loadedMessages.size());
                        } catch (Exception e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            this.adapter.notifyDataSetChanged();
                        }
                        this.mRecyclerView.smoothScrollToPosition(this.adapter.getItemCount() - 1);
                        // MODE_NEWER_FROM_OFFSET does not trigger handleMessageSeenResponse's
                        // older-page chain.
                        markMessagesSeen(this.conversationId, MODE_NEWER_FROM_OFFSET);
                    }
                } else {
                    // Initial and jump loads replace the list with this batch.
                    this.messages.clear();
                    this.messages.addAll(0, loadedMessages);
                    try {
                        this.adapter.notifyItemRangeInserted(0, loadedMessages.size());
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        this.adapter.notifyDataSetChanged();
                    }
                    // Outgoing rows kept in messageListsById for this conversation are appended
                    // after the history, so unsent messages stay visible after a reload.
                    if (AppConstants.messageListsById.containsKey(this.conversationId)) {
                        ArrayList<ChatMessageListItemModel> pendingMessages = AppConstants.messageListsById.get(this.conversationId);
                        if (pendingMessages != null) {
                            for (int index = 0; index < pendingMessages.size(); index++) {
                                if (pendingMessages.get(index).getStatus() == this.conversationId) {
                                    this.messages.add(pendingMessages.get(index));
                                    try {
                                        this.adapter.notifyItemInserted(this.messages.size() - 1);
                                    } catch (Exception e) {
                                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                                        this.adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                    // Marking as seen in MODE_INITIAL also chains one older-messages load in
                    // handleMessageSeenResponse.
                    if (this.unreadMessagesCount > 0) {
                        markMessagesSeen(this.conversationId, MODE_INITIAL);
                    }
                    if (hasFirstUnread) {
                        // The list anchors to the bottom and scrolls to the first unread row. If
                        // that id is not in the list, no scroll happens.
                        this.mLayoutManager.setStackFromEnd(true);
                        int unreadPosition = 0;
                        while (true) {
                            if (unreadPosition >= this.messages.size()) {
                                unreadPosition = -1;
                                break;
                            }
                            if (AppConstants.unreadCount == this.messages.get(unreadPosition).getMessageType()) {
                                break;
                            }
                            unreadPosition++;
                        }
                        if (unreadPosition >= 0) {
                            this.mRecyclerView.scrollToPosition(unreadPosition);
                        }
                        markMessagesSeen(this.conversationId, MODE_INITIAL);
                    } else {
                        // Short histories stack from the end so they sit above the composer. For
                        // example 10 messages stack at the bottom, while 15 or more fill from the
                        // top.
                        if (chatMessages.length() < 15) {
                            this.mLayoutManager.setStackFromEnd(true);
                        } else {
                            this.mLayoutManager.setStackFromEnd(false);
                        }
                        this.mRecyclerView.scrollToPosition(this.adapter.getItemCount() - 1);
                    }
                }
            }
        } else {
            // Server-side failure. A dialog shows unless the shared handler consumed the code, and
            // the code itself appears in the error area.
            if (!this.serverResponseHandler.handleErrorCode(responseObject)) {
                String errorMessage = this.serverResponseHandler.getErrorMessage(responseObject);
                this.alert.showDialog(this.activity, "Error", errorMessage, R.drawable.icon_error, "OK", null, "", null);
            }
            String errorCode = this.jsonParser.getString(responseObject, "errorCode");
            this.messagesErrorContainer.setVisibility(View.VISIBLE);
            this.messagesErrorText.setText(errorCode);
        }
        // A jump's first row is its target card, so both jump modes scroll to the top.
        if (mode == MODE_JUMP_ASSIGNMENT) {
            this.mRecyclerView.smoothScrollToPosition(0);
        }
        if (mode == MODE_JUMP_INTERVIEW) {
            this.mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Paints the toolbar avatar, or the initials when there is no picture. It only acts while the
     * top fragment is the chat screen, so a late reply does not affect another screen.
     */
    public final void showToolbarProfile(String pictureUrl, String fullName) {
        Toolbar toolbar = (Toolbar) this.activity.findViewById(R.id.toolbar);
        this.img_seeker_profile_picture = (ShapeableImageView) toolbar.findViewById(R.id.img_seeker_profile_picture);
        this.rlyt_name_initials_container = (RelativeLayout) toolbar.findViewById(R.id.rlyt_name_initials_container);
        TextView initialsText = (TextView) toolbar.findViewById(R.id.txt_name_initials);
        String tag = getContainerFragment(((FragmentActivity) this.activity).getSupportFragmentManager()).getTag();
        if (tag != null && tag.equalsIgnoreCase(this.context.getResources().getString(R.string.nav_item_chat_messages_tag))) {
            if (pictureUrl != null && !TextUtils.isEmpty(pictureUrl)) {
                ImageLoader.loadUriImage(this.context, this.img_seeker_profile_picture, Uri.parse(pictureUrl));
                this.img_seeker_profile_picture.setVisibility(View.VISIBLE);
                this.rlyt_name_initials_container.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(fullName)) {
                String[] parts = fullName.split(" ");
                String initials = "";
                // Uses the first character of at most the first two words. "Ana Maria Lopez" shows
                // "AM".
                for (int index = 0; index < parts.length && index <= 1; index++) {
                    initials = initials + parts[index].charAt(0);
                }
                this.img_seeker_profile_picture.setVisibility(View.GONE);
                this.rlyt_name_initials_container.setVisibility(View.VISIBLE);
                initialsText.setText(initials);
            }
        }
    }

    /**
     * Builds the blocked banner with clickable links. The label list and span list are parallel,
     * so removing one entry means removing the same index from both.
     */
    public final void showBlockedOptions() {
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<ClickableSpan> arrayList2 = new ArrayList<>();
        // A reported job offers only the Unblock link, attached to the reported-job text.
        if (this.isJobReported) {
            arrayList.add("Unblock");
            arrayList2.add(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ChatMessagesFragment.this.requestBlockChange(UNBLOCK_ACTION);
                    ChatMessagesFragment.this.activity.invalidateOptionsMenu();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                }
            });
            this.spanHelper.applyMultipleLinks(this.blockedMessageText, AppConstants.jobReportedBlockedMessage, arrayList, arrayList2, this.context);
        } else {
            arrayList.add("report them");
            arrayList.add("Unblock");
            arrayList2.add(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    AnalyticsHelper.logEvent(ChatMessagesFragment.this.activity, "blockedChat_reportAComplaint_click");
                    ChatMessagesFragment.this.openReportComplaint();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                }
            });
            arrayList2.add(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ChatMessagesFragment.this.requestBlockChange(UNBLOCK_ACTION);
                    ChatMessagesFragment.this.activity.invalidateOptionsMenu();
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                }
            });
            // Student-connect chats pick their own text. For isStudentConnect the "report them"
            // pair at index 0 is removed from both lists, leaving only Unblock.
            if (!TextUtils.isEmpty(this.chatInitiationReferral) && this.chatInitiationReferral.equalsIgnoreCase("student_connect")) {
                if (this.isStudentConnect) {
                    arrayList.remove(0);
                    arrayList2.remove(0);
                    this.spanHelper.applyMultipleLinks(this.blockedMessageText, AppConstants.blockedChatMessage, arrayList, arrayList2, this.context);
                } else {
                    this.spanHelper.applyMultipleLinks(this.blockedMessageText, AppConstants.blockedChatReportMessage, arrayList, arrayList2, this.context);
                }
            } else {
                this.spanHelper.applyMultipleLinks(this.blockedMessageText, AppConstants.blockedEmployerReportMessage, arrayList, arrayList2, this.context);
            }
        }
    }

    /**
     * Records which party blocked and sets the banner. "student" gets the interactive links, and
     * any other value changes nothing.
     */
    public final void applyBlockedBy(String str) {
        if (str.equalsIgnoreCase("zalvinix")) {
            this.isZalvinixBlocked = true;
            this.blockedMessageText.setText(this.zalvinixBlockedText);
        } else if (str.equalsIgnoreCase("student")) {
            showBlockedOptions();
            this.isUserBlocked = true;
        } else if (str.equalsIgnoreCase("employer")) {
            this.isEmployerBlocked = true;
            this.blockedMessageText.setText(AppConstants.chatBlockedByEmployerMessage);
        }
    }

    /**
     * Opens the complaint form with this conversation's ids. is_chat_blocked is true when any of
     * the five block flags is set.
     */
    public final void openReportComplaint() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "chat_messages_menu_report");
        bundle.putString("chat_conversation_id", String.valueOf(this.conversationId));
        bundle.putString("internship_id", String.valueOf(this.internshipId));
        bundle.putString("employment_type", this.employmentType);
        if (!TextUtils.isEmpty(this.chatInitiationReferral) && this.chatInitiationReferral.equalsIgnoreCase("student_connect")) {
            bundle.putBoolean("is_student_connect_chat", true);
        }
        bundle.putBoolean("is_chat_blocked", this.isUserBlocked || this.isEmployerBlocked || this.isEmployerSideBlocked || this.isProfileBlocked || this.isZalvinixBlocked);
        navigate(this.context.getResources().getString(R.string.report_a_complaint_tag), this.activity, true, bundle);
    }

    /**
     * The online touch handler. It re-shows the attach button when nothing is attached, and
     * returns false so focus and cursor handling continue.
     */
    public final boolean isAttachmentTouched(View view, MotionEvent motionEvent) {
        if (this.attachmentPaths.size() == 0) {
            this.add_attachment.setVisibility(View.VISIBLE);
        }
        return false;
    }

    /**
     * The offline touch handler also hides the attach button while attachments are pending.
     */
    public final boolean isEditTextTouched(View view, MotionEvent motionEvent) {
        if (this.attachmentPaths.size() == 0) {
            this.add_attachment.setVisibility(View.VISIBLE);
        } else {
            this.add_attachment.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * true installs the online touch handler and no click listener. false installs the offline one
     * and routes box clicks to the "No internet" toast in onClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setEventListeners(boolean z) {
        if (z) {
            this.edt_message.setOnTouchListener((view, motionEvent) -> isAttachmentTouched(view, motionEvent));
            this.edt_message.setOnClickListener(null);
        } else {
            this.edt_message.setOnTouchListener((view, motionEvent) -> isEditTextTouched(view, motionEvent));
            this.edt_message.setOnClickListener(this);
        }
        this.add_attachment.setOnClickListener(this);
    }

    public final void removeAttachment(ImageButton imageButton, ConstraintLayout constraintLayout, View view) {
        // Matches the tapped close button's path case-insensitively. -99 means not found, and
        // nothing is removed then.
        int index = 0;
        while (true) {
            if (index >= this.attachmentPaths.size()) {
                index = -99;
                break;
            }
            if (this.attachmentPaths.get(index) != null && this.attachmentPaths.get(index).equalsIgnoreCase(imageButton.getTag().toString())) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            // Deletes the file by the name after its last "/" through the file helper, and drops
            // any parked draft for this conversation.
            this.fileManager.deleteFile(this.attachmentPaths.get(index).substring(this.attachmentPaths.get(index).lastIndexOf("/") + 1), this.context);
            AppConstants.messagesById.remove(Integer.valueOf(this.conversationId));
            this.attachmentPaths.remove(index);
            constraintLayout.setVisibility(View.GONE);
            // Removing the last attachment hides the preview. It also adds a watcher that brings
            // chips back when the box empties, one more each time this happens.
            if (this.attachmentPaths.size() == 0) {
                this.llyt_attachment_preview.setVisibility(View.GONE);
                this.edt_message.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        if (ChatMessagesFragment.this.edt_message.getText().toString().isEmpty() && !ChatMessagesFragment.this.isAttachmentPreviewShown) {
                            ChatMessagesFragment.this.showReplySuggestions(ChatMessagesFragment.this.chat_reply_suggestions);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
                this.isAttachmentPreviewShown = false;
            }
            // Send turns off only when both the text and the attachment list are empty.
            if (this.attachmentPaths.size() == 0 && this.edt_message.getText().length() == 0) {
                this.mSendMessage.setEnabled(false);
            }
            this.add_attachment.setVisibility(View.VISIBLE);
            setEventListeners(true);
        }
    }

    /**
     * Validates and queues the input as messages, with text first and then one message per
     * attachment. true marks the first queued message with "You accepted the invitation".
     */
    public final void trySendMessage(boolean z) {
        if (this.edt_message.getText().toString().isEmpty() && this.attachmentPaths.size() <= 0) {
            ToastUtils.showToast(this.context, "Enter message or select attachment", Toast.LENGTH_SHORT);
            return;
        }
        // Set before the length check, so a rejected over-long message still leaves the chip
        // watcher inactive until showReplySuggestions runs.
        this.isSendingMessage = true;
        if (z) {
            this.inviteMessageHelper.setVisibility(View.GONE);
            this.inviteApplicationsContainer.setVisibility(View.GONE);
            this.mSendMessage.setVisibility(View.VISIBLE);
        }
        // The limit is 3000 characters; 3001 shows the toast and sends nothing.
        if (this.edt_message.length() > 3000) {
            ToastUtils.showToast(this.context, "Character limit reached. Maximum 3000 characters allowed.", Toast.LENGTH_LONG);
            return;
        }
        // AppConstants.unreadCount holds the first-unread message id. Replying clears it and
        // redraws that row when it is still in the list.
        if (AppConstants.unreadCount > 0) {
            // clear the "first unread" marker once the user replies
            int position = this.adapter.getItemCount() - 1;
            while (position >= 0 && this.messages.get(position).getMessageType() != AppConstants.unreadCount) {
                position--;
            }
            if (position > -1) {
                AppConstants.unreadCount = 0;
                try {
                    this.adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    this.adapter.notifyDataSetChanged();
                }
            }
        }
        this.mLayoutManager.setStackFromEnd(true);
        // The lookup returns 0 when the id is absent, so row 0's caption is cleared in that case.
        // A list with no rows skips the clearing.
        int unreadIndex = findMessageCaseIndex(AppConstants.unreadCount);
        if (this.messages.size() > 0) {
            this.messages.get(unreadIndex).setCaption("");
        }
        try {
            this.adapter.notifyItemChanged(unreadIndex);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            this.adapter.notifyDataSetChanged();
        }
        if (this.attachmentPaths.size() > 0) {
            // With one attachment and no invitation, text and file go out as a single message.
            // When accepting an invitation with text, the text goes first and the file follows.
            if (this.attachmentPaths.size() == 1) {
                if (z) {
                    if (this.edt_message.getText().length() > 0) {
                        queueOutgoingMessage(-99, true);
                        z = false;
                    }
                    for (int index = 0; index < this.attachmentPaths.size(); index++) {
                        queueOutgoingMessage(index, z);
                        if (z) {
                            z = false;
                        }
                    }
                } else {
                    queueOutgoingMessage(0, false);
                }
            } else {
                // Several attachments: any text goes first, then each file on its own. For "hi"
                // plus two files that makes three messages, and only the first queued row gets the
                // typed text, because queueOutgoingMessage empties the box.
                if (this.edt_message.getText().length() > 0) {
                    queueOutgoingMessage(-99, z);
                    if (z) {
                        z = false;
                    }
                }
                for (int index = 0; index < this.attachmentPaths.size(); index++) {
                    queueOutgoingMessage(index, z);
                    if (z) {
                        z = false;
                    }
                }
            }
            // The pending attachments are cleared once all messages are queued.
            setAttachments(new ArrayList<>());
        } else {
            queueOutgoingMessage(-99, z);
        }
    }

    /**
     * Appends one "Sending..." row stamped with the current time and sends it. index -99 means
     * text only, and a non-negative index picks that pending attachment.
     */
    public final void queueOutgoingMessage(int index, boolean acceptedInvitation) {
        ArrayList<ChatAttachmentsModel> arrayList = new ArrayList<>();
        ChatMessageListItemModel chatMessageListItemModel = new ChatMessageListItemModel();
        chatMessageListItemModel.setTimestamp(AppUtils.currentTimeMillis());
        ChatAttachmentsModel chatAttachmentsModel = new ChatAttachmentsModel();
        if (acceptedInvitation) {
            chatMessageListItemModel.setQuotedText("<b>You accepted the invitation</b>");
        }
        // For a file, the attachment entry holds the local path, the file name through setMimeType
        // and the formatted size through setFileName.
        if (index > -1) {
            try {
                File file = new File(this.attachmentPaths.get(index));
                chatAttachmentsModel.setUrl(this.attachmentPaths.get(index));
                chatAttachmentsModel.setMimeType(file.getName());
                chatAttachmentsModel.setFileName(StringFormatUtils.formatFileSize(file.length()));
                arrayList.add(chatAttachmentsModel);
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        chatMessageListItemModel.addAttachments(arrayList);
        chatMessageListItemModel.setStatus(this.conversationId);
        chatMessageListItemModel.setSubject(this.edt_message.getText().toString());
        chatMessageListItemModel.setChatId("");
        chatMessageListItemModel.setBody("Sending...");
        chatMessageListItemModel.setRead(true);
        chatMessageListItemModel.setPending(false);
        chatMessageListItemModel.setIncoming(true);
        chatMessageListItemModel.setForwarded(false);
        // The row is appended at the end, so the list scrolls there. A copy goes to ChatUiHelper's
        // cache until a reply arrives.
        this.messages.add(chatMessageListItemModel);
        try {
            ChatMessageAdapter chatMessageAdapter = this.adapter;
            chatMessageAdapter.notifyItemInserted(chatMessageAdapter.getItemCount() - 1);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            this.adapter.notifyDataSetChanged();
        }
        this.mRecyclerView.scrollToPosition(this.messages.size() - 1);
        this.chatUiHelper.cacheMessage(chatMessageListItemModel);
        // Sending replaces the parked draft for this conversation.
        AppConstants.messagesById.remove(Integer.valueOf(this.conversationId));
        sendMessage(chatMessageListItemModel, chatMessageListItemModel.getTimestamp());
        // Clearing the box after the first queued row means later rows from the same send have
        // empty text.
        this.edt_message.setText("");
        this.add_attachment.setVisibility(View.VISIBLE);
    }

    /**
     * Sends one queued row. A row without files is a form POST, and a row with files becomes one
     * multipart request per attachment, all with the same text and suggestion id.
     */
    public final void sendMessage(ChatMessageListItemModel chatMessageListItemModel, long timestamp) {
        HashMap hashMap = new HashMap();
        hashMap.put("chat_conversation_id", String.valueOf(this.conversationId));
        hashMap.put("message", chatMessageListItemModel.getSubject());
        int suggestionId = this.replySuggestionId;
        if (suggestionId != 0) {
            hashMap.put("reply_suggestion_id", String.valueOf(suggestionId));
        }
        // The attachment previews hide as soon as a message leaves.
        this.llyt_attachment_preview.setVisibility(View.GONE);
        this.isAttachmentPreviewShown = false;
        if (chatMessageListItemModel.getAttachments().size() == 0) {
            String string = this.context.getResources().getString(R.string.chat_send_message);
            ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onSendSuccess(chatMessageListItemModel, timestamp, response), error -> onSendFailure(chatMessageListItemModel, timestamp, error));
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
        } else {
            // A row with more than one attachment sends empty text.
            if (chatMessageListItemModel.getAttachments().size() > 1) {
                hashMap.put("message", "");
            }
            String string = this.context.getResources().getString(R.string.chat_send_message_with_attachment);
            for (int index = 0; index < chatMessageListItemModel.getAttachments().size(); index++) {
                HashMap files = new HashMap();
                File file = new File(chatMessageListItemModel.getAttachments().get(index).getUrl());
                // A path that no longer exists is sent without a file part, and the request still
                // goes out.
                if (file.exists()) {
                    files.put("attached_file", file);
                }
                MultipartRequest multipartRequest = new MultipartRequest(string, files, hashMap, response -> onAttachmentSent(chatMessageListItemModel, timestamp, response), error -> onAttachmentSendFailure(chatMessageListItemModel, timestamp, error));
                RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(multipartRequest);
            }
        }
    }

    /**
     * Turns the reply into a MessageEvent so onEvent rewrites the row.
     */
    public final void onSendSuccess(ChatMessageListItemModel chatMessageListItemModel, long timestamp, String response) {
        postMessageEvent(response, chatMessageListItemModel, timestamp);
    }

    /**
     * A network failure marks the row "Not sent" with the retry flag set and a fresh timestamp,
     * then caches it again. A row that is no longer in the list is left alone.
     */
    public final void onSendFailure(ChatMessageListItemModel chatMessageListItemModel, long timestamp, VolleyError error) {
        this.chatUiHelper.removeCachedMessage(chatMessageListItemModel);
        AppConstants.messagesById.remove(Integer.valueOf(this.conversationId));
        int position = findMessageLocation(timestamp);
        if (position >= 0) {
            chatMessageListItemModel.setStatus(this.conversationId);
            chatMessageListItemModel.setIncoming(false);
            // The new timestamp becomes the row's key, and retryMessage resends under it.
            chatMessageListItemModel.setTimestamp(AppUtils.currentTimeMillis());
            chatMessageListItemModel.setBody("Not sent");
            chatMessageListItemModel.setForwarded(true);
            // Pending attachments are cleared too, so they are not resent with the next message.
            setAttachments(new ArrayList<>());
            this.messages.set(position, chatMessageListItemModel);
            try {
                this.adapter.notifyItemChanged(position);
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                this.adapter.notifyDataSetChanged();
            }
            this.chatUiHelper.cacheMessage(chatMessageListItemModel);
        }
    }

    /**
     * The same failure handling for attachment uploads. A row that can no longer be found is left
     * untouched.
     */
    public final void onAttachmentSendFailure(ChatMessageListItemModel chatMessageListItemModel, long timestamp, VolleyError error) {
        this.chatUiHelper.removeCachedMessage(chatMessageListItemModel);
        AppConstants.messagesById.remove(Integer.valueOf(this.conversationId));
        int position = findMessageLocation(timestamp);
        if (position < 0) {
            return;
        }
        chatMessageListItemModel.setStatus(this.conversationId);
        chatMessageListItemModel.setIncoming(false);
        chatMessageListItemModel.setTimestamp(AppUtils.currentTimeMillis());
        chatMessageListItemModel.setBody("Not sent");
        chatMessageListItemModel.setForwarded(true);
        setAttachments(new ArrayList<>());
        this.messages.set(position, chatMessageListItemModel);
        try {
            this.adapter.notifyItemChanged(position);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            this.adapter.notifyDataSetChanged();
        }
        this.chatUiHelper.cacheMessage(chatMessageListItemModel);
    }

    /**
     * Posts to EventBus instead of updating the row directly, so text and attachment replies share
     * the onEvent path. A first send also enables the menu.
     */
    public final void postMessageEvent(String response, ChatMessageListItemModel chatMessageListItemModel, long timestamp) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setModel(chatMessageListItemModel);
        messageEvent.setTimestamp(timestamp);
        messageEvent.setResponse(response);
        if (!this.hasOptionsMenu) {
            this.hasOptionsMenu = true;
            setHasOptionsMenu(true);
            this.activity.invalidateOptionsMenu();
        }
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Loads messages after the last row when the adapter allows a refresh. The bottom progress bar
     * is shown until the response.
     */
    private void refreshMessages() {
        if (this.adapter.canRefresh()) {
            this.eom_progress_bar.setVisibility(View.VISIBLE);
            loadMessages(this.conversationId, MODE_REFRESH);
        }
    }

    /**
     * Called with a row index. Only rows carrying the failure retry flag are resent, using their
     * stored timestamp, and this runs through currentInstance, so it acts on the latest instance.
     */
    public static void retryMessage(int position) {
        ChatMessageListItemModel chatMessageListItemModel = currentInstance.messages.get(position);
        if (chatMessageListItemModel != null && chatMessageListItemModel.isForwarded()) {
            chatMessageListItemModel.setBody("Sending...");
            chatMessageListItemModel.setForwarded(false);
            currentInstance.messages.set(position, chatMessageListItemModel);
            try {
                currentInstance.adapter.notifyItemChanged(position);
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                currentInstance.adapter.notifyDataSetChanged();
            }
            // The cached copy is dropped after the resend starts. The reply or failure handler
            // then decides what is cached.
            currentInstance.sendMessage(chatMessageListItemModel, chatMessageListItemModel.getTimestamp());
            currentInstance.chatUiHelper.removeCachedMessage(chatMessageListItemModel);
        }
    }

    /**
     * A newer page loads only while the adapter reports more, with the bottom progress bar shown
     * until the response.
     */
    private void loadNewerMessages() {
        if (this.adapter.hasNewerMessages()) {
            this.eom_progress_bar.setVisibility(View.VISIBLE);
            loadMessages(this.conversationId, MODE_NEWER);
        }
    }

    /**
     * Older pages go through fetchMessages, which adds the placeholder row at index 0.
     */
    private void loadOlderMessages() {
        if (this.adapter.hasOlderMessages()) {
            loadMessages(this.conversationId, MODE_OLDER);
        }
    }

    /**
     * Run by rTyping three seconds after the last keystroke. It tells the partner typing stopped.
     */
    public final void stopTyping() {
        this.isTyping = false;
        this.chatUiHelper.sendTypingStatus(false, this.conversationId);
    }

    /**
     * Does nothing while any block flag is set. Otherwise the chips are rebuilt from scratch, and
     * isSendingMessage is reset so the chip watchers react again.
     */
    /** The views and state the input watchers (FieldStateWatcher, InputHintWatcher, ClearWatcher) read. */
    public boolean isSendingMessage() {
        return this.isSendingMessage;
    }

    public boolean hasAttachmentPreview() {
        return this.isAttachmentPreviewShown;
    }

    public EditText getMessageInput() {
        return this.edt_message;
    }

    public TextView getChildHeadingText() {
        return this.txt_child_heading;
    }

    public LinearLayout getSmartRepliesContainer() {
        return this.llyt_smart_replies_container;
    }

    public LinearLayout getSmartRepliesChild() {
        return this.llyt_smart_replies_container_child;
    }

    public void setReplySuggestionId(int replySuggestionId) {
        this.replySuggestionId = replySuggestionId;
    }

    public JSONArray getReplySuggestions() {
        return this.chat_reply_suggestions;
    }

    /**
     * Rebuilds the reply chips from the array. For three suggestions the row gets weightSum 3 and
     * three chips, each tagged with its suggestion id.
     */
    public final void showReplySuggestions(JSONArray jSONArray) {
        if (!this.isUserBlocked && !this.isEmployerBlocked && !this.isProfileBlocked && !this.isZalvinixBlocked && !this.isEmployerSideBlocked) {
            clearSmartReplies();
            int length = jSONArray.length();
            this.isSendingMessage = false;
            // Both chip rows scroll back to their start, so new chips are not shown part-way
            // scrolled.
            this.hotScrollView.scrollTo(0, 0);
            this.hotScrollView_child.scrollTo(0, 0);
            if (length != 0) {
                this.llyt_smart_replies_container.setVisibility(View.VISIBLE);
                this.llyt_smart_replies_container.setGravity(Gravity.CENTER);
                if (length > 1) {
                    this.llyt_smart_replies_container.setWeightSum(length);
                }
                for (int index = 0; index < length; index++) {
                    JSONObject suggestion = this.jsonParser.getJsonObjectAt(jSONArray, index);
                    // The id is parsed from a string. A non-numeric id throws
                    // NumberFormatException out of this method.
                    int suggestionId = Integer.parseInt(this.jsonParser.getString(suggestion, "id"));
                    String icon = this.jsonParser.getString(suggestion, "icon_app");
                    String buttonValue = this.jsonParser.getString(suggestion, "button_value");
                    String textValue = this.jsonParser.getString(suggestion, "text_value");
                    JSONArray childSuggestions = this.jsonParser.getJsonArray(suggestion, "child_suggestions");
                    // Shown ids accumulate and are reported in the next mark-seen request.
                    this.listOfReplySuggestionIds.add(String.valueOf(suggestionId));
                    // One watcher on the box serves the chips and replaces the previous one. The
                    // chips hide while text is present and return when it is cleared.
                    this.edt_message.removeTextChangedListener(this.replySuggestionsWatcher);
                    this.replySuggestionsWatcher = new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                            if (!ChatMessagesFragment.this.isSendingMessage && !ChatMessagesFragment.this.isAttachmentPreviewShown) {
                                if (ChatMessagesFragment.this.edt_message.getText().toString().isEmpty()) {
                                    ChatMessagesFragment.this.txt_child_heading.setVisibility(View.GONE);
                                    ChatMessagesFragment.this.llyt_smart_replies_container.setVisibility(View.VISIBLE);
                                    ChatMessagesFragment.this.llyt_smart_replies_container_child.setVisibility(View.GONE);
                                } else {
                                    ChatMessagesFragment.this.txt_child_heading.setVisibility(View.GONE);
                                    ChatMessagesFragment.this.llyt_smart_replies_container.setVisibility(View.GONE);
                                    ChatMessagesFragment.this.llyt_smart_replies_container_child.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    this.edt_message.addTextChangedListener(this.replySuggestionsWatcher);
                    LinearLayout linearLayout = new LinearLayout(this.context);
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // Chip margins are in pixels, while the padding below is converted from dp.
                    layoutParams.setMargins(8, 4, 8, 4);
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(4), AppUtils.dpToPx(8), AppUtils.dpToPx(4));
                    linearLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.round_solid_b50_stroke_b400_1dp));
                    linearLayout.setGravity(Gravity.CENTER);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setTag(Integer.valueOf(suggestionId));
                    if (icon != null) {
                        this.chatUiHelper.addIcon(linearLayout, icon, false);
                    }
                    if (!buttonValue.isEmpty()) {
                        linearLayout.addView(this.chatUiHelper.createLabelView(buttonValue));
                    }
                    // Keeps the last message visible above the chips as they appear.
                    this.mRecyclerView.scrollToPosition(this.messages.size() - 1);
                    this.llyt_smart_replies_container.addView(linearLayout);
                    // A tap passes the chip's children and text on, so a chip either opens a
                    // second row of choices or fills the box.
                    linearLayout.setOnClickListener(view -> onSuggestionClicked(suggestionId, childSuggestions, textValue, view));
                }
            } else {
                clearSmartReplies();
            }
        }
    }

    /**
     * Empties and hides both chip rows and the child heading. It does not touch the shown-id list
     * or the watchers.
     */
    public final void clearSmartReplies() {
        this.llyt_smart_replies_container.removeAllViews();
        this.llyt_smart_replies_container_child.removeAllViews();
        this.llyt_smart_replies_container.setVisibility(View.GONE);
        this.llyt_smart_replies_container_child.setVisibility(View.GONE);
        this.txt_child_heading.setVisibility(View.GONE);
    }

    /**
     * The chip's tag gives the suggestion id, and the bound id is used if the tag does not parse.
     * Children open a second row, and with none the chip's text fills the box.
     */
    public final void onSuggestionClicked(int suggestionId, JSONArray jSONArray, String str, View view) {
        try {
            this.replySuggestionId = Integer.parseInt(view.getTag().toString());
        } catch (NumberFormatException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            this.replySuggestionId = suggestionId;
        }
        this.llyt_smart_replies_container_child.removeAllViews();
        int length = jSONArray.length();
        if (length != 0) {
            this.llyt_smart_replies_container_child.setGravity(Gravity.CENTER);
            if (length > 1) {
                this.llyt_smart_replies_container_child.setWeightSum(length);
            }
            // The heading shows the parent's text when it is non-empty.
            if (!str.equals("")) {
                this.txt_child_heading.setVisibility(View.VISIBLE);
                this.txt_child_heading.setText(str);
            }
            for (int index = 0; index < length; index++) {
                JSONObject child = this.jsonParser.getJsonObjectAt(jSONArray, index);
                String icon;
                String textValue;
                String buttonValue;
                // A missing child entry becomes an empty chip with no icon or label.
                if (child != null) {
                    icon = this.jsonParser.getString(child, "icon_app");
                    textValue = this.jsonParser.getString(child, "text_value");
                    buttonValue = this.jsonParser.getString(child, "button_value");
                } else {
                    buttonValue = "";
                    icon = "";
                    textValue = "";
                }
                LinearLayout linearLayout = new LinearLayout(this.context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(8, 4, 8, 4);
                // Several children share the width equally, and a single child keeps its natural
                // width.
                if (length != 1) {
                    layoutParams.weight = 1.0f;
                }
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                linearLayout.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(4), AppUtils.dpToPx(8), AppUtils.dpToPx(4));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.round_solid_b50_stroke_b400_1dp));
                if (icon != null && !icon.isEmpty()) {
                    this.chatUiHelper.addIcon(linearLayout, icon, true);
                }
                if (buttonValue != null && !buttonValue.isEmpty()) {
                    linearLayout.addView(this.chatUiHelper.createLabelView(buttonValue));
                }
                this.mRecyclerView.scrollToPosition(this.messages.size() - 1);
                this.llyt_smart_replies_container_child.addView(linearLayout);
                String childText = textValue;
                // Each child chip writes its own text_value into the box.
                linearLayout.setOnClickListener(clicked -> setSuggestionText(childText, clicked));
            }
            this.llyt_smart_replies_container.setVisibility(View.GONE);
            this.llyt_smart_replies_container_child.setVisibility(View.VISIBLE);
        } else {
            // With no children the text is placed in the box with the cursor at the end. Another
            // watcher then brings the chips back when the box empties.
            this.edt_message.setText(str);
            EditText editText = this.edt_message;
            editText.setSelection(editText.getText().length());
            this.edt_message.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (ChatMessagesFragment.this.edt_message.getText().toString().isEmpty()) {
                        ChatMessagesFragment.this.llyt_smart_replies_container.setVisibility(View.VISIBLE);
                    } else {
                        ChatMessagesFragment.this.llyt_smart_replies_container_child.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Fills the box with a child chip's text and hides the child row. Each call adds one more
     * watcher to the message box.
     */
    public final void setSuggestionText(String str, View view) {
        this.edt_message.setText(str);
        EditText editText = this.edt_message;
        editText.setSelection(editText.getText().length());
        if (!this.edt_message.getText().toString().isEmpty()) {
            this.txt_child_heading.setVisibility(View.GONE);
            this.llyt_smart_replies_container_child.setVisibility(View.GONE);
        }
        this.edt_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (ChatMessagesFragment.this.edt_message.getText().toString().isEmpty()) {
                    ChatMessagesFragment.this.llyt_smart_replies_container.setVisibility(View.VISIBLE);
                } else {
                    ChatMessagesFragment.this.llyt_smart_replies_container_child.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts the reply first. EventBus runs MAIN subscribers immediately when posted from the main
     * thread, so if onEvent rewrote the row on success, the name read here is the reply's
     * attachment_filename; otherwise it is the local file name.
     */
    public final void onAttachmentSent(ChatMessageListItemModel chatMessageListItemModel, long timestamp, String response) {
        postMessageEvent(response, chatMessageListItemModel, timestamp);
        String fileName = chatMessageListItemModel.getAttachments().get(chatMessageListItemModel.getAttachments().size() - 1).getMimeType();
        this.fileManager.deleteFile(fileName, this.context);
    }

    /**
     * On success, downloads the student resume through the adapter under the fixed file name. On
     * failure, a dialog shows unless the shared handler consumed the code.
     */
    public final void onResumeUrlResponse(String str) {
        try {
            JSONObject responseObject = this.jsonParser.toJsonObject(str);
            if (this.jsonParser.getBoolean(responseObject, "success")) {
                if (this.serverResponseHandler.handleSuccessCode(responseObject)) {
                    String url = "https://app.jobportal.example" + this.context.getResources().getString(R.string.student_resume_download_url);
                    this.adapter.downloadFile(url, "PortalResume.pdf");
                }
                return;
            }
            if (!this.serverResponseHandler.handleErrorCode(responseObject)) {
                String errorMessage = this.serverResponseHandler.getErrorMessage(responseObject);
                this.alert.showDialog(this.context, "Error", errorMessage, R.drawable.icon_error, "OK", null, "", null);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Returns null for an empty object or when either date has non-digit characters; "abc" gives
     * null. Otherwise the digit strings become longs.
     */
    public final CalendarEventData parseCalendarEvent(JSONObject jSONObject) {
        CalendarEventData calendarEventData = new CalendarEventData();
        if (jSONObject.length() > 0 && TextUtils.isDigitsOnly(this.jsonParser.getString(jSONObject, "start_date"))
                && TextUtils.isDigitsOnly(this.jsonParser.getString(jSONObject, "end_date"))) {
            calendarEventData.setStartDate(Long.parseLong(this.jsonParser.getString(jSONObject, "start_date")));
            calendarEventData.setEndDate(Long.parseLong(this.jsonParser.getString(jSONObject, "end_date")));
            calendarEventData.setTitle(this.jsonParser.getString(jSONObject, "title"));
            calendarEventData.setLocation(this.jsonParser.getString(jSONObject, "location"));
            calendarEventData.setDetails(this.jsonParser.getString(jSONObject, "details"));
            return calendarEventData;
        }
        return null;
    }

    /**
     * Copies the interview card fields from the "interview" object. The calendar event is set only
     * when parseCalendarEvent returns one.
     */
    public final InterviewData parseInterview(JSONObject jSONObject) {
        InterviewData interviewData = new InterviewData();
        JSONObject interview = this.jsonParser.getJsonObject(jSONObject, "interview");
        interviewData.setCardTitle(this.jsonParser.getString(interview, "interview_card_title"));
        interviewData.setTitle(this.jsonParser.getString(interview, "interview_title"));
        interviewData.setStatus(this.jsonParser.getString(interview, "interview_status"));
        interviewData.setStatusToDisplay(this.jsonParser.getString(interview, "interview_status_to_display"));
        interviewData.setDuration(this.jsonParser.getString(interview, "interview_duration"));
        interviewData.setDate(this.jsonParser.getString(interview, "interview_date"));
        CalendarEventData calendarEventData = parseCalendarEvent(this.jsonParser.getJsonObject(interview, "calendar_event_info"));
        if (calendarEventData != null) {
            interviewData.setCalendarEvent(calendarEventData);
        }
        String dateTime = this.jsonParser.getString(interview, "interview_date_time");
        // Rewrites the date from yyyy/MM/dd to yyyy-MM-dd in Locale.US. DateFormat.parse ignores
        // trailing text, and a parse failure leaves the formatted date unset.
        try {
            Locale locale = Locale.US;
            DateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd", locale);
            interviewData.setFormattedDate(new SimpleDateFormat("yyyy-MM-dd", locale).format(inputFormat.parse(dateTime)));
        } catch (ParseException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        interviewData.setDateShort(this.jsonParser.getString(interview, "interview_date_short"));
        interviewData.setStartTime(this.jsonParser.getString(interview, "interview_start_time"));
        interviewData.setEndTime(this.jsonParser.getString(interview, "interview_end_time"));
        interviewData.setMeetingType(this.jsonParser.getString(interview, "interview_meeting_type"));
        JSONObject meetingDetail = this.jsonParser.getJsonObject(interview, "interview_meeting_detail");
        interviewData.setMeetingLink(this.jsonParser.getString(meetingDetail, "link"));
        interviewData.setGoogleMapUrl(this.jsonParser.getString(interview, "google_map_url"));
        String optionalAddress = this.jsonParser.getString(meetingDetail, "optional_address");
        String address = this.jsonParser.getString(meetingDetail, "address");
        // A non-blank optional address is put in front of the address, separated by ", ".
        interviewData.setAddress(!optionalAddress.trim().isEmpty() ? optionalAddress + ", " + address : address);
        JSONObject phoneNumber = this.jsonParser.getJsonObject(meetingDetail, "phone_number");
        // The phone number is the country code and primary number joined with no separator.
        interviewData.setPhoneNumber(this.jsonParser.getString(phoneNumber, "country_code") + this.jsonParser.getString(phoneNumber, "phone_primary"));
        JSONObject studentPhone = this.jsonParser.getJsonObject(interview, "student_phone");
        interviewData.setStudentCountryCode(this.jsonParser.getString(studentPhone, "country_code"));
        interviewData.setStudentPhoneNumber(this.jsonParser.getString(studentPhone, "phone_number"));
        interviewData.setMeetingLink(this.jsonParser.getString(meetingDetail, "link"));
        interviewData.setDescription(this.jsonParser.getString(interview, "interview_description"));
        interviewData.setAcceptModalMessage(this.jsonParser.getString(interview, "accept_modal_messasge"));
        interviewData.setDeclineModalMessage(this.jsonParser.getString(interview, "decline_modal_messasge"));
        interviewData.setRescheduleModalMessage(this.jsonParser.getString(interview, "reschedule_modal_messasge"));
        interviewData.setShowCtaForStudent(this.jsonParser.getBoolean(interview, "to_show_cta_for_student"));
        return interviewData;
    }

    /**
     * Reads the submission text and, when present, its attachments, each with its path prefixed by
     * the uploads base URL.
     */
    public final SubmissionData parseSubmission(JSONObject jSONObject) {
        SubmissionData submissionData = new SubmissionData();
        JSONObject submission = this.jsonParser.getJsonObject(jSONObject, "submission");
        submissionData.setMessage(this.jsonParser.getString(submission, "message"));
        if (submission.has("attachments")) {
            ArrayList<Attachment> arrayList = new ArrayList<>();
            JSONArray attachments = this.jsonParser.getJsonArray(submission, "attachments");
            for (int index = 0; index < attachments.length(); index++) {
                JSONObject attachment = this.jsonParser.getJsonObjectAt(attachments, index);
                String path = "https://app.jobportal.example/uploads/" + this.jsonParser.getString(attachment, "attachment_path");
                String fileName = this.jsonParser.getString(attachment, "attachment_filename");
                String fileSize = this.jsonParser.getString(attachment, "file_size");
                String url = this.jsonParser.getString(attachment, "attachment_url");
                arrayList.add(new Attachment(path, fileName, fileSize, url));
            }
            submissionData.setAttachments(arrayList);
        }
        return submissionData;
    }

    /**
     * Reads the assignment text, due date, submit CTA flags and attachments. Attachment paths are
     * prefixed like those of submissions.
     */
    public final AssignmentData parseAssignment(JSONObject jSONObject) {
        AssignmentData assignmentData = new AssignmentData();
        JSONObject assignment = this.jsonParser.getJsonObject(jSONObject, "assignment");
        assignmentData.setMessage(this.jsonParser.getString(assignment, "message"));
        assignmentData.setDueDate(this.jsonParser.getString(assignment, "due_date"));
        assignmentData.setPastDueDateMessage(this.jsonParser.getString(assignment, "past_due_date_msg"));
        assignmentData.setShowSubmitCta(this.jsonParser.getBoolean(assignment, "to_show_submit_cta"));
        assignmentData.setShowPastDueDateMessage(this.jsonParser.getBoolean(assignment, "to_show_past_due_date_msg"));
        if (assignment.has("attachments")) {
            ArrayList<Attachment> arrayList = new ArrayList<>();
            JSONArray attachments = this.jsonParser.getJsonArray(assignment, "attachments");
            for (int index = 0; index < attachments.length(); index++) {
                JSONObject attachment = this.jsonParser.getJsonObjectAt(attachments, index);
                String path = "https://app.jobportal.example/uploads/" + this.jsonParser.getString(attachment, "attachment_path");
                String fileName = this.jsonParser.getString(attachment, "attachment_filename");
                String fileSize = this.jsonParser.getString(attachment, "file_size");
                String url = this.jsonParser.getString(attachment, "attachment_url");
                arrayList.add(new Attachment(path, fileName, fileSize, url));
            }
            assignmentData.setAttachments(arrayList);
        }
        return assignmentData;
    }

    /**
     * The slug comes from the conversation's internshipUrl, not from the invitation payload.
     * handleConversationResponse sets that URL before it parses any message.
     */
    public final InvitationData parseInvitation(JSONObject jSONObject) {
        InvitationData invitationData = new InvitationData();
        invitationData.setMessage(this.jsonParser.getString(jSONObject, "message"));
        invitationData.setTime(this.jsonParser.getString(jSONObject, "time"));
        JSONObject invitation = this.jsonParser.getJsonObject(jSONObject, "invitation");
        invitationData.setCompany(this.jsonParser.getString(invitation, "company"));
        invitationData.setJobTitle(this.jsonParser.getString(invitation, "job_title"));
        invitationData.setLocation(this.jsonParser.getString(invitation, "location"));
        invitationData.setSalary(this.jsonParser.getString(invitation, "salary"));
        invitationData.setExperience(this.jsonParser.getString(invitation, "experience"));
        invitationData.setEmploymentType(this.jsonParser.getString(invitation, "employment_type"));
        invitationData.setDuration(this.jsonParser.getString(invitation, "duration"));
        int lastIndexOf = this.internshipUrl.lastIndexOf("/");
        invitationData.setInternshipSlug(this.internshipUrl.substring(lastIndexOf + 1));
        invitationData.setDetailTag(getDetailTag(invitationData.getEmploymentType()));
        return invitationData;
    }

    public final void showRequestError(VolleyError error) {
        ErrorDialogHelper.showError(this.activity, error);
    }

    /**
     * Builds parallel heading, content and image lists from contentArray and shows a
     * non-cancelable bottom sheet.
     */
    public final void showConnectModal(JSONObject jSONObject) {
        String title = this.jsonParser.getString(jSONObject, "title");
        ArrayList<String> headings = new ArrayList<>();
        ArrayList<String> contents = new ArrayList<>();
        ArrayList<String> imageUris = new ArrayList<>();
        JSONArray contentArray = this.jsonParser.getJsonArray(jSONObject, "contentArray");
        for (int index = 0; index < contentArray.length(); index++) {
            JSONObject content = this.jsonParser.getJsonObjectAt(contentArray, index);
            headings.add(this.jsonParser.getString(content, "heading"));
            contents.add(this.jsonParser.getString(content, "content"));
            imageUris.add(this.jsonParser.getString(content, "imageUri"));
        }
        ConnectModalBottomSheet connectModalBottomSheet = new ConnectModalBottomSheet(this.context);
        connectModalBottomSheet.setCancelable(false);
        connectModalBottomSheet.setContent(title, headings, contents, imageUris);
        connectModalBottomSheet.show(((AppCompatActivity) this.activity).getSupportFragmentManager(), connectModalBottomSheet.getTag());
    }

    public final void onSeekerProfileResponse(boolean forToolbar, String response) {
        loadSeekerProfile(response, forToolbar);
    }

    public final void onSeekerProfileError(VolleyError error) {
        ErrorDialogHelper.showError(this.activity, error);
    }

    public final void onSeenResponse(int mode, String response) {
        handleMessageSeenResponse(response, mode);
    }

    /**
     * Seeker data fills the toolbar or inserts the profile card. With no seeker data, only the
     * toolbar case falls back to the helper profile, and the card case does nothing.
     */
    public final void loadSeekerProfile(String str, boolean forToolbar) {
        JSONObject responseObject = this.jsonParser.toJsonObject(str);
        if (this.jsonParser.getBoolean(responseObject, "success")) {
            JSONObject seekerProfile = this.jsonParser.getJsonObject(responseObject, "seeker_profile_data");
            if (seekerProfile.length() != 0) {
                String fullName = this.jsonParser.getString(seekerProfile, "full_name");
                String profile = this.jsonParser.getString(seekerProfile, "profile");
                String profilePicture = this.jsonParser.getString(seekerProfile, "profile_picture");
                String location = this.jsonParser.getString(seekerProfile, "location");
                String profileUrl = this.jsonParser.getString(seekerProfile, "student_connect_profile_url");
                String languages = this.jsonParser.getString(seekerProfile, "languages");
                String promptText = this.jsonParser.getString(seekerProfile, "prompt_text");
                if (forToolbar) {
                    showToolbarProfile(profilePicture, fullName);
                } else {
                    addStudentConnectMessage(fullName, profile, location, languages, promptText, profilePicture, profileUrl);
                }
            } else if (forToolbar) {
                JSONObject helperProfile = this.jsonParser.getJsonObject(responseObject, "helper_profile_data");
                String fullName = this.jsonParser.getString(helperProfile, "full_name");
                showToolbarProfile(this.jsonParser.getString(helperProfile, "profile_picture"), fullName);
            }
        }
    }

    /**
     * Shows the banner and hides composer and chips when any block flag is set. It never re-shows
     * the composer when all are false.
     */
    public final void updateBlockedState() {
        if (this.isProfileBlocked || this.isZalvinixBlocked || this.isEmployerSideBlocked || this.isUserBlocked || this.isEmployerBlocked) {
            this.blockedMessageContainer.setVisibility(View.VISIBLE);
            this.llyt_send_message_container.setVisibility(View.GONE);
            clearSmartReplies();
        }
        // Banner text precedence runs profile, the isZalvinixBlocked flag, employer side, user,
        // employer. With isUserBlocked and isProfileBlocked both set, the profile text wins.
        if (this.isProfileBlocked) {
            this.inviteApplicationsContainer.setVisibility(View.GONE);
            this.blockedMessageText.setText(this.profileBlockedText);
        } else if (this.isZalvinixBlocked) {
            this.inviteApplicationsContainer.setVisibility(View.GONE);
            this.blockedMessageText.setText(this.zalvinixBlockedText);
        } else if (this.isEmployerSideBlocked) {
            this.inviteApplicationsContainer.setVisibility(View.GONE);
            this.blockedMessageText.setText(this.employerBlockedText);
        } else if (this.isUserBlocked) {
            showBlockedOptions();
        } else if (this.isEmployerBlocked) {
            this.blockedMessageText.setText(AppConstants.chatBlockedByEmployerMessage);
        }
        this.activity.invalidateOptionsMenu();
    }

    /**
     * The user can undo only their own block. Any other block hides both items, and with no block,
     * Block shows.
     */
    public final void updateBlockMenuItems(MenuItem blockItem, MenuItem unblockItem) {
        if (!this.isZalvinixBlocked && !this.isProfileBlocked && !this.isEmployerSideBlocked && !this.isEmployerBlocked) {
            if (this.isUserBlocked) {
                blockItem.setVisible(false);
                unblockItem.setVisible(true);
            } else {
                blockItem.setVisible(true);
                unblockItem.setVisible(false);
            }
        } else {
            unblockItem.setVisible(false);
            blockItem.setVisible(false);
        }
    }

    /**
     * Dispatches a raw socket payload by its type. Unknown types are ignored, and index or null
     * failures are printed and dropped.
     */
    public final void handleSocketMessage(String str) {
        try {
            JSONObject responseObject = this.jsonParser.toJsonObject(str);
            String type = this.jsonParser.getString(responseObject, "type");
            if (type.equalsIgnoreCase("message")) {
                JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
                // Messages for other conversations are ignored.
                if (this.jsonParser.getInteger(data, "conversation_id") != this.conversationId) {
                    return;
                }
                this.chat_reply_suggestions = this.jsonParser.getJsonArray(data, "reply_suggestions");
                // Chips update at once when the box is empty and the composer visible. Otherwise a
                // new watcher shows them once the box empties, and one is added per such message.
                if (this.edt_message.getText().toString().isEmpty() && this.llyt_send_message_container.getVisibility() == View.VISIBLE) {
                    showReplySuggestions(this.chat_reply_suggestions);
                } else {
                    this.edt_message.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                            if (ChatMessagesFragment.this.edt_message.getText().toString().isEmpty() && !ChatMessagesFragment.this.isAttachmentPreviewShown) {
                                ChatMessagesFragment.this.showReplySuggestions(ChatMessagesFragment.this.chat_reply_suggestions);
                            }
                        }
                    });
                }
                JSONObject message = this.jsonParser.getJsonObject(data, "message");
                // ChatUiHelper builds the row, which is appended and scrolled to. Marking seen
                // with MODE_NEWER_FROM_OFFSET skips the older-page chain.
                this.messages.add(this.chatUiHelper.parseMessage(message, this.conversationId));
                try {
                    this.adapter.notifyItemInserted(this.messages.size() - 1);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    this.adapter.notifyDataSetChanged();
                }
                this.mRecyclerView.smoothScrollToPosition(this.messages.size() - 1);
                markMessagesSeen(this.conversationId, MODE_NEWER_FROM_OFFSET);
            } else if (type.equalsIgnoreCase("message_bulk")) {
                JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
                int internshipIdValue = this.jsonParser.getInteger(data, "internship_id");
                String lastMessageId = "";
                // Finds the newest positive id, which skips the -999 placeholder. Nothing is
                // fetched when the list has no real message or the internship id is not positive.
                for (int position = this.adapter.getItemCount() - 1; position >= 0; position--) {
                    int messageId = this.messages.get(position).getMessageType();
                    if (messageId > 0) {
                        lastMessageId = String.valueOf(messageId);
                        break;
                    }
                }
                if (!lastMessageId.isEmpty() && internshipIdValue > 0) {
                    loadConversationByInternship(String.valueOf(internshipIdValue), lastMessageId);
                }
            } else if (type.equalsIgnoreCase("typing_status")) {
                JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
                int typingConversationId = this.jsonParser.getInteger(data, "conversation_id");
                int userId = this.jsonParser.getInteger(data, "user_id");
                boolean isTypingNow = this.jsonParser.getBoolean(data, "is_typing");
                // Either the partner's user id or this conversation id matching toggles the
                // indicator. When both match, the second check sets the same state again.
                if (userId != 0 && userId == this.partnerId) {
                    if (isTypingNow) {
                        this.nudge_animation.setVisibility(View.VISIBLE);
                    } else {
                        this.nudge_animation.setVisibility(View.GONE);
                    }
                }
                if (typingConversationId != 0 && typingConversationId == this.conversationId) {
                    if (isTypingNow) {
                        this.nudge_animation.setVisibility(View.VISIBLE);
                    } else {
                        this.nudge_animation.setVisibility(View.GONE);
                    }
                }
            } else if (type.equalsIgnoreCase("conversation_blocked")) {
                JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
                // A block from the partner hides composer and chips and shows the employer text.
                // Both floating CTAs are forced off.
                if (this.jsonParser.getBoolean(data, "is_blocked")) {
                    clearSmartReplies();
                    this.llyt_send_message_container.setVisibility(View.GONE);
                    this.blockedMessageText.setText(AppConstants.chatBlockedByEmployerMessage);
                    this.blockedMessageContainer.setVisibility(View.VISIBLE);
                    this.isEmployerBlocked = true;
                    this.showSubmitCTA = false;
                    this.showInterviewCTA = false;
                } else {
                    // An unblock restores the composer and chips and takes the CTA flags from the
                    // event.
                    this.showSubmitCTA = this.jsonParser.getBoolean(data, "to_show_floating_submit_cta");
                    this.showInterviewCTA = this.jsonParser.getBoolean(data, "to_show_floating_interview_cta");
                    this.llyt_send_message_container.setVisibility(View.VISIBLE);
                    this.blockedMessageContainer.setVisibility(View.GONE);
                    this.isEmployerBlocked = false;
                    showReplySuggestions(this.chat_reply_suggestions);
                }
                updateFloatingCtas();
                // Card-level CTAs are refreshed only for rows whose index is known.
                if (this.submitCtaPosition != -1) {
                    boolean showSubmit = this.jsonParser.getBoolean(data, "to_show_submit_cta");
                    this.messages.get(this.submitCtaPosition).getMediaInfo().setShowSubmitCta(showSubmit);
                    this.adapter.notifyItemChanged(this.submitCtaPosition);
                }
                if (this.interviewCtaPosition != -1) {
                    boolean showInterview = this.jsonParser.getBoolean(data, "to_show_interview_cta");
                    this.messages.get(this.interviewCtaPosition).getStickerInfo().setShowCtaForStudent(showInterview);
                    this.adapter.notifyItemChanged(this.interviewCtaPosition);
                }
                this.activity.invalidateOptionsMenu();
            } else if (type.equalsIgnoreCase("messages_seen")) {
                JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
                if (this.jsonParser.getInteger(data, "chat_conversation_id") != this.conversationId) {
                    return;
                }
                // mark own messages as seen, newest first, until one is already seen
                int position = this.messages.size() - 1;
                int count = 0;
                boolean changed = false;
                for (; position >= 0; position--) {
                    count++;
                    ChatMessageListItemModel chatMessageListItemModel = this.messages.get(position);
                    if (chatMessageListItemModel.isRead()) {
                        if (chatMessageListItemModel.isPending()) {
                            break;
                        }
                        chatMessageListItemModel.setPending(true);
                        changed = true;
                    }
                }
                if (!changed) {
                    return;
                }
                try {
                    // For 10 rows where rows 9 and 8 are newly marked and row 7 was already
                    // marked, the loop stops at 7 with count 3, so rows 7 to 9 redraw.
                    this.adapter.notifyItemRangeChanged(Math.max(position, 0), count);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    this.adapter.notifyDataSetChanged();
                }
            }
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the draft parked for this conversation into the box and previews, then discards the
     * draft. Paths already held are redrawn afterwards.
     */
    public final void restoreDraft() {
        ChatMessageListItemModel chatMessageListItemModel = AppConstants.messagesById.get(this.conversationId);
        if (chatMessageListItemModel != null) {
            this.edt_message.setText(chatMessageListItemModel.getSubject());
            if (chatMessageListItemModel.getAttachments().size() > 0) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (int index = 0; index < chatMessageListItemModel.getAttachments().size(); index++) {
                    arrayList.add(chatMessageListItemModel.getAttachments().get(index).getUrl());
                }
                showAttachments(arrayList);
            }
            AppConstants.messagesById.remove(Integer.valueOf(this.conversationId));
            if (this.edt_message.getText().toString().isEmpty() && this.attachmentPaths.size() <= 0) {
                this.mSendMessage.setEnabled(false);
            } else {
                this.mSendMessage.setEnabled(true);
            }
        }
        ArrayList<String> arrayList2 = this.attachmentPaths;
        if (arrayList2 != null && arrayList2.size() > 0) {
            showAttachments(new ArrayList<>());
        }
    }

    /**
     * Parks the current text and attachments as a draft for this conversation, replacing any
     * earlier one. Nothing is stored without a positive id.
     */
    public final void saveDraftAttachments(boolean z) {
        if (z) {
            ArrayList<ChatAttachmentsModel> arrayList = new ArrayList<>();
            for (int index = 0; index < this.attachmentPaths.size(); index++) {
                File file = new File(this.attachmentPaths.get(index));
                ChatAttachmentsModel chatAttachmentsModel = new ChatAttachmentsModel();
                chatAttachmentsModel.setUrl(this.attachmentPaths.get(index));
                chatAttachmentsModel.setMimeType(file.getName());
                chatAttachmentsModel.setFileName(StringFormatUtils.formatFileSize(file.length()));
                arrayList.add(chatAttachmentsModel);
            }
            ChatMessageListItemModel chatMessageListItemModel = new ChatMessageListItemModel();
            chatMessageListItemModel.setStatus(this.conversationId);
            chatMessageListItemModel.setSubject(this.edt_message.getText().toString());
            chatMessageListItemModel.setChatId("");
            chatMessageListItemModel.setBody("");
            chatMessageListItemModel.setRead(true);
            chatMessageListItemModel.addAttachments(arrayList);
            int id = this.conversationId;
            if (id > 0) {
                AppConstants.messagesById.put(id, chatMessageListItemModel);
            }
        }
    }

    /**
     * After a reconnect, the online input mode and the inputs are re-enabled, then the parked
     * draft is loaded back. Pending attachments are cleared first, so paths are not doubled.
     */
    public final void restoreDraftOnReconnect(boolean connected) {
        if (connected) {
            int id = this.conversationId;
            if (id != 0 && AppConstants.messagesById.containsKey(id)) {
                setEventListeners(true);
                this.mSendMessage.setClickable(true);
                this.add_attachment.setEnabled(true);
                this.add_attachment.setClickable(true);
                if (this.edt_message.getText().toString().isEmpty() && this.attachmentPaths.size() <= 0) {
                    this.mSendMessage.setEnabled(false);
                } else {
                    this.mSendMessage.setEnabled(true);
                }
                this.edt_message.setFocusableInTouchMode(true);
                try {
                    ChatMessageListItemModel chatMessageListItemModel = AppConstants.messagesById.get(this.conversationId);
                    // A draft entry that exists but holds null throws here, and the catch only
                    // logs it.
                    Objects.requireNonNull(chatMessageListItemModel);
                    this.edt_message.setText(chatMessageListItemModel.getSubject());
                    if (chatMessageListItemModel.getAttachments().size() > 0) {
                        setAttachments(new ArrayList<>());
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int index = 0; index < chatMessageListItemModel.getAttachments().size(); index++) {
                            arrayList.add(chatMessageListItemModel.getAttachments().get(index).getUrl());
                        }
                        showAttachments(arrayList);
                    }
                    AppConstants.messagesById.remove(Integer.valueOf(this.conversationId));
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }
    }

    /**
     * Opens the profile in the auto-login web screen. It does nothing without a URL.
     */
    public final void openProfile() {
        if (!TextUtils.isEmpty(this.profileUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", this.profileUrl);
            bundle.putString("toolbar_title", "View Profile");
            navigate(this.context.getString(R.string.auto_login_fragment_tag), this.activity, true, bundle);
        }
    }

    /**
     * Applies the header's block flags, title and profile, then clears the list and loads the
     * first page. A failure not handled by the shared handler shows its error code in the blocked
     * banner.
     */
    public final void onConversationLoaded(String str) {
        JSONObject responseObject = this.jsonParser.toJsonObject(str);
        if (this.jsonParser.getBoolean(responseObject, "success")) {
            JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
            ChatConversationListItemModel conversation = this.chatUiHelper.parseConversation(data, this.conversationId);
            this.partnerId = conversation.getTotalCount();
            this.isUserBlocked = conversation.isDelivered();
            this.isEmployerBlocked = conversation.isArchived();
            this.isEmployerSideBlocked = conversation.isSeen();
            this.isProfileBlocked = conversation.isMuted();
            this.isZalvinixBlocked = conversation.isUnread();
            String company = conversation.getJobTitle();
            String profileName = conversation.getAvatarUrl();
            setTitleAndToolbar(company);
            this.toolbarProfileName.setText(profileName);
            this.zalvinixBlockedText = conversation.getMessageType();
            this.profileBlockedText = conversation.getBody();
            this.employerBlockedText = conversation.getPreview();
            this.profileUrl = conversation.getRecipient();
            this.isStudentConnect = "student_connect".equalsIgnoreCase(conversation.getSummary());
            updateBlockedState();
            if (this.conversationId > 0) {
                this.messages.clear();
                loadMessages(this.conversationId, MODE_INITIAL);
            }
        } else if (!this.serverResponseHandler.handleErrorCode(responseObject)) {
            String errorCode = this.jsonParser.getString(responseObject, "errorCode");
            this.llyt_send_message_container.setVisibility(View.GONE);
            clearSmartReplies();
            this.blockedMessageContainer.setVisibility(View.VISIBLE);
            this.blockedMessageText.setText(errorCode);
            this.activity.invalidateOptionsMenu();
        }
    }

    public final void onInternshipConversationResponse(String offsetId, String response) {
        handleInternshipConversation(response, offsetId);
    }

    /**
     * Fetches newer messages only when the internship resolves to the conversation on screen. The
     * offset is the last real message id from the socket event.
     */
    public final void handleInternshipConversation(String str, String offsetId) {
        JSONObject responseObject = this.jsonParser.toJsonObject(str);
        if (this.jsonParser.getBoolean(responseObject, "success")) {
            JSONObject data = this.jsonParser.getJsonObject(responseObject, "data");
            int id = this.jsonParser.getInteger(data, "id");
            int currentId = this.conversationId;
            if (id == currentId) {
                fetchMessages(currentId, MODE_NEWER_FROM_OFFSET, offsetId);
            }
        } else {
            this.serverResponseHandler.handleErrorCode(responseObject);
        }
    }

    /**
     * Unlocks the employer email for this application. The target views are passed through, so the
     * reply can update them.
     */
    public final void requestEmployerEmail(TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, View view) {
        String string = this.context.getResources().getString(R.string.unlock_employer_email_url);
        HashMap hashMap = new HashMap();
        hashMap.put("application_id", this.applicationId);
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onEmployerEmailResponse(textView, linearLayout, linearLayout2, response), error -> logEmployerEmailError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * A non-empty email swaps the unlock row for the copy-email row. Any other reply leaves both
     * as they are.
     */
    public final void onEmployerEmailResponse(TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, String str) {
        try {
            JSONObject responseObject = this.jsonParser.toJsonObject(str);
            if (this.jsonParser.getBoolean(responseObject, "success")) {
                String email = this.jsonParser.getString(responseObject, "employer_email");
                if (!TextUtils.isEmpty(email)) {
                    textView.setText(email);
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Closes the confirmation dialog before sending the decline.
     */
    public final void confirmDecline(Dialog dialog, View view) {
        dialog.dismiss();
        declineInvite();
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Shows the loading state, which the response handler hides, and sends the decline for this
     * conversation.
     */
    private void declineInvite() {
        showError();
        String string = this.context.getResources().getString(R.string.chat_invite_applicant_decline);
        HashMap hashMap = new HashMap();
        hashMap.put("chat_conversation_id", String.valueOf(this.conversationId));
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, string, hashMap, response -> onInviteDeclined(response), error -> showRequestError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * After a successful decline, the whole back stack is popped, leaving the chat.
     */
    private void onInviteDeclined(String str) {
        hideError();
        JSONObject responseObject = this.jsonParser.toJsonObject(str);
        if (this.jsonParser.getBoolean(responseObject, "success")) {
            ToastUtils.showToast(this.context, "Invitation Declined", Toast.LENGTH_SHORT);
            MainContentFragment.popAllFragments(this.activity);
        } else if (!this.serverResponseHandler.handleErrorCode(responseObject)) {
            ToastUtils.showToast(this.context, "Something went wrong, please try again later!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * A grant opens the picker. A denial shows a toast only when the permanently-denied preference
     * is not set.
     */
    private void onAttachPermission(Boolean granted) {
        if (granted) {
            this.fileManager.openFilePicker(this, true, this.context, false, false);
        } else if (!PreferencesHelper.getBooleanPreference(this.context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
            ToastUtils.showToast(this.context, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
        }
    }

    /**
     * A grant does not retry the download, so the toast asks for another tap.
     */
    public final void onDownloadPermission(Boolean granted) {
        if (granted) {
            ToastUtils.showToast(this.context, "Click again to download", Toast.LENGTH_SHORT);
        } else if (!PreferencesHelper.getBooleanPreference(this.context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
            ToastUtils.showToast(this.context, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
        }
    }

    /**
     * A grant runs the email verification, which can end in the resume download.
     */
    public final void onVerifyPermission(Boolean granted) {
        if (granted) {
            verifyStudentEmail();
        } else if (!PreferencesHelper.getBooleanPreference(this.context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
            ToastUtils.showToast(this.context, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fills the pro strip. A pro student gets email and feedback actions, a user with the rollout
     * gets a tappable image, and otherwise, or on any exception, the strip hides.
     */
    public final void updateProBanner(JSONObject jSONObject) {
        try {
            JSONObject proData = this.jsonParser.getJsonObject(jSONObject, "is_pro_data");
            if (proData == null) {
                this.proContainer.setVisibility(View.GONE);
                return;
            }
            this.isAlreadyPro = this.jsonParser.getBoolean(proData, "is_already_a_pro_student");
            this.proContainer.removeAllViews();
            if (this.isAlreadyPro) {
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_is_pro_copy_email_id_card, this.proContainer, false);
                inflate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                int totalCredits = this.jsonParser.getInteger(proData, "total_credits");
                int creditsLeft = this.jsonParser.getInteger(proData, "credit_left");
                String employerEmail = this.jsonParser.getString(proData, "employer_email");
                boolean emailUnlocked = this.jsonParser.getBoolean(proData, "is_employer_email_already_unlocked");
                TextView emailText = (TextView) inflate.findViewById(R.id.text_email_value);
                TextView countText = (TextView) inflate.findViewById(R.id.text_count);
                LinearLayout copyEmailLayout = (LinearLayout) inflate.findViewById(R.id.ll_copy_email);
                LinearLayout viewContactLayout = (LinearLayout) inflate.findViewById(R.id.ll_view_employer_contact);
                LinearLayout feedbackLayout = (LinearLayout) inflate.findViewById(R.id.ll_get_feedback);
                // An unlocked email shows directly. Otherwise the unlock row shows the credit
                // count, "(3/5 left)" for 3 of 5.
                if (emailUnlocked && !TextUtils.isEmpty(employerEmail)) {
                    emailText.setText(employerEmail);
                    copyEmailLayout.setVisibility(View.VISIBLE);
                    viewContactLayout.setVisibility(View.GONE);
                } else {
                    copyEmailLayout.setVisibility(View.GONE);
                    viewContactLayout.setVisibility(View.VISIBLE);
                    countText.setText("(" + creditsLeft + "/" + totalCredits + " left)");
                    viewContactLayout.setOnClickListener(view -> requestEmployerEmail(emailText, copyEmailLayout, viewContactLayout, view));
                }
                feedbackLayout.setOnClickListener(view -> openApplicationFeedback(view));
                this.proContainer.addView(inflate);
                this.proContainer.setVisibility(View.VISIBLE);
            } else {
                String headerNudge = this.jsonParser.getString(proData, "is_pro_pre_purchase_header_nudge");
                boolean rolledOut = this.jsonParser.getBoolean(proData, "is_pro_rolled_out_for_user");
                // The image shows only with a non-empty image URL and the rollout flag both
                // present.
                if (!TextUtils.isEmpty(headerNudge) && rolledOut) {
                    ImageView imageView = new ImageView(this.context);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setAdjustViewBounds(true);
                    ImageLoader.loadUriImage(this.context, imageView, Uri.parse(headerNudge));
                    this.proContainer.addView(imageView);
                    this.proContainer.setVisibility(View.VISIBLE);
                    imageView.setOnClickListener(view -> openProHomepage(view));
                } else {
                    this.proContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            this.proContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Socket payloads arrive on the main thread as raw strings and are handled in
     * handleSocketMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketEventMessage socketEventMessage) {
        handleSocketMessage(socketEventMessage.getData());
    }
}
