package dashboardapi;

import com.zalvinix.app.response.dashboard.GetRatingDialogResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface RatingDialogRequest {
    /**
     * Parameters are passed as a string map. The result is GetRatingDialogResponse or VolleyError.
     */
    void requestRatingDialog(Map<String, String> params, RatingDialogCallback callback);

    interface RatingDialogCallback {
        void onError(VolleyError error);

        void onSuccess(GetRatingDialogResponse response);
    }
}
