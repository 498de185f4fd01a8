/*
 * Declares a fetch of recommended preferences from a url with request params. The outcome is
 * reported through RecommendedPreferencesCallback, with a GetRecommendedPreferencesResponse on
 * success or a VolleyError on failure.
 */
package app.preferences;

import com.zalvinix.app.response.preferences.GetRecommendedPreferencesResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * The service to get recommended preferences
 */
public interface RecommendedPreferencesService {

    void fetchRecommendedPreferences(
            String url,
            Map<String, String> params,
            RecommendedPreferencesCallback callback);

    interface RecommendedPreferencesCallback {
        void onSuccess(GetRecommendedPreferencesResponse response);

        void onError(VolleyError error);
    }

}
