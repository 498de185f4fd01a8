/*
 * Declares how an employer email unlock is requested with string parameters; the callback gets an
 * UnlockEmployerEmailResponse or a VolleyError.
 */
package dashboardapi;

import com.zalvinix.app.response.dashboard.UnlockEmployerEmailResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface UnlockEmployerEmailRequest {
    void requestUnlockEmail(Map<String, String> params, UnlockEmployerEmailCallback callback);

    interface UnlockEmployerEmailCallback {
        void onError(VolleyError error);

        void onSuccess(UnlockEmployerEmailResponse response);
    }
}
