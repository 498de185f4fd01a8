package app.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Callback is told of success with BaseResponse, failure with VolleyError.
 */
public interface ActionRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }
}
