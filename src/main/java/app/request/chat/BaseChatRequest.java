package app.request.chat;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import q3.t_2;

/**
 * Sends params to url. The callback receives a BaseResponse on success or a t_2 on failure.
 */
public interface BaseChatRequest {
    void send(final Map<String, String> params, final String url, final BaseChatCallback messageEventCallback);

    interface BaseChatCallback {
        void onSuccess(BaseResponse response);

        void onError(t_2 error);
    }

}
