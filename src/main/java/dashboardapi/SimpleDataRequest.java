package dashboardapi;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import app.http.ApiError;

/**
 * Sends a string parameter map. The result arrives as a BaseResponse or an ApiError.
 */
public interface SimpleDataRequest {
    void request(Map<String, String> params, SimpleDataCallback callback);

    interface SimpleDataCallback {
        void onError(ApiError error);

        void onSuccess(BaseResponse response);
    }
}
