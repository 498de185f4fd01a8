package app.experience4;

import com.zalvinix.app.response.workAndOtherExperienceDetails.GetDeleteOtherExperienceResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Handles deleting other experience entries.
 */
public interface DeleteOtherExperienceSender {

    /**
     * Sends delete request and notifies result.
     */
    void sendDelete(Map<String, String> params, DeleteOtherExperienceCallback listener);

    /**
     * Callback interface for delete operation.
     */
    interface DeleteOtherExperienceCallback {
        /**
         * Receives the parsed delete response for an other-experience entry; failures arrive
         * through onError instead.
         */
        void onSuccess(GetDeleteOtherExperienceResponse response);
        void onError(VolleyError error);
    }
}
