/*
 * Declares a send call taking form params and a url; its callback gets a MessageEventResponse on
 * success or a VolleyError on failure.
 */
package app.request.chat;

import com.zalvinix.app.response.chatConversations.MessageEventResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface MessageEventRequest {
    void send(final Map<String, String> params, final String url, final MessageEventCallback messageEventCallback);

    interface MessageEventCallback {
        void onSuccess(MessageEventResponse response);

        void onError(VolleyError error);
    }

}
