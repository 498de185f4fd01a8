package app.request.chat;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.chatConversations.ChatConversationsResponse;
import com.zalvinix.app.response.chatConversations.MessageEventResponse;
import com.zalvinix.app.response.chatConversations.OnlinePresenceResponse;

import java.util.Map;

import app.network3.ApiRequest;
import executor.MainThreadExecutor;
import executor.RequestManager;

/**
 * The chat list's requests (ChatConversationsPresenter): each is a POST of params to the given
 * path, whose JSON answer is parsed into the callback's response type. The request is queued from
 * the request manager's thread; parsing and callbacks run on the main thread. A body that does not
 * parse is reported through onError.
 */
public class ChatRequester implements ChatConversationsRequest, OnlinePresenceRequest, MessageEventRequest, BaseChatRequest {
    public final RequestManager requestManager;
    public final MainThreadExecutor mainThreadExecutor;
    public final RequestQueue requestQueue;

    public ChatRequester(RequestManager requestManager, MainThreadExecutor mainThreadExecutor, RequestQueue requestQueue) {
        this.requestManager = requestManager;
        this.mainThreadExecutor = mainThreadExecutor;
        this.requestQueue = requestQueue;
    }

    private interface Delivery<T> {
        void success(T response);

        void error(VolleyError error);
    }

    private <T> void post(Map<String, String> params, String url, Class<T> type, Delivery<T> delivery) {
        requestManager.execute(() -> requestQueue.add(new ApiRequest(Request.Method.POST, url, params,
                body -> {
                    T response;
                    try {
                        response = LoganSquare.parse(body, type);
                    } catch (Exception e) {
                        delivery.error(new VolleyError(e));
                        return;
                    }
                    delivery.success(response);
                },
                error -> mainThreadExecutor.execute(() -> delivery.error(error)))));
    }

    @Override
    public void send(Map<String, String> params, String url, ChatConversationsCallback callback) {
        post(params, url, ChatConversationsResponse.class, new Delivery<ChatConversationsResponse>() {
            public void success(ChatConversationsResponse response) { callback.onSuccess(response); }

            public void error(VolleyError error) { callback.onError(error); }
        });
    }

    @Override
    public void send(Map<String, String> params, String url, OnlinePresenceCallback callback) {
        post(params, url, OnlinePresenceResponse.class, new Delivery<OnlinePresenceResponse>() {
            public void success(OnlinePresenceResponse response) { callback.onSuccess(response); }

            public void error(VolleyError error) { callback.onError(error); }
        });
    }

    @Override
    public void send(Map<String, String> params, String url, MessageEventCallback callback) {
        post(params, url, MessageEventResponse.class, new Delivery<MessageEventResponse>() {
            public void success(MessageEventResponse response) { callback.onSuccess(response); }

            public void error(VolleyError error) { callback.onError(error); }
        });
    }

    @Override
    public void send(Map<String, String> params, String url, BaseChatCallback callback) {
        post(params, url, BaseResponse.class, new Delivery<BaseResponse>() {
            public void success(BaseResponse response) { callback.onSuccess(response); }

            public void error(VolleyError error) { callback.onError(error); }
        });
    }
}
