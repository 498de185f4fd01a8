/*
 * Declares an asynchronous skip-application request that takes string parameters and reports a
 * SkipApplicationResponse or a VolleyError through a callback.
 */
package app.skip.apply;

import com.zalvinix.app.response.selneLor.SkipApplicationResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface SkipApplicationFetcher {
    interface SkipApplicationCallback {
        void onSuccess(SkipApplicationResponse response);
        void onError(VolleyError error);
    }

    void fetchSkipApplication(Map<String, String> params, SkipApplicationCallback callback);
}
