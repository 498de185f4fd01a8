package app.experience4;

import com.zalvinix.app.response.workAndOtherExperienceDetails.GetWorkExperienceResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Handles work experience data fetching.
 */
public interface WorkExperienceSender {

    /**
     * Sends request to fetch work experience data.
     */
    void sendFetch(Map<String, String> params, WorkExperienceCallback listener);

    /**
     * Callback interface for async result.
     */
    interface WorkExperienceCallback {
        /**
         * Receives the fetched work experience response; failures arrive separately through
         * onError with the error.
         */
        void onSuccess(GetWorkExperienceResponse response);
        void onError(VolleyError error);
    }
}
