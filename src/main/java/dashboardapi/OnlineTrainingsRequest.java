package dashboardapi;

import com.zalvinix.app.response.dashboard.GetOnlineTrainingsDataResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Requests online trainings with string parameters. The outcome arrives as success data or an
 * VolleyError.
 */
public interface OnlineTrainingsRequest {
    void requestOnlineTrainings(Map<String, String> params, OnlineTrainingsCallback callback);

    interface OnlineTrainingsCallback {
        void onError(VolleyError error);

        void onSuccess(GetOnlineTrainingsDataResponse response);
    }
}
