/*
 * Keeps a chat WebSocket open while a login cookie exists, and turns incoming chat events into
 * system notifications. onCreate registers a local network-state receiver and calls connect, which
 * builds a SocketClient carrying the stored "l" cookie and attaches a listener. onOpen starts a
 * self-repeating presence heartbeat, and onFailure and onClosed stop it. Each text frame is posted
 * on the EventBus and passed to handleIncomingMessage, which may request notification data over
 * HTTP. The reply goes through handleNotificationPayload to a TimedNotificationHandler, and
 * socketClient, heartbeatHandler and heartbeatRunnable are the state these callbacks share.
 */
package com.zalvinix.app.services;

import websocket.SocketClient;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.notifications.models.NotificationDataModel;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;

import app.chat3.ChatConversationsFragment;
import app.chat3.ChatMessagesFragment;

import app.common.JsonParser;

import events.MessageFailureEvent;
import events.ReconnectEvent;
import app.events.SocketEventMessage;

import app.util3.AppUtils;

import models.CookieEntry;

import app.network3.ApiRequest;

import app.notifications2.TimedNotificationHandler;

import app.notifications.NotificationHelper;

import app.network.socket.SocketEventListener;

import app.util2.AppConstants;
import app.util2.LogHelper;

import okio.ByteString;

public class WebSocketService extends Service {
    public String logTag = AppConstants.webSocketLogKey;
    /**
     * Null until connect first builds a client, and replaced by each later rebuild in connect;
     * read by sendMessage, the heartbeat and disconnect.
     */
    public SocketClient socketClient;
    public EventBus eventBus;
    /**
     * Non-null only while a heartbeat loop is scheduled; startHeartbeat uses it to avoid starting
     * a second loop, and stopHeartbeat resets it to null.
     */
    public Handler heartbeatHandler;
    public Runnable heartbeatRunnable;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only started, so callers get no IBinder.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        eventBus = EventBus.getDefault();
        // The receiver is registered before the first connect so later network changes can reopen
        // or close the socket; being a LocalBroadcastManager receiver, it only gets in-process
        // broadcasts with the action networkStateChanged.
        LocalBroadcastManager.getInstance(WebSocketService.this).registerReceiver(networkReceiver, new IntentFilter("networkStateChanged"));
        connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(WebSocketService.this).unregisterReceiver(networkReceiver);
        disconnect();
    }

    /** Extracts required fields from the notification data response and shows a notification */
    public final void handleNotificationPayload(String response) {
        LogHelper.logVerbose("socket",response);
        try {
            JsonParser jsonHelper = new JsonParser();
            JSONObject jsonObject = jsonHelper.parse(response);
            // Nothing is shown unless the reply's success flag is true.
            boolean success = jsonHelper.getBoolean(jsonObject, "success");
            if (success) {
                jsonObject = jsonHelper.getObject(jsonObject, "notificationData");

                NotificationDataModel notificationData = new NotificationDataModel();
                notificationData.setMessage(jsonHelper.getString(jsonObject, "message"));
                notificationData.setTitle(jsonHelper.getString(jsonObject, "title"));
                // The server's fragment field is stored as the notification summary.
                notificationData.setSummary(jsonHelper.getString(jsonObject, "fragment"));
                notificationData.setId(jsonHelper.getInt(jsonObject, "notificationId"));

                JSONObject extrasJson = jsonHelper.getObject(jsonObject, "extras");
                // Extras are converted only when the object has at least one key, so an empty
                // extras object leaves the model's extras unset.
                if(extrasJson.length()>0){

                    // Convert extras JSON into a Bundle
                    Bundle extras = new AppUtils().jsonToBundle(extrasJson);

                    notificationData.setExtras(extras);
                    // Generate notification extras model from bundle
                    notificationData.setExtrasModel(new NotificationHelper(this).extrasFromBundle(extras));
                }

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                TimedNotificationHandler timedNotificationHandler = new TimedNotificationHandler(this, notificationData, notificationManager);
                timedNotificationHandler.showTimedNotification();
            }
        } catch (NullPointerException | IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException | ClassCastException ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as false, so an intent without it closes the socket.
            final boolean state = intent.getBooleanExtra("networkStateChanged", false);
            if (!state) {
                disconnect();
            } else {
                connect();
            }
        }
    };

    public void sendMessage(String message) {
        // connect must have created socketClient first; the heartbeat only calls this after
        // checking that it is non-null.
        socketClient.send(message);
    }

    /** Logs exceptions while fetching conversation data */
    public static void logConversationError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    /** Requests chat message data for a certain conversation and shows it as a notification */
    public final void fetchConversationMessage(int conversationId, String messageId) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            // Example: conversationId 42 is sent as the string "42", and messageId goes unchanged
            // under the key message.
            params.put("chat_conversation_id", Integer.toString(conversationId));
            params.put("message", messageId);

            String api = MyApp.getInstance().getResources().getString(R.string.chat_notification_data_from_conversation);
            // The response lambda hands the body to handleNotificationPayload; errors are only
            // logged.
            final ApiRequest request = new ApiRequest(Request.Method.POST, api, params,
                    response -> handleNotificationPayload(response),
                    error -> logConversationError(error));

            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException | IllegalStateException | ClassCastException ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    /** Logs exceptions while fetching internship data */
    public static void logInternshipError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    /** Requests chat message data for a certain internship and shows it as a notification */
    public final void fetchInternshipMessage(int internshipId) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("internship_id", Integer.toString(internshipId));

            String api = MyApp.getInstance().getResources().getString(R.string.chat_notification_data_from_internship);
            // Same flow as fetchConversationMessage, but keyed by internship_id alone.
            final ApiRequest request = new ApiRequest(Request.Method.POST, api, params,
                    response -> handleNotificationPayload(response), error -> logInternshipError(error));

            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException | IllegalStateException | ClassCastException ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    // Handle incoming messages
    public final void handleIncomingMessage(String message) {
        // Does nothing unless MainActivity holds an activity, since the routing depends on which
        // fragment is in its container.
        if (MainActivity.getActivity() != null) {
            Fragment fragment = MainActivity.getNavigator().getContainerFragment(MainActivity.getActivity().getSupportFragmentManager());
            // While a ChatConversationsFragment is in the container, or no fragment is, no
            // notification data is fetched.
            if (fragment != null && !(fragment instanceof ChatConversationsFragment)) {
                JsonParser jsonParser = new JsonParser();
                JSONObject jsonObject = jsonParser.parse(message);
                String type = jsonParser.getString(jsonObject, "type");
                if (type.equalsIgnoreCase("message")) {
                    JSONObject data = jsonParser.getObject(jsonObject, "data");
                    int conversationId = jsonParser.getInt(data, "conversation_id");
                    // A message whose conversation_id equals AppConstants.pendingCount is skipped
                    // while a ChatMessagesFragment is showing, so no notification is raised for
                    // it.
                    if (fragment instanceof ChatMessagesFragment && conversationId == AppConstants.pendingCount) {
                        return;
                    }
                    JSONObject messageJson = jsonParser.getObject(data, "message");
                    String messageId = jsonParser.getString(messageJson, "message");
                    // The message id is read from data.message.message and sent back to the server
                    // to fetch the notification body.
                    fetchConversationMessage(conversationId, messageId);
                } else if (type.equalsIgnoreCase("message_bulk")) {
                    JSONObject data = jsonParser.getObject(jsonObject, "data");
                    int internshipId = jsonParser.getInt(data, "internship_id");
                    // Bulk messages are skipped the same way when internship_id equals
                    // AppConstants.retryAttempt.
                    if (fragment instanceof ChatMessagesFragment && internshipId == AppConstants.retryAttempt) {
                        return;
                    }
                    fetchInternshipMessage(internshipId);
                }
            }

            // Runs whatever the fragment check above decided: a message or message_bulk event
            // moves AppConstants.pendingMessage from "toast" to "fragment", and any other value is
            // left unchanged.
            if (!AppConstants.pendingMessage.equalsIgnoreCase("fragment")) {
                JsonParser jsonParser = new JsonParser();
                JSONObject jsonObject = jsonParser.parse(message);
                String type = jsonParser.getString(jsonObject, "type");
                if (type.equalsIgnoreCase("message") || type.equalsIgnoreCase("message_bulk")) {
                    if (AppConstants.pendingMessage.equalsIgnoreCase("toast")) {
                        AppConstants.pendingMessage = "fragment";
                    }
                }
            }
        }
    }

    // Starts heartbeat calls
    public void startHeartbeat() {
        try {
            // The null check keeps repeated onOpen calls from starting parallel loops; after
            // stopHeartbeat nulls the handler, the next onOpen builds a new one.
            if (heartbeatHandler == null) {
                // The no-argument Handler binds to the calling thread's Looper; without one the
                // constructor throws and the outer catch logs it.
                heartbeatHandler = new Handler();
                heartbeatRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // A presence ping is sent only when getState() returns 1 and
                        // MainActivity's fragment manager can be read; otherwise this tick sends
                        // nothing but the loop continues.
                        if (socketClient != null && socketClient.getState() == 1) {
                            JSONObject jsonObject = new JSONObject();
                            FragmentManager fm = null;
                            try {
                                fm = MainActivity.getActivity().getSupportFragmentManager();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (fm != null) {
                                try {
                                    jsonObject.put("type", "update_online_presence");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                LogHelper.logVerbose(AppConstants.webSocketLogKey, "Message sent - " + jsonObject.toString());
                                sendMessage(jsonObject.toString());
                            }
                        }
                        // The runnable reposts itself after AppConstants.reconnectIntervalMs, so
                        // pings repeat at that interval until stopHeartbeat removes the callback.
                        heartbeatHandler.postDelayed(this, AppConstants.reconnectIntervalMs);
                    }
                };
                // The first tick runs at once on the calling thread rather than after a delay.
                heartbeatRunnable.run();
            }
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    // Formatting required cookies into {@link BasicNameValuePair}
    public final List<BasicNameValuePair> buildCookieHeaders() {
        List<BasicNameValuePair> headers = new ArrayList<>();
        StringBuilder strCookie = new StringBuilder();
        CookieRepository cookieRepository = new CookieRepository(this);
        List<CookieEntry> cookies = cookieRepository.getCookies();
        // Every stored cookie is read, but only those named "l" (case-insensitive) reach the
        // header.
        for (CookieEntry cookie : cookies) {

            String cookieKey = cookie.getName();
            String cookieValue;
            try {
                // Values are URL-decoded; if UTF-8 were unsupported, only %2F would be turned back
                // into a slash.
                cookieValue = URLDecoder.decode(cookie.getValue(), "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                cookieValue = cookie.getValue().replace("%2F", "/");
            }

            if (cookieKey.equalsIgnoreCase("l")) {
                if (strCookie.length() == 0) {
                    strCookie = new StringBuilder(cookieKey + "=" + cookieValue);
                } else {
                    strCookie.append("; ").append(cookieKey).append("=").append(cookieValue);
                }
                // Each l value is also sent as lc. Example: one cookie l=a%2Fb gives the header
                // "l=a/b; lc=a/b", and a second l cookie appends "; l=...; lc=...".
                strCookie.append("; lc=").append(cookieValue);
            }
        }

        // With no l cookie the list stays empty and no Cookie header is sent.
        if (strCookie.length() > 0) {
            headers.add(new BasicNameValuePair("Cookie", strCookie.toString()));
        }
        return headers;
    }

    // Initializing connection through websockets
    public final void connect() {
        boolean connect = false;
        // A new client is built only when a login cookie exists and there is no client or
        // getState() returns -1; an existing client in any other state is kept.
        if (MyApp.getInstance().hasLoginCookie()) {
            if (socketClient == null || socketClient.getState() == -1) {
                connect = true;
            }
        }

        if (!connect) {
            // Without a login cookie any open socket is closed; with a cookie and a kept client
            // nothing changes.
            if (!MyApp.getInstance().hasLoginCookie()) {
                disconnect();
            }
            return;
        }

        // OkHttp retries on connection failure, and setReconnect(true) asks SocketClient to
        // reconnect as well.
        OkHttpClient clients = new OkHttpClient().newBuilder().retryOnConnectionFailure(true).build();
        List<BasicNameValuePair> headers = buildCookieHeaders();

        // Cookie headers are read from the repository at each connect, so a changed login cookie
        // only takes effect when a new client is built.
        socketClient = new SocketClient.Builder(this)
                .setUrl(AppConstants.chatSocketUrl)
                .setReconnect(true)
                .setClient(clients)
                .setHeaders(headers)
                .build();

        socketClient.setListener(new SocketEventListener() {
            @Override
            public void onOpen(Response response) {
                super.onOpen(response);
                // Subscribers learn of the (re)connection before the heartbeat starts.
                eventBus.post(new ReconnectEvent(true));
                startHeartbeat();
                LogHelper.logVerbose(logTag, String.format("Got response! %s", response));
            }

            @Override
            public void onCancel() {
                super.onCancel();
                LogHelper.logVerbose(logTag, "Reconnecting");
            }

            @Override
            public void onFailure(Throwable throwable, Response response) {
                super.onFailure(throwable, response);
                // A failure notifies subscribers and stops the heartbeat; the next onOpen restarts
                // it.
                eventBus.post(new MessageFailureEvent(true));
                stopHeartbeat();
                LogHelper.logDebug(logTag, "Error!" + throwable.getMessage());
            }

            @Override
            public void onClosing(int code, String reason) {
                super.onClosing(code, reason);
                LogHelper.logVerbose(logTag, String.format("Disconnected! Code: %d Reason: %s", code, reason));
            }

            @Override
            public void onClosed(int code, String reason) {
                super.onClosed(code, reason);
                stopHeartbeat();
                LogHelper.logVerbose(logTag, String.format("Disconnected! Code: %d Reason: %s", code, reason));
            }

            @Override
            public void onTextMessage(String message) {
                super.onTextMessage(message);
                // Every text frame is posted on the EventBus first, then checked for chat
                // notifications.
                eventBus.post(new SocketEventMessage(message));
                handleIncomingMessage(message);
                LogHelper.logVerbose(logTag, String.format("Got string message! %s", message));
            }

            @Override
            public void onBinaryMessage(ByteString payload) {
                super.onBinaryMessage(payload);
                LogHelper.logVerbose(logTag, String.format("Got binary message! %s", payload));
            }
        });
        socketClient.open();
    }

    // Closes the socket connection
    public final void disconnect() {
        try {
            // If no client was ever built, the NullPointerException from close is caught and
            // logged, so calling this before connect has no effect.
            socketClient.close();
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    // Stop and remove handler used for heartbeat pings
    public void stopHeartbeat() {
        if (heartbeatHandler != null) {
            // removeCallbacks cancels the pending reposted tick, and nulling the handler lets
            // startHeartbeat create a fresh loop.
            heartbeatHandler.removeCallbacks(heartbeatRunnable);
            heartbeatHandler = null;
        }
    }
}
