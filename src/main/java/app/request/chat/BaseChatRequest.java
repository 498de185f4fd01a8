package app.request.chat;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Sends params to url. The callback receives a BaseResponse on success or a VolleyError on failure.
 */
public interface BaseChatRequest {
    void send(final Map<String, String> params, final String url, final BaseChatCallback messageEventCallback);

    interface BaseChatCallback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }

}
