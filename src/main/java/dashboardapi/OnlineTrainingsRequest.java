package dashboardapi;

import com.zalvinix.app.response.dashboard.GetOnlineTrainingsDataResponse;

import java.util.Map;

import app.http.ApiError;

/**
 * Requests online trainings with string parameters. The outcome arrives as success data or an
 * ApiError.
 */
public interface OnlineTrainingsRequest {
    void requestOnlineTrainings(Map<String, String> params, OnlineTrainingsCallback callback);

    interface OnlineTrainingsCallback {
        void onError(ApiError error);

        void onSuccess(GetOnlineTrainingsDataResponse response);
    }
}
