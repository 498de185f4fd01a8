/*
 * Sends a params map to a caller-given url; Callback receives a BaseResponse on success or a
 * VolleyError on failure.
 */
package app.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface SignedRequest {
    void loadWithUrl(String url, Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }
}
