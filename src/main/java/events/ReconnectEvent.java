package events;

/**
 * EventBus event: the chat web socket opened (true) or could not be opened.
 */
public class ReconnectEvent {
    private final boolean connected;

    public ReconnectEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
