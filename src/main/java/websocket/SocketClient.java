package websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import app.network.socket.SocketEventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The chat web socket over OkHttp's WebSocket. State: -1 closed (or never opened), 0 connecting,
 * 1 open. Listener callbacks run on the main thread. With reconnect set, a connection that fails
 * or is closed by the server is opened again after a delay, until close() is called.
 */
public class SocketClient {
    public static final int STATE_CLOSED = -1;
    public static final int STATE_CONNECTING = 0;
    public static final int STATE_OPEN = 1;
    private static final long RECONNECT_DELAY_MS = 5000;

    private final String url;
    private final boolean reconnect;
    private final OkHttpClient client;
    private final List<BasicNameValuePair> headers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SocketEventListener listener = new SocketEventListener() {
    };
    private WebSocket webSocket;
    private volatile int state = STATE_CLOSED;
    /** Counts connects; the callbacks of a socket a later connect replaced are ignored. */
    private volatile int connection;
    private boolean closedByUser;

    private SocketClient(Builder builder) {
        this.url = builder.url;
        this.reconnect = builder.reconnect;
        this.client = builder.client != null ? builder.client : new OkHttpClient();
        this.headers = builder.headers;
    }

    public void setListener(SocketEventListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public void open() {
        closedByUser = false;
        connect();
    }

    private void connect() {
        if (state != STATE_CLOSED || url == null) {
            return;
        }
        state = STATE_CONNECTING;
        final int current = ++connection;
        Request.Builder request = new Request.Builder().url(url);
        for (BasicNameValuePair header : headers) {
            request.addHeader(header.getName(), header.getValue());
        }
        webSocket = client.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                if (current != connection) {
                    return;
                }
                state = STATE_OPEN;
                mainHandler.post(() -> listener.onOpen(response));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                mainHandler.post(() -> listener.onTextMessage(text));
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                mainHandler.post(() -> listener.onBinaryMessage(bytes));
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
                mainHandler.post(() -> listener.onClosing(code, reason));
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                if (current != connection) {
                    return;
                }
                state = STATE_CLOSED;
                mainHandler.post(() -> listener.onClosed(code, reason));
                scheduleReconnect();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (current != connection) {
                    return;
                }
                state = STATE_CLOSED;
                mainHandler.post(() -> listener.onFailure(t, response));
                scheduleReconnect();
            }
        });
    }

    private void scheduleReconnect() {
        if (reconnect && !closedByUser) {
            mainHandler.postDelayed(() -> {
                if (!closedByUser) {
                    listener.onCancel();
                    connect();
                }
            }, RECONNECT_DELAY_MS);
        }
    }

    /** Sends a text frame; false when the socket is not open. */
    public boolean send(String text) {
        return state == STATE_OPEN && webSocket != null && webSocket.send(text);
    }

    public void close() {
        closedByUser = true;
        mainHandler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            webSocket.close(1000, "closed");
        }
        state = STATE_CLOSED;
    }

    public static class Builder {
        private final Context context;
        private String url;
        private boolean reconnect;
        private OkHttpClient client;
        private List<BasicNameValuePair> headers = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setReconnect(boolean reconnect) {
            this.reconnect = reconnect;
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setHeaders(List<BasicNameValuePair> headers) {
            this.headers = headers != null ? headers : new ArrayList<>();
            return this;
        }

        public SocketClient build() {
            return new SocketClient(this);
        }
    }
}
