package app.api;

import com.zalvinix.app.response.resume.GetIsEmailVerifiedResponse;

import com.android.volley.VolleyError;

/**
 * Takes only the callback; the result is GetIsEmailVerifiedResponse or VolleyError.
 */
public interface EmailVerifiedLoader {
    void loadEmailVerified(Callback callback);

    interface Callback {
        void onSuccess(GetIsEmailVerifiedResponse response);

        void onError(VolleyError error);
    }
}
