/*
 * Declares saving preferences from a params map, with no url argument, and reports the outcome
 * through SubmitPreferencesCallback as a SubmitPreferencesResponse or a VolleyError.
 */
package app.preferences;

import com.zalvinix.app.response.preferences.SubmitPreferencesResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * To save preferences
 */
public interface SubmitPreferencesService {

    void submitPreferences(Map<String, String> params, SubmitPreferencesCallback callback);

    interface SubmitPreferencesCallback {
        void onSuccess(SubmitPreferencesResponse response);

        void onError(VolleyError error);
    }

}
