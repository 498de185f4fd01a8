/*
 * Contract for fetching one applied application by id, reporting either a parsed response or a
 * VolleyError.
 */
package wellano;

import com.zalvinix.app.response.viewWellaNo.WellaNoResponse;

import com.android.volley.VolleyError;

public interface AppliedApplicationFetcher {

    void fetch(String applicationId, AppliedApplicationCallback callback);

    interface AppliedApplicationCallback {

        void onSuccess(WellaNoResponse response);

        void onError(VolleyError error);
    }
}
