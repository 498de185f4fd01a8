package app.experience6;

import com.zalvinix.app.response.otherExperienceTrainingDetails.GetAddOrUpdateExperienceTrainingsResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Adds or updates experience and training entries by sending params to the given URL query.
 */
public interface ExperienceTrainingUpdater {

    /**
     * Adds or updates experience and training details
     *
     *
     * @param callback callback to call when the request completes
     */
    void update(String actionPoint, Map<String, String> params, ExperienceUpdateCallback callback);

    /**
     * A callback for adding or updating experience and training details
     */
    interface ExperienceUpdateCallback {
        /**
         * Receives the server's reply after an add or update.
         */
        void onSuccess(final GetAddOrUpdateExperienceTrainingsResponse response);

        /**
         * @param error the error raised
         */
        void onError(final VolleyError error);
    }
}
