package app.api;

import com.zalvinix.app.response.resume.GetIsEmailVerifiedResponse;

import q3.t_2;

/**
 * Takes only the callback; the result is GetIsEmailVerifiedResponse or t_2.
 */
public interface EmailVerifiedLoader {
    void loadEmailVerified(Callback callback);

    interface Callback {
        void onSuccess(GetIsEmailVerifiedResponse response);

        void onError(t_2 error);
    }
}
