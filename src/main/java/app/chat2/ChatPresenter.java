/*
 * Actions the chat conversations view forwards to its presenter: tab and unread-filter changes,
 * refresh, browse, arguments, stop, socket chat ids and message events.
 */
package app.chat2;

import android.os.Bundle;

import app.base.MvpPresenter;
import app.events.MessageEvent;

public interface ChatPresenter extends MvpPresenter<ChatView> {
    void onUnreadFilterChanged(boolean isUnread, int chatId);

    void onTabSelected(int position);

    void onRefresh();

    void onViewStopped();

    void onArgumentsRead(Bundle args);

    void onBrowseClicked();

    void onChatOpened(String id);

    void onChatEvent(MessageEvent event);

    void onPageChanged(int pos);
}
