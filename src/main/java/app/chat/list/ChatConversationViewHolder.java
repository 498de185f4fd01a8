/*
 * Binds one conversation row of a chat list from a ChatConversationListItemModel and passes row
 * taps to a ChatConversationListener with the adapter position. bind fills the view groups in a
 * fixed order, and the later blocks overwrite views that earlier ones set, so the order of the
 * blocks matters. It also writes back to the model, clearing the pinned flag before that flag is
 * read. The accept and reject taps hide their own action area right after notifying the listener,
 * without waiting for a rebind.
 */
package app.chat.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.lists.models.chat.ChatConversationListItemModel;

import app.util2.AppConstants;
import app.databinding.JobDetailsBinding;

/**
 * context is used for every string, color, font and drawable lookup. listener is called without a
 * null check, so it must be non-null whenever a row is tapped.
 */
public class ChatConversationViewHolder extends RecyclerView.ViewHolder {

    public final JobDetailsBinding binding;
    public final Context context;
    public final ChatConversationListener listener;

    public ChatConversationViewHolder(JobDetailsBinding binding, Context context, ChatConversationListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Most views get both a shown and a hidden branch, so a reused holder is reset for the new
     * item. getName(), getCompany() and getLastMessage() are dereferenced or switched on directly,
     * so they must be non-null.
     */
    public void bind(ChatConversationListItemModel item) {
        binding.companyText.setText(item.getSubject());

        // Archived items lose their pinned flag on the model itself. This must run before the
        // pinned check further down, which reads that flag to decide whether iconTwo shows.
        if (item.isArchived()) {
            item.setPinned(false);
        }

        // A typing item shows blockedLayout and is also unpinned. The subtitle string is chosen by
        // isDelivered first, then isSeen, and is left unchanged when neither is set.
        if (item.isTyping()) {
            binding.blockedLayout.setVisibility(View.VISIBLE);
            item.setPinned(false);
            if (item.isDelivered()) {
                binding.subtitleText.setText(context.getResources().getString(R.string.chat_blocked_by_student));
            } else if (item.isSeen()) {
                binding.subtitleText.setText(context.getResources().getString(R.string.chat_blocked_by_employer));
            }
        } else {
            binding.blockedLayout.setVisibility(View.GONE);
        }

        // Deleted items show the footer with getLocationName(). The text and badge are tinted
        // y_500 for a student_connect summary (matched ignoring case, with null or empty treated
        // as no match) and pallete_2_orange otherwise.
        if (item.isDeleted()) {
            if (!TextUtils.isEmpty(item.getSummary()) && item.getSummary().equalsIgnoreCase("student_connect")) {

                binding.deadlineText.setTextColor(context.getResources().getColor(R.color.y_500));
                binding.badgeIcon.setColorFilter(context.getResources().getColor(R.color.y_500));
            } else {
                binding.deadlineText.setTextColor(context.getResources().getColor(R.color.pallete_2_orange));
                binding.badgeIcon.setColorFilter(context.getResources().getColor(R.color.pallete_2_orange));
            }
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.deadlineText.setText(item.getLocationName());
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }

        // An offset of zero shows the preview in regular weight and n_600 with the counter hidden.
        // Any other value switches to medium weight and n_700 and shows the number itself, e.g.
        // offset 3 displays "3".
        if (item.getOffset() == 0) {
            binding.postedText.setTextColor(context.getResources().getColor(R.color.n_600));
            Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.inter_regular);
            binding.postedText.setTypeface(typeface);

            binding.ctaText.setVisibility(View.GONE);
            binding.applicantsText.setTypeface(binding.applicantsText.getTypeface(), Typeface.NORMAL);
        } else {
            binding.postedText.setTextColor(context.getResources().getColor(R.color.n_700));
            Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.inter_medium);
            binding.postedText.setTypeface(typeface);

            binding.ctaText.setVisibility(View.VISIBLE);
            binding.ctaText.setText(String.valueOf(item.getOffset()));
        }

        // Sent items swap the header and preview for descriptionText. Otherwise the preview comes
        // from the last message, whose attachment list must be non-null.
        if (item.isSent()) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.postedText.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.postedText.setVisibility(View.VISIBLE);
            binding.descriptionText.setVisibility(View.GONE);
            // A non-empty attachment list shows iconOne and a fixed string, the you_attachment
            // variant when the last message isRead.
            if (item.getLastMessage().getAttachments().size() > 0) {
                binding.iconOne.setVisibility(View.VISIBLE);
                if (item.getLastMessage().isRead()) {
                    binding.postedText.setText(context.getResources().getString(R.string.you_attachment));
                } else {
                    binding.postedText.setText(context.getResources().getString(R.string.attachment));
                }
            } else {
                binding.iconOne.setVisibility(View.GONE);
                binding.postedText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

                // When isRead is set, the subject gets a "You: " prefix, so a subject of "Hi"
                // shows as "You: Hi".
                if (item.getLastMessage().isRead()) {
                    String text = "You: " + item.getLastMessage().getSubject();
                    binding.postedText.setText(text);
                } else {
                    binding.postedText.setText(item.getLastMessage().getSubject());
                }
            }
        }

        if (item.isPinned()) {
            binding.iconTwo.setVisibility(View.VISIBLE);
        } else {
            binding.iconTwo.setVisibility(View.GONE);
        }

        // Blocked items show addressLayout with the name in durationText and hide
        // experienceLayout.
        if (item.isBlocked()) {
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.experienceLayout.setVisibility(View.GONE);
            binding.durationText.setText(item.getName());
        } else {
            binding.addressLayout.setVisibility(View.GONE);
            binding.experienceLayout.setVisibility(View.VISIBLE);
        }

        if (item.isLoaded()) {
            binding.contactLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contactLayout.setVisibility(View.GONE);
        }

        // A switch on a String throws NullPointerException if getName() is null. Matching is
        // case-sensitive, so "hired" falls to the default branch, which uses n_700 and the
        // status_not_selected_bg background.
        switch (item.getName()) {
            case "Not selected":
            case "Response unlikely":
            case "Inactive":
                binding.iconFive.setColorFilter(context.getResources().getColor(R.color.n_500));
                binding.titleText.setTextColor(context.getResources().getColor(R.color.n_500));
                binding.titleText.setText(item.getName());
                break;
            case "Applied":
            case "Seen":
            case "In-touch":
                binding.iconFive.setColorFilter(context.getResources().getColor(R.color.b_700));
                binding.titleText.setTextColor(context.getResources().getColor(R.color.b_700));
                binding.titleText.setText(item.getName());
                break;
            case "Shortlisted":
                binding.iconFive.setColorFilter(context.getResources().getColor(R.color.orange));
                binding.titleText.setTextColor(context.getResources().getColor(R.color.orange));
                binding.titleText.setText(item.getName());
                break;
            case "Hired":
                binding.iconFive.setColorFilter(context.getResources().getColor(R.color.g_600));
                binding.titleText.setTextColor(context.getResources().getColor(R.color.g_600));
                binding.titleText.setText(item.getName());
                break;
            default:
                binding.experienceLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                binding.iconFive.setColorFilter(context.getResources().getColor(R.color.n_700));
                binding.titleText.setText(item.getName());
                binding.titleText.setTextColor(context.getResources().getColor(R.color.n_700));
                break;
        }

        // The last message body is read for every item, including sent ones.
        binding.skillsText.setText(item.getLastMessage().getBody());

        // Compared ignoring case. A value that matches none of the three constants leaves
        // locationText unchanged.
        String empType = item.getCompany();
        if (empType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
            binding.locationText.setText(context.getResources().getString(R.string.internship));
        } else if (empType.equalsIgnoreCase(AppConstants.jobEmploymentType) || empType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
            binding.locationText.setText(context.getResources().getString(R.string.job));
        }

        // Runs after the status switch and overrides its title and icon for student_connect items.
        // Other items get icon_zap and a null experienceLayout background but keep the switch's
        // title color.
        if (!TextUtils.isEmpty(item.getSummary()) && item.getSummary().equalsIgnoreCase("student_connect")) {
            binding.summaryLayout.setVisibility(View.GONE);
            // Starred student_connect items show the accept and reject actions. Their handlers are
            // reattached on each bind and read the position only at tap time.
            if (item.isStarred()) {
                binding.projectsLayout.setVisibility(View.VISIBLE);
                binding.languagesLayout.setOnClickListener(v -> onAcceptClick(v));
                binding.certificatesLayout.setOnClickListener(v -> onRejectClick(v));
            } else {
                binding.projectsLayout.setVisibility(View.GONE);
            }

            binding.applicantsText.setText(item.getTagline());
            binding.experienceLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_circular_rectangle_db50));
            binding.titleText.setText(item.getSender());
            binding.titleText.setTextColor(context.getResources().getColor(R.color.db_500));
            binding.iconFive.setColorFilter(context.getResources().getColor(R.color.db_500));
            binding.iconFive.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profiles));

        }
        else {
            binding.summaryLayout.setVisibility(View.VISIBLE);
            binding.applicantsText.setText(item.getAvatarUrl());
            binding.experienceLayout.setBackground(null);
            binding.iconFive.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_zap));
            binding.projectsLayout.setVisibility(View.GONE);

        }

        binding.extraLayout.setOnClickListener(v -> onOpenClick(v));

    }

    public static int getLayoutResId() {
        return R.layout.item_chat_conversations_list;
    }

    private void onOpenClick(View v) {
        // getAdapterPosition() is read at tap time. It can be RecyclerView.NO_POSITION (-1) for a
        // row being removed, and the listener receives that value unchanged.
        listener.onChatOpen(getAdapterPosition());
    }

    private void onAcceptClick(View v) {
        // Notifies the listener first, then hides projectsLayout locally so the buttons disappear
        // before any rebind.
        listener.onChatAccept(getAdapterPosition());
        binding.projectsLayout.setVisibility(View.GONE);
    }

    private void onRejectClick(View v) {
        listener.onChatReject(getAdapterPosition());
        binding.projectsLayout.setVisibility(View.GONE);

    }

    /**
     * Callbacks receive only the adapter position, so the implementer looks up the item in its own
     * data.
     */
    public interface ChatConversationListener {
        void onChatOpen(int position);

        void onChatReject(int position);

        void onChatAccept(int position);
    }

}
