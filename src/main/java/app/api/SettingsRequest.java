package app.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import q3.t_2;

/**
 * Takes request params; Callback receives a BaseResponse or a t_2 error.
 */
public interface SettingsRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(t_2 error);
    }
}
