package app.experience6;

import com.zalvinix.app.response.otherExperienceTrainingDetails.GetExperienceTrainingDetailsAutocompleteResponse;

import com.android.volley.VolleyError;

/**
 * Loads autocomplete data for the experience and training form. No query is passed in.
 */
public interface ExperienceAutocompleteLoader {

    /**
     * Loads the experience training autocomplete details
     *
     *
     * @param callback callback to call when the autocomplete details are fetched
     */
    void load(ExperienceAutocompleteCallback callback);

    /**
     * A callback for fetching experience and training autocomplete details
     */
    interface ExperienceAutocompleteCallback {
        /**
         * Receives the parsed autocomplete data on success.
         */
        void onSuccess(final GetExperienceTrainingDetailsAutocompleteResponse response);

        /**
         * @param error the error raised
         */
        void onError(final VolleyError error);
    }
}
