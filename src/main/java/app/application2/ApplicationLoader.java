package app.application2;

import com.zalvinix.app.response.application.ApplicationResponse;

import com.android.volley.VolleyError;

/**
 * Loads application data for a URL query and reports through a callback.
 */
public interface ApplicationLoader {
    /**
     * Fetches application data
     *
     *
     * @param query            url query string
     */
    void load(String query, ApplicationCallback callback);

    /**
     * A callback for fetching the application data
     */
    interface ApplicationCallback {
        /**
         * Receives the parsed application data on success.
         */
        void onSuccess(final ApplicationResponse response);

        /**
         * @param error the error raised
         */
        void onError(final VolleyError error);
    }
}
