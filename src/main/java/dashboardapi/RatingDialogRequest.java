package dashboardapi;

import com.zalvinix.app.response.dashboard.GetRatingDialogResponse;

import java.util.Map;

import app.http.ApiError;

public interface RatingDialogRequest {
    /**
     * Parameters are passed as a string map. The result is GetRatingDialogResponse or ApiError.
     */
    void requestRatingDialog(Map<String, String> params, RatingDialogCallback callback);

    interface RatingDialogCallback {
        void onError(ApiError error);

        void onSuccess(GetRatingDialogResponse response);
    }
}
