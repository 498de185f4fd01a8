/*
 * Callbacks for chat events: selecting or long-pressing a message, editing one with both its old
 * and new text, clearing the chat, and sending text.
 */
package listeners;

import com.zalvinix.app.lists.models.chat.ChatMessageListItemModel;

public interface ChatListener {

    void onChatMessageSelected(ChatMessageListItemModel chatMessageListItemModel);

    void onChatMessageLongPressed(ChatMessageListItemModel listItemModel);

    void onChatMessageEdited(ChatMessageListItemModel listItemModel, String originalMessage, String editedMessage);

    void onChatCleared();

    void onChatTextSent(String message);
}
