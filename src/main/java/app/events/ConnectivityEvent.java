package app.events;

/**
 * EventBus event: the network came up or went down.
 */
public class ConnectivityEvent {
    private final boolean connected;

    public ConnectivityEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
