package app.events;

import com.zalvinix.app.lists.models.chat.ChatMessageListItemModel;

/**
 * EventBus event: a chat message was sent from the chat screen, with the server's response text.
 */
public class MessageEvent {
    private ChatMessageListItemModel model;
    private String response;
    private long timestamp;

    public ChatMessageListItemModel getModel() { return model; }
    public ChatMessageListItemModel getMessage() { return model; }
    public ChatMessageListItemModel getData() { return model; }
    public void setModel(ChatMessageListItemModel model) { this.model = model; }
    public String getResponse() { return response; }
    public String getPayload() { return response; }
    public void setResponse(String response) { this.response = response; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
