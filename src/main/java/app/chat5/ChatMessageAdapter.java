package app.chat5;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.lists.models.chat.ChatMessageListItemModel;

import java.util.ArrayList;

import app.chat3.ChatMessageWarningSheet;
import app.util3.AppIntentUtils;

import chatdata.AssignmentData;
import chatdata.InterviewData;
import listeners.ChatListener;
import listeners.IndexCallback;
import listeners.TextCallback;

/**
 * The rows of one chat conversation (ChatMessagesFragment): the message text with its time, on the
 * right for the student's own messages. An interview card offers accept, decline and reschedule
 * (ChatListener), an assignment card offers submit (IndexCallback, with the conversation id), the
 * seeker profile card opens the profile (TextCallback). An attachment downloads once storage access
 * is granted, and a main warning opens in ChatMessageWarningSheet. The list is the fragment's own; the
 * fragment tells the adapter about every change. On a row, getSubject is the text, getBody the
 * time, isRead whether the student sent it and getStatus the conversation id.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    private final Context context;
    private final Activity activity;
    private final ArrayList<ChatMessageListItemModel> messages;
    private final RecyclerView recyclerView;
    private final Fragment fragment;
    private final ActivityResultLauncher<String> downloadPermissionLauncher;
    private final ActivityResultLauncher<String> verifyEmailPermissionLauncher;
    private Runnable newerMessageLoaderListener;
    private Runnable olderMessageLoaderListener;
    private Runnable messagesReloadListener;
    private ChatListener chatCallback;
    private IndexCallback indexCallback;
    private TextCallback textCallback;
    private boolean loadingNewer;
    private boolean loadingOlder;
    private boolean hasOlderMessages;
    private boolean hasNewerMessages;
    private boolean refreshEnabled = true;

    public ChatMessageAdapter(Context context, Activity activity, ArrayList<ChatMessageListItemModel> messages,
                              RecyclerView recyclerView, Fragment fragment,
                              ActivityResultLauncher<String> downloadPermissionLauncher,
                              ActivityResultLauncher<String> verifyEmailPermissionLauncher) {
        this.context = context;
        this.activity = activity;
        this.messages = messages;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.downloadPermissionLauncher = downloadPermissionLauncher;
        this.verifyEmailPermissionLauncher = verifyEmailPermissionLauncher;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Reaching the top asks for older messages, the bottom for newer ones.
                if (dy < 0 && !view.canScrollVertically(-1) && hasOlderMessages && !loadingOlder && olderMessageLoaderListener != null) {
                    olderMessageLoaderListener.run();
                } else if (dy > 0 && !view.canScrollVertically(1) && hasNewerMessages && !loadingNewer && newerMessageLoaderListener != null) {
                    newerMessageLoaderListener.run();
                }
            }
        });
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final LinearLayout bubble;
        final TextView text;
        final TextView time;
        final LinearLayout actions;

        MessageHolder(LinearLayout row, LinearLayout bubble, TextView text, TextView time, LinearLayout actions) {
            super(row);
            this.bubble = bubble;
            this.text = text;
            this.time = time;
            this.actions = actions;
        }
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout bubble = new LinearLayout(c);
        bubble.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(c);
        TextView time = new TextView(c);
        LinearLayout actions = new LinearLayout(c);
        bubble.addView(text);
        bubble.addView(actions);
        bubble.addView(time);
        row.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MessageHolder(row, bubble, text, time, actions);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        ChatMessageListItemModel message = messages.get(position);
        ((LinearLayout) holder.itemView).setGravity(message.isRead() ? Gravity.END : Gravity.START);
        holder.text.setText(message.getSubject() == null ? "" : Html.fromHtml(message.getSubject()));
        holder.time.setText(message.getBody());
        holder.actions.removeAllViews();
        InterviewData interview = message.getStickerInfo();
        AssignmentData assignment = message.getMediaInfo();
        if (interview != null) {
            holder.text.setText(interview.getCardTitle() + "\n" + interview.getTitle() + "\n" + interview.getDate() + " " + interview.getStartTime());
            if (interview.showCtaForStudent() && chatCallback != null) {
                addAction(holder, "Accept", v -> chatCallback.onChatMessageEdited(message, interview.getStudentCountryCode(), interview.getStudentPhoneNumber()));
                addAction(holder, "Decline", v -> chatCallback.onChatMessageSelected(message));
                addAction(holder, "Reschedule", v -> chatCallback.onChatMessageLongPressed(message));
            }
        } else if (assignment != null) {
            holder.text.setText(assignment.getMessage() + "\n" + assignment.getDueDate());
            if (assignment.showSubmitCta() && indexCallback != null) {
                addAction(holder, "Submit", v -> indexCallback.onIndexChanged(message.getStatus()));
            }
        } else if (message.getPoll() != null && textCallback != null) {
            holder.text.setText(message.getPoll().getFullName() + "\n" + message.getPoll().getProfile());
            addAction(holder, "View profile", v -> textCallback.onTextEntered(message.getPoll().getProfileUrl()));
        }
        String attachmentUrl = message.getAttachments().isEmpty() ? "" : message.getAttachments().get(0).getUrl();
        if (attachmentUrl != null && !attachmentUrl.isEmpty()) {
            String fileName = Uri.parse(attachmentUrl).getLastPathSegment();
            addAction(holder, "Download " + fileName, v -> downloadAttachment(attachmentUrl, fileName));
        }
        if (message.isBookmarked()) {
            addAction(holder, message.getLinkUrl(), v -> showWarning(message));
        }
    }

    /** Once storage access is granted; otherwise the fragment's launcher asks for it first. */
    private void downloadAttachment(String url, String fileName) {
        String permission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (AppIntentUtils.checkStoragePermission(context, downloadPermissionLauncher, permission, fragment)) {
            downloadFile(url, fileName);
        }
    }

    /** The message's main warning, whole, in its bottom sheet. */
    private void showWarning(ChatMessageListItemModel message) {
        Bundle arguments = new Bundle();
        arguments.putString("heading", message.getLinkTitle());
        arguments.putString("sub_heading_1", message.getLinkDescription());
        arguments.putString("sub_heading_2", message.getLinkImage());
        arguments.putString("hyperlink_text", message.getLinkSite());
        ChatMessageWarningSheet sheet = new ChatMessageWarningSheet();
        sheet.setArguments(arguments);
        sheet.show(fragment.getChildFragmentManager(), "chat_message_warning");
    }

    private void addAction(MessageHolder holder, String label, View.OnClickListener listener) {
        Button button = new Button(holder.itemView.getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        holder.actions.addView(button);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /** Downloads a file through the system download manager into Downloads. */
    public void downloadFile(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
        }
    }

    public void setNewerMessageLoaderListener(Runnable listener) {
        this.newerMessageLoaderListener = listener;
    }

    public void setOlderMessageLoaderListener(Runnable listener) {
        this.olderMessageLoaderListener = listener;
    }

    public void setMessagesReloadListener(Runnable listener) {
        this.messagesReloadListener = listener;
    }

    public void setChatCallback(ChatListener chatCallback) {
        this.chatCallback = chatCallback;
    }

    public void setIndexCallback(IndexCallback indexCallback) {
        this.indexCallback = indexCallback;
    }

    public void setTextCallback(TextCallback textCallback) {
        this.textCallback = textCallback;
    }

    public void setLoadingNewer(boolean loadingNewer) {
        this.loadingNewer = loadingNewer;
    }

    public void setLoadingOlder(boolean loadingOlder) {
        this.loadingOlder = loadingOlder;
    }

    public boolean isLoadingOlder() {
        return loadingOlder;
    }

    public void setHasOlderMessages(boolean hasOlderMessages) {
        this.hasOlderMessages = hasOlderMessages;
    }

    public boolean hasOlderMessages() {
        return hasOlderMessages;
    }

    public void setHasNewerMessages(boolean hasNewerMessages) {
        this.hasNewerMessages = hasNewerMessages;
    }

    public boolean hasNewerMessages() {
        return hasNewerMessages;
    }

    /** No more newer pages: the bottom no longer asks for them. */
    public void removeNewerLoader() {
        this.hasNewerMessages = false;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    public boolean canRefresh() {
        return refreshEnabled;
    }
}
