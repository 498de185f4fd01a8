package app.forgotpassword2;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.forgotPassword.ForgotPasswordResponse;

import java.util.Map;

/**
 * Sends the forgot-password form (email, reCAPTCHA token, action); the parsed answer or the error
 * comes back through ForgotPasswordCallback.
 */
public interface ForgotPasswordApi {
    interface ForgotPasswordCallback {
        void onSuccess(ForgotPasswordResponse response);

        void onError(VolleyError error);
    }

    void submitForgotPassword(Map<String, String> params, ForgotPasswordCallback callback);
}
