/*
 * Declares how application feedback is requested with string parameters; the callback receives
 * either an ApplicationFeedbackResponse or a VolleyError.
 */
package dashboardapi;

import com.zalvinix.app.response.applicationFeedback.ApplicationFeedbackResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface ApplicationFeedbackRequest {
    void requestFeedback(Map<String, String> params, ApplicationFeedbackCallback callback);

    interface ApplicationFeedbackCallback {
        void onError(VolleyError error);

        void onSuccess(ApplicationFeedbackResponse response);
    }
}
