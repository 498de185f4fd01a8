package app.application2;

import com.zalvinix.app.response.application.ApplicationSubmitResponse;

import java.io.File;
import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Sends an application as files plus string params to the given URL query.
 */
public interface ApplicationSubmitter {
    /**
     * Submits an application
     *  @param actionPoint The url query
     * @param files The files to be sent
     * @param params The params to be sent
     * @param callback callback to call when the request completes
     */
    void submit(String actionPoint, Map<String, File> files, Map<String, String> params, ApplicationSubmitCallback callback);

    /**
     * A callback for submitting an application
     */
    interface ApplicationSubmitCallback {
        /**
         * Receives the server's reply to a submitted application.
         */
        void onSuccess(final ApplicationSubmitResponse response);

        /**
         * @param error the error raised
         */
        void onError(final VolleyError error);
    }
}
