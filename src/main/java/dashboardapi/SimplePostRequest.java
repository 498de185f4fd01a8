/*
 * Declares a POST to a caller-given URL with string parameters, reporting a BaseResponse or a
 * VolleyError to the callback.
 */
package dashboardapi;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface SimplePostRequest {
    void postRequest(String url, Map<String, String> params, SimplePostCallback callback);

    interface SimplePostCallback {
        void onError(VolleyError error);

        void onSuccess(BaseResponse response);
    }
}
