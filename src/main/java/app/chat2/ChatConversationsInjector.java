/*
 * Static setters, each storing one collaborator into the matching public field of a given
 * ChatConversationsFragment. Nothing is checked: the instance must be non-null, and a null
 * argument is stored as null.
 */
package app.chat2;

import app.chat4.ChatConversationAdapter;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

/**
 * Sets the injected members of a {@link ChatConversationsFragment}.
 */
public final class ChatConversationsInjector {

    public static void setChatAdapter(ChatConversationsFragment instance,
            ChatConversationAdapter chatAdapter) {
        instance.chatAdapter = chatAdapter;
    }

    public static void setDialogHelper(ChatConversationsFragment instance,
            DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    /**
     * The presenter must be set before onCreateView, which calls attachView on it.
     */
    public static void setPresenter(ChatConversationsFragment instance,
            ChatPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setEventHelper(ChatConversationsFragment instance, ViewHelper eventHelper) {
        instance.eventHelper = eventHelper;
    }
}
