package app.experience4;

import com.zalvinix.app.response.workAndOtherExperienceDetails.GetDeleteExperienceResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Handles deleting work experience entries.
 */
public interface DeleteExperienceSender {

    /**
     * Sends delete request and notifies when done.
     */
    void sendDelete(Map<String, String> params, DeleteExperienceCallback listener);

    /**
     * Callback for delete operation.
     */
    interface DeleteExperienceCallback {
        /**
         * Receives the parsed delete response; failures arrive separately through onError with the
         * error object.
         */
        void onSuccess(GetDeleteExperienceResponse response);
        void onError(VolleyError error);
    }
}
