package app.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Callback receives a BaseResponse on success or a VolleyError error.
 */
public interface ProfileRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }
}
