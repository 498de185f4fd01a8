package app.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import q3.t_2;

/**
 * Callback receives a BaseResponse on success or a t_2 error.
 */
public interface ProfileRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(t_2 error);
    }
}
