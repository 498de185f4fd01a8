/*
 * Declares how rating dialog data is submitted as string parameters; the callback gets a
 * GetRatingDialogResponse or a VolleyError.
 */
package dashboardapi;

import com.zalvinix.app.response.dashboard.GetRatingDialogResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface RatingDialogSubmitRequest {
    void submitRatingDialog(Map<String, String> params, RatingDialogSubmitCallback callback);

    interface RatingDialogSubmitCallback {
        void onError(VolleyError error);

        void onSuccess(GetRatingDialogResponse response);
    }
}
