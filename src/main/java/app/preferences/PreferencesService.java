/*
 * Declares a fetch of preferences from a url that reports through PreferencesCallback, with
 * onSuccess receiving a GetPreferencesResponse or onError receiving a VolleyError.
 */
package app.preferences;

import com.zalvinix.app.response.preferences.GetPreferencesResponse;

import com.android.volley.VolleyError;

/**
 * The service to get preferences
 */
public interface PreferencesService {

    void fetchPreferences(String url, PreferencesCallback callback);

    interface PreferencesCallback {
        void onSuccess(GetPreferencesResponse response);

        void onError(VolleyError error);
    }

}
