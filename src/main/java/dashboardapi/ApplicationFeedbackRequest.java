package dashboardapi;

import com.zalvinix.app.response.applicationFeedback.ApplicationFeedbackResponse;

import java.util.Map;

import app.http.ApiError;

/**
 * Requests application feedback with string parameters. The outcome arrives via onSuccess or
 * onError.
 */
public interface ApplicationFeedbackRequest {
    void requestFeedback(Map<String, String> params, ApplicationFeedbackCallback callback);

    interface ApplicationFeedbackCallback {
        void onError(ApiError error);

        void onSuccess(ApplicationFeedbackResponse response);
    }
}
