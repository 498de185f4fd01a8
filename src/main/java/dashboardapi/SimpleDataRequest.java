package dashboardapi;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Sends a string parameter map. The result arrives as a BaseResponse or an VolleyError.
 */
public interface SimpleDataRequest {
    void request(Map<String, String> params, SimpleDataCallback callback);

    interface SimpleDataCallback {
        void onError(VolleyError error);

        void onSuccess(BaseResponse response);
    }
}
