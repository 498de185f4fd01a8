/*
 * Feeds a RecyclerView with chat conversation cards and progress rows: a null entry in the list
 * becomes a progress row, and any other entry becomes a conversation card. The constructor hooks a
 * scroll listener that asks the LoadMoreListener for more data as the user nears the end of the
 * list. The loading flag then blocks further requests until resetLoading is called.
 * onBindViewHolder reads many model flags to show or hide parts of the card, clears the model's
 * pinned flag in some cases, and wires the card and feedback buttons to the PositionListener set
 * through setActionListener. ChatViewHolder caches the card's child views and exposes them through
 * static accessors that the binding code calls.
 */
package app.chat5;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import app.chat3.PositionListener;
import com.zalvinix.app.lists.models.chat.ChatConversationListItemModel;
import app.listeners.LoadMoreListener;
import app.util2.AppConstants;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

public class ChatConversationsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Stored as the same list instance the caller passed, so getItemCount, getItemViewType and
     * binding always read its current contents, including null progress entries.
     */
    public final ArrayList<ChatConversationListItemModel> conversations;
    public final LayoutInflater inflater;
    /**
     * Receives card and feedback clicks; the click handlers call it without a null check, so it
     * must be set before any such click happens.
     */
    public PositionListener actionListener;
    /**
     * Optional; when it is null the scroll listener skips the call but still sets loading to true.
     */
    public LoadMoreListener loadMoreListener;
    /**
     * Set to true once a load-more request fires and cleared only by resetLoading, so only one
     * request is made until it is reset.
     */
    public boolean loading;
    /**
     * Rewritten from the layout manager on every scroll event.
     */
    public int lastVisiblePosition;
    /**
     * How close the last visible row must come to the end of the list before a load starts; see
     * the check in onScrolled.
     */
    public final int loadMoreThreshold = 3;
    /**
     * View type for conversation cards; null entries get type 0 and a progress row instead.
     */
    public final int chatViewType = 1;

    public ChatConversationsAdapter(Context context, ArrayList<ChatConversationListItemModel> conversations, RecyclerView recyclerView) {
        this.context = context;
        this.conversations = conversations;
        this.inflater = LayoutInflater.from(context);

        // The scroll listener is attached only if the RecyclerView already has a
        // LinearLayoutManager when the adapter is built; with no layout manager, or a different
        // kind, load-more never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Despite its name, this holds the layout manager's total item count, which
                    // also counts null progress entries.
                    int firstVisibleItem = layoutManager.getItemCount();
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                    // Fires when the total count is at most the last visible position plus the
                    // threshold. For example, with 20 items and last visible position 17, 20 <= 17
                    // + 3 holds and a load starts; at position 16, 20 <= 19 fails and nothing
                    // happens.
                    if (!loading && (firstVisibleItem <= (lastVisiblePosition + loadMoreThreshold))) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                        // Set after the listener call so that further scroll events during the
                        // same load do not fire again.
                        loading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null progress entries count as rows too.
        return conversations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a progress row; any non-null model is shown as a conversation card.
        return conversations.get(position) == null ? 0 : chatViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than chatViewType, which here means type 0, gets the progress layout.
        if (viewType == chatViewType) {
            View view = inflater.inflate(R.layout.item_chat_conversations_list, parent, false);
            holder = new ChatViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_progressbar, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A recycled holder keeps the state of its last bind, so most checks below set both the
        // shown and the hidden case.
        if (holder instanceof ChatViewHolder) {
            ChatConversationListItemModel conversation = conversations.get(position);
            ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
            ChatViewHolder.getCompanyTitle(chatViewHolder).setText(conversation.getSubject());

            // Archived rows, and rows with the typing flag, have their pinned flag cleared on the
            // model itself. This happens before the pinned check further down, so the online
            // status icon stays hidden for them, and the change stays in the list.
            if (conversations.get(position).isArchived()) {
                conversation.setPinned(false);
            }

            // When isTyping is set, the blocked container is shown. Its message is chosen by
            // isDelivered first, then isSeen, and is left empty otherwise.
            if (conversations.get(position).isTyping()) {
                ChatViewHolder.getBlockedContainer(chatViewHolder).setVisibility(View.VISIBLE);
                conversation.setPinned(false);

                if (conversations.get(position).isDelivered()) {
                    ChatViewHolder.getBlockMessage(chatViewHolder).setText(context.getResources().getString(R.string.chat_blocked_by_student));
                } else if (conversations.get(position).isSeen()) {
                    ChatViewHolder.getBlockMessage(chatViewHolder).setText(context.getResources().getString(R.string.chat_blocked_by_employer));
                } else {
                    ChatViewHolder.getBlockMessage(chatViewHolder).setText("");
                }
            } else {
                ChatViewHolder.getBlockedContainer(chatViewHolder).setVisibility(View.GONE);
            }


            // isDeleted controls the reply row. student_connect conversations color its text and
            // icon with y_500, others with pallete_2_orange, and the text comes from
            // getLocationName.
            if (conversation.isDeleted()) {
                // TextUtils.isEmpty guards against null before equalsIgnoreCase, so a null summary
                // falls to the else branch.
                if (!TextUtils.isEmpty(conversation.getSummary()) && conversation.getSummary().equalsIgnoreCase("student_connect")) {
                    ChatViewHolder.getReplyText(chatViewHolder).setTextColor(context.getResources().getColor(R.color.y_500));
                    ChatViewHolder.getReplyIcon(chatViewHolder).setColorFilter(context.getResources().getColor(R.color.y_500));
                } else {
                    ChatViewHolder.getReplyText(chatViewHolder).setTextColor(context.getResources().getColor(R.color.pallete_2_orange));
                    ChatViewHolder.getReplyIcon(chatViewHolder).setColorFilter(context.getResources().getColor(R.color.pallete_2_orange));
                }
                ChatViewHolder.getReplyContainer(chatViewHolder).setVisibility(View.VISIBLE);
                ChatViewHolder.getReplyText(chatViewHolder).setText(conversation.getLocationName());
            } else {
                ChatViewHolder.getReplyContainer(chatViewHolder).setVisibility(View.GONE);
            }

            // getOffset is used as an unread count. Zero gives the lighter n_600 regular style and
            // hides the badge. Any other value gives the n_700 medium style and shows the number,
            // for example 4 is shown as "4".
            if (conversation.getOffset() == 0) {
                ChatViewHolder.getLastMessage(chatViewHolder).setTextColor(context.getResources().getColor(R.color.n_600));
                Typeface typeface = ResourcesCompat.getFont(context, R.font.inter_regular);
                ChatViewHolder.getLastMessage(chatViewHolder).setTypeface(typeface);
                ChatViewHolder.getUnreadCount(chatViewHolder).setVisibility(View.GONE);
                // Keeps the current typeface family and asks for the normal style.
                ChatViewHolder.getProfileText(chatViewHolder).setTypeface(ChatViewHolder.getProfileText(chatViewHolder).getTypeface(), Typeface.NORMAL);
            } else {
                ChatViewHolder.getLastMessage(chatViewHolder).setTextColor(context.getResources().getColor(R.color.n_700));
                Typeface typeface = ResourcesCompat.getFont(context, R.font.inter_medium);
                ChatViewHolder.getLastMessage(chatViewHolder).setTypeface(typeface);
                ChatViewHolder.getUnreadCount(chatViewHolder).setVisibility(View.VISIBLE);
                ChatViewHolder.getUnreadCount(chatViewHolder).setText(String.valueOf(conversation.getOffset()));
            }

            // Swap the last message for the typing status line
            if (conversation.isSent()) {
                ChatViewHolder.getLastMessageContainer(chatViewHolder).setVisibility(View.GONE);
                ChatViewHolder.getLastMessage(chatViewHolder).setVisibility(View.GONE);
                ChatViewHolder.getTypingStatus(chatViewHolder).setVisibility(View.VISIBLE);
            } else {

                ChatViewHolder.getLastMessageContainer(chatViewHolder).setVisibility(View.VISIBLE);
                ChatViewHolder.getLastMessage(chatViewHolder).setVisibility(View.VISIBLE);
                ChatViewHolder.getTypingStatus(chatViewHolder).setVisibility(View.GONE);

                // getLastMessage and its attachment list must be non-null here. Any attachment
                // replaces the message text with a fixed string.
                if (conversation.getLastMessage().getAttachments().size() > 0) {
                    ChatViewHolder.getAttachmentIcon(chatViewHolder).setVisibility(View.VISIBLE);


                    // isRead on the last message picks the "you" version of the attachment label;
                    // the text branch below uses the same flag to add a "You: " prefix.
                    if (conversation.getLastMessage().isRead()) {
                        ChatViewHolder.getLastMessage(chatViewHolder).setText(context.getResources().getString(R.string.you_attachment));
                    } else {
                        ChatViewHolder.getLastMessage(chatViewHolder).setText(context.getResources().getString(R.string.attachment));
                    }
                } else {
                    ChatViewHolder.getAttachmentIcon(chatViewHolder).setVisibility(View.GONE);
                    // Clears any compound drawables left on the recycled TextView.
                    ChatViewHolder.getLastMessage(chatViewHolder).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    if (conversation.getLastMessage().isRead()) {
                        String MSG_IS_MINE = "You: ";
                        // For example, a subject of "Hello" is shown as "You: Hello".
                        String composeText = MSG_IS_MINE + conversation.getLastMessage().getSubject();
                        ChatViewHolder.getLastMessage(chatViewHolder).setText(composeText);
                    } else {

                        ChatViewHolder.getLastMessage(chatViewHolder).setText(conversation.getLastMessage().getSubject());
                    }
                }
            }

            // Reads the flag after the archived and typing checks above may have cleared it.
            if (conversation.isPinned()) {
                ChatViewHolder.getOnlineStatusIcon(chatViewHolder).setVisibility(View.VISIBLE);
            } else {
                ChatViewHolder.getOnlineStatusIcon(chatViewHolder).setVisibility(View.GONE);
            }

            // isBlocked swaps the status container for the invited row, which shows getName. The
            // switch below still sets the status text even while that container is hidden.
            if (conversation.isBlocked()) {
                ChatViewHolder.getInvitedApplicationContainer(chatViewHolder).setVisibility(View.VISIBLE);
                ChatViewHolder.getApplicationStatusContainer(chatViewHolder).setVisibility(View.GONE);
                ChatViewHolder.getInvitedApplicationMessage(chatViewHolder).setText(conversation.getName());
            } else {
                ChatViewHolder.getInvitedApplicationContainer(chatViewHolder).setVisibility(View.GONE);
                ChatViewHolder.getApplicationStatusContainer(chatViewHolder).setVisibility(View.VISIBLE);
            }

            // isLoaded alone decides whether the interview badge shows.
            if (conversation.isLoaded()) {
                ChatViewHolder.getInterviewBadge(chatViewHolder).setVisibility(View.VISIBLE);
            } else {
                ChatViewHolder.getInterviewBadge(chatViewHolder).setVisibility(View.GONE);
            }

            // Set application status value and color
            final String status = conversation.getName();
            // Switching on a String throws NullPointerException when getName returns null, so the
            // model must supply a value. Matching is exact and case-sensitive, and each group of
            // statuses gets its own color on both the icon and the text.
            switch (status) {
                case "In-touch":
                case "Applied":
                case "Seen":
                    ChatViewHolder.getStatusIcon(chatViewHolder).setColorFilter(context.getResources().getColor(R.color.b_700));
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setTextColor(context.getResources().getColor(R.color.b_700));
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setText(status);
                    break;
                case "Shortlisted":
                    ChatViewHolder.getStatusIcon(chatViewHolder).setColorFilter(context.getResources().getColor(R.color.orange));
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setTextColor(context.getResources().getColor(R.color.orange));
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setText(status);
                    break;
                case "Not selected":
                case "Response unlikely":
                case "Inactive":
                    ChatViewHolder.getStatusIcon(chatViewHolder).setColorFilter(context.getResources().getColor(R.color.n_500));
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setTextColor(context.getResources().getColor(R.color.n_500));
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setText(status);
                    break;
                case "Hired":
                    ChatViewHolder.getStatusIcon(chatViewHolder).setColorFilter(context.getResources().getColor(R.color.g_600));
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setTextColor(context.getResources().getColor(R.color.g_600));
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setText(status);
                    break;
                default:
                    // Only this branch sets the status container background. The student_connect
                    // and regular branches below always replace it afterward, so the final
                    // background is decided there.
                    ChatViewHolder.getApplicationStatusContainer(chatViewHolder).setBackground(ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                    ChatViewHolder.getStatusIcon(chatViewHolder).setColorFilter(context.getResources().getColor(R.color.n_700));
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setText(status);
                    ChatViewHolder.getApplicationStatus(chatViewHolder).setTextColor(context.getResources().getColor(R.color.n_700));
            }

            // The time view shows the last message's body, so getLastMessage must be non-null even
            // for rows whose last message is hidden.
            ChatViewHolder.getTime(chatViewHolder).setText(conversation.getLastMessage().getBody());

            // getCompany must be non-null because equalsIgnoreCase is called on it; values
            // matching none of the constants clear the badge text.
            String employmentType = conversation.getCompany();
            if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                ChatViewHolder.getEmploymentTypeBadge(chatViewHolder).setText(context.getResources().getString(R.string.internship));
            } else if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType) || employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                ChatViewHolder.getEmploymentTypeBadge(chatViewHolder).setText(context.getResources().getString(R.string.job));
            } else {
                ChatViewHolder.getEmploymentTypeBadge(chatViewHolder).setText("");
            }

            //for student connect conversations
            if (!TextUtils.isEmpty(conversation.getSummary()) && conversation.getSummary().equalsIgnoreCase("student_connect")) {
                // student_connect rows hide the employment type, show getTagline as the profile
                // text and getSender as the status. They also override the colors and icon set by
                // the switch with db_500 and ic_profiles.
                ChatViewHolder.getEmploymentTypeContainer(chatViewHolder).setVisibility(View.GONE);
                if (conversation.isStarred()) {
                    ChatViewHolder.getFeedbackNudgeContainer(chatViewHolder).setVisibility(View.VISIBLE);
                    // The lambdas capture the position and holder from this bind; the nudge is
                    // shown only when isStarred is set.
                    ChatViewHolder.getFeedbackYesOption(chatViewHolder).setOnClickListener(view -> onFeedbackYesClicked(position, holder, view));
                    ChatViewHolder.getFeedbackNoOption(chatViewHolder).setOnClickListener(view -> onFeedbackNoClicked(position, holder, view));
                } else {
                    ChatViewHolder.getFeedbackNudgeContainer(chatViewHolder).setVisibility(View.GONE);
                }
                ChatViewHolder.getProfileText(chatViewHolder).setText(conversation.getTagline());
                ChatViewHolder.getApplicationStatusContainer(chatViewHolder).setBackground(context.getResources().getDrawable(R.drawable.bg_circular_rectangle_db50));
                ChatViewHolder.getApplicationStatus(chatViewHolder).setText(conversation.getSender());
                ChatViewHolder.getApplicationStatus(chatViewHolder).setTextColor(context.getResources().getColor(R.color.db_500));
                ChatViewHolder.getStatusIcon(chatViewHolder).setColorFilter(context.getResources().getColor(R.color.db_500));
                ChatViewHolder.getStatusIcon(chatViewHolder).setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profiles));
            } else { //for regular conversations
                // Regular rows restore what the student_connect branch changes: employment type
                // visible, getAvatarUrl as the profile text, no background, icon_zap, and the
                // nudge hidden. The status text and color from the switch are kept.
                ChatViewHolder.getEmploymentTypeContainer(chatViewHolder).setVisibility(View.VISIBLE);
                ChatViewHolder.getProfileText(chatViewHolder).setText(conversation.getAvatarUrl());
                ChatViewHolder.getApplicationStatusContainer(chatViewHolder).setBackground(null);
                ChatViewHolder.getStatusIcon(chatViewHolder).setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zap));
                ChatViewHolder.getFeedbackNudgeContainer(chatViewHolder).setVisibility(View.GONE);
            }

            // Passes the position captured at bind time to onConversationClicked.
            ChatViewHolder.getRegularCardContainer(chatViewHolder).setOnClickListener(view -> onConversationClicked(position, view));
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Reports the row through onPositionDismissed and hides the nudge in this holder only.
     * onBindViewHolder shows the nudge again whenever the model's isStarred is still true.
     */
    public final void onFeedbackYesClicked(int position, RecyclerView.ViewHolder holder, View view) {
        actionListener.onPositionDismissed(position);
        ChatViewHolder.getFeedbackNudgeContainer((ChatViewHolder) holder).setVisibility(View.GONE);
    }

    /**
     * Works like the yes handler, but reports the row through onPositionSelected.
     */
    public final void onFeedbackNoClicked(int position, RecyclerView.ViewHolder holder, View view) {
        actionListener.onPositionSelected(position);
        ChatViewHolder.getFeedbackNudgeContainer((ChatViewHolder) holder).setVisibility(View.GONE);
    }

    /**
     * Forwards the position captured at bind time to onPositionChanged.
     */
    public final void onConversationClicked(int position, View view) {
        actionListener.onPositionChanged(position);
    }

    /**
     * Class to hold chatviews from the item_chat_conversations_list layout file.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inflated row view; each field below is looked up inside it once, in the constructor.
         */
        public View rootView;
        public final TextView replyText;
        public final ImageView replyIcon;
        public final LinearLayout replyContainer;
        public final TextView companyTitle;
        public final TextView lastMessage;
        public final TextView time;
        public final TextView unreadCount;
        public final TextView applicationStatus;
        public final TextView typingStatus;
        public final TextView profileText;
        public final ImageView onlineStatusIcon;
        public final LinearLayout blockedContainer;
        public final RelativeLayout lastMessageContainer;
        public final TextView blockMessage;
        public final LinearLayout invitedApplicationContainer;
        public final TextView invitedApplicationMessage;
        public final LinearLayout applicationStatusContainer;
        public final ImageView statusIcon;
        public final ImageView attachmentIcon;
        public final TextView employmentTypeBadge;
        public final LinearLayout interviewBadge;
        public final LinearLayout employmentTypeContainer;
        public final LinearLayout regularCardContainer;
        public final LinearLayout feedbackNudgeContainer;
        public final LinearLayout feedbackYesOption;
        public final LinearLayout feedbackNoOption;

        /**
         * These static accessors take the holder as an argument and return its cached view;
         * onBindViewHolder reaches every child view through them.
         */
        public static TextView getLastMessage(ChatViewHolder chatViewHolder) {
            return chatViewHolder.lastMessage;
        }

        public static TextView getUnreadCount(ChatViewHolder chatViewHolder) {
            return chatViewHolder.unreadCount;
        }

        public static TextView getProfileText(ChatViewHolder chatViewHolder) {
            return chatViewHolder.profileText;
        }

        public static RelativeLayout getLastMessageContainer(ChatViewHolder chatViewHolder) {
            return chatViewHolder.lastMessageContainer;
        }

        public static TextView getTypingStatus(ChatViewHolder chatViewHolder) {
            return chatViewHolder.typingStatus;
        }

        public static ImageView getAttachmentIcon(ChatViewHolder chatViewHolder) {
            return chatViewHolder.attachmentIcon;
        }

        public static ImageView getOnlineStatusIcon(ChatViewHolder chatViewHolder) {
            return chatViewHolder.onlineStatusIcon;
        }

        public static LinearLayout getInvitedApplicationContainer(ChatViewHolder chatViewHolder) {
            return chatViewHolder.invitedApplicationContainer;
        }

        public static LinearLayout getApplicationStatusContainer(ChatViewHolder chatViewHolder) {
            return chatViewHolder.applicationStatusContainer;
        }

        public static TextView getInvitedApplicationMessage(ChatViewHolder chatViewHolder) {
            return chatViewHolder.invitedApplicationMessage;
        }

        public static LinearLayout getInterviewBadge(ChatViewHolder chatViewHolder) {
            return chatViewHolder.interviewBadge;
        }

        public static ImageView getStatusIcon(ChatViewHolder chatViewHolder) {
            return chatViewHolder.statusIcon;
        }

        public static TextView getApplicationStatus(ChatViewHolder chatViewHolder) {
            return chatViewHolder.applicationStatus;
        }

        public static TextView getTime(ChatViewHolder chatViewHolder) {
            return chatViewHolder.time;
        }

        public static TextView getEmploymentTypeBadge(ChatViewHolder chatViewHolder) {
            return chatViewHolder.employmentTypeBadge;
        }

        public static LinearLayout getEmploymentTypeContainer(ChatViewHolder chatViewHolder) {
            return chatViewHolder.employmentTypeContainer;
        }

        public static LinearLayout getFeedbackNudgeContainer(ChatViewHolder chatViewHolder) {
            return chatViewHolder.feedbackNudgeContainer;
        }

        public static LinearLayout getFeedbackYesOption(ChatViewHolder chatViewHolder) {
            return chatViewHolder.feedbackYesOption;
        }

        public static LinearLayout getFeedbackNoOption(ChatViewHolder chatViewHolder) {
            return chatViewHolder.feedbackNoOption;
        }

        public static LinearLayout getRegularCardContainer(ChatViewHolder chatViewHolder) {
            return chatViewHolder.regularCardContainer;
        }

        public static TextView getCompanyTitle(ChatViewHolder chatViewHolder) {
            return chatViewHolder.companyTitle;
        }


        public static LinearLayout getBlockedContainer(ChatViewHolder chatViewHolder) {
            return chatViewHolder.blockedContainer;
        }

        public static TextView getBlockMessage(ChatViewHolder chatViewHolder) {
            return chatViewHolder.blockMessage;
        }

        public static TextView getReplyText(ChatViewHolder chatViewHolder) {
            return chatViewHolder.replyText;
        }

        public static ImageView getReplyIcon(ChatViewHolder chatViewHolder) {
            return chatViewHolder.replyIcon;
        }

        public static LinearLayout getReplyContainer(ChatViewHolder chatViewHolder) {
            return chatViewHolder.replyContainer;
        }

        /**
         * Each findViewById runs once per holder, so later binds reuse these references. An id
         * missing from item_chat_conversations_list leaves its field null.
         */
        public ChatViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            replyText = itemView.findViewById(R.id.txt_reply_text);
            replyIcon = itemView.findViewById(R.id.replyIcon);
            replyContainer = itemView.findViewById(R.id.llyt_reply_container);
            companyTitle = itemView.findViewById(R.id.txt_company_title);
            lastMessage = itemView.findViewById(R.id.txt_last_message);
            time = itemView.findViewById(R.id.txt_time);
            unreadCount = itemView.findViewById(R.id.txt_unread_count);
            applicationStatus = itemView.findViewById(R.id.txt_application_status);
            typingStatus = itemView.findViewById(R.id.txt_typing_status);
            profileText = itemView.findViewById(R.id.txt_profile);
            onlineStatusIcon = itemView.findViewById(R.id.img_company_online_status);
            blockedContainer = itemView.findViewById(R.id.llyt_blocked_container);
            lastMessageContainer = itemView.findViewById(R.id.rlyt_last_message_container);
            blockMessage = itemView.findViewById(R.id.txt_block_message);
            invitedApplicationContainer = itemView.findViewById(R.id.llyt_invited_application);
            invitedApplicationMessage = itemView.findViewById(R.id.txt_invited_application_message);
            applicationStatusContainer = itemView.findViewById(R.id.llyt_application_status_container);
            statusIcon = itemView.findViewById(R.id.img_status_icon);
            attachmentIcon = itemView.findViewById(R.id.img_attachment_icon);
            employmentTypeBadge = itemView.findViewById(R.id.txt_employment_type_badge);
            interviewBadge = itemView.findViewById(R.id.llyt_interview_badge);
            employmentTypeContainer = itemView.findViewById(R.id.llyt_employment_type);
            regularCardContainer = itemView.findViewById(R.id.llyt_regular_conversation_card_container);
            feedbackNudgeContainer = itemView.findViewById(R.id.llyt_connect_feedback_nudge_container);
            feedbackYesOption = itemView.findViewById(R.id.llyt_connect_feedback_option_yes);
            feedbackNoOption = itemView.findViewById(R.id.llyt_connect_feedback_option_no);
        }
    }

    /**
     * Holder for the item_progressbar row used for null list entries; binding only sets its bar to
     * indeterminate.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Must be called before any card or feedback option can be clicked.
     */
    public void setActionListener(PositionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Resets the loading flag.
     */
    public void resetLoading() {
        // Must be called after a load-more request completes; until then the scroll listener fires
        // no further requests.
        this.loading = false;
    }

    /**
     * Can be set after construction, because the scroll listener reads this field on each event.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
