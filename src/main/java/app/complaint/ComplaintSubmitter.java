package app.complaint;

import com.zalvinix.app.response.quaroNia.QuaroNiaResponse;

import java.util.Map;

import http.ApiError;

/**
 * Submits complaint form fields and reports the parsed response or an ApiError.
 */
public interface ComplaintSubmitter {
    interface ComplaintSubmitterCallback{
        void onSuccess(QuaroNiaResponse response);
        void onError(ApiError error);
    }

    void submitComplaint(Map<String, String> params, ComplaintSubmitterCallback callback);
}
