/*
 * Display calls a ChatPresenter makes on the chat conversations screen. ChatConversationsFragment
 * implements them by forwarding to its adapter or by switching layouts of its binding.
 */
package app.chat2;

import android.content.DialogInterface;
import android.os.Bundle;

import com.zalvinix.app.lists.models.chat.ChatConversationListItemModel;

import java.util.ArrayList;

import app.base.MvpView;

public interface ChatView extends MvpView<ChatPresenter> {
    void clearChats();

    /**
     * Visibility methods take View constants such as View.VISIBLE or View.GONE, and the fragment
     * applies each one to a single layout.
     */
    void setEmptyVisibility(int visibility);

    void openMainTab(boolean highlight);

    void setProgressVisibility(int visibility);

    void applyJob(String jobId, boolean b, Bundle argument);

    void showTrainingAd(String imageUrl, String clickUrl);

    void scrollToPosition(int position);

    void setTabsVisibility(int visibility);

    /**
     * The fragment passes this count to the adapter's updateUnreadCount, while updateChatsCount
     * feeds updateCount.
     */
    void updateChatsBadge(int count);

    void hideLoadingMore();

    void showChats(ArrayList<ChatConversationListItemModel> chats);

    void updateChatsCount(int count);

    void showLoadingMore();

    void setListVisibility(int visibility);

    void showDialog(String message, DialogInterface.OnClickListener listener);

    void setTitle(String title);

    void showUnreadTab();

    void showEmptyMessage(String message, String buttonText);
}
