package app.events;

/**
 * EventBus event: one text message from the chat web socket, as received (JSON text).
 */
public class SocketEventMessage {
    private final String message;

    public SocketEventMessage(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
    public String getData() { return message; }
    public String getPayload() { return message; }
    public String getResponse() { return message; }
    public String getChatId() { return message; }
}
