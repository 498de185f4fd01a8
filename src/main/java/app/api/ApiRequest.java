package app.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Sends params; Callback receives a BaseResponse or a VolleyError.
 */
public interface ApiRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }
}
