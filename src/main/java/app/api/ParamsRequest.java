package app.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * params map in; Callback receives either a BaseResponse or VolleyError.
 */
public interface ParamsRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }
}
