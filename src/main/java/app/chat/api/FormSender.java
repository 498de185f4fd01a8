package app.chat.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Handles form submission.
 */
public interface FormSender {

    /**
     * Submit form and receive callback when done.
     */
    void sendForm(Map<String, String> params, FormSubmitCallback callback);

    /**
     * Callback interface for form submission result.
     */
    interface FormSubmitCallback {
        /**
         * Receives the parsed response when the request completes; failures go to onError instead.
         */
        void onSuccess(BaseResponse result);
        void onError(VolleyError error);
    }
}
