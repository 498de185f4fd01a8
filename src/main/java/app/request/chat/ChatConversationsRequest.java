/*
 * Declares a send call taking form params, a url and a callback; the callback gets a
 * ChatConversationsResponse on success or a VolleyError on failure.
 */
package app.request.chat;

import com.zalvinix.app.response.chatConversations.ChatConversationsResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface ChatConversationsRequest {
    void send(final Map<String, String> params, final String url, final ChatConversationsCallback messageEventCallback);

    interface ChatConversationsCallback {
        void onSuccess(ChatConversationsResponse response);

        void onError(VolleyError error);
    }

}
