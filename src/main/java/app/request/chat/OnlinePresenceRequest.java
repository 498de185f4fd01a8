/*
 * Declares a send call taking form params and a url; its callback gets an OnlinePresenceResponse
 * on success or a VolleyError on failure.
 */
package app.request.chat;

import com.zalvinix.app.response.chatConversations.OnlinePresenceResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface OnlinePresenceRequest {
    void send(final Map<String, String> params, final String url, final OnlinePresenceCallback messageEventCallback);

    interface OnlinePresenceCallback {
        void onSuccess(OnlinePresenceResponse response);

        void onError(VolleyError error);
    }

}
