/*
 * Declares an asynchronous load, taking no inputs, for the initial password-update data; the
 * callback receives either the parsed response or a Volley error.
 */
package app.account.password;

import com.zalvinix.app.response.updatePassword.UpdatePasswordInitialResponse;

import com.android.volley.VolleyError;

public interface PasswordInitialContract {

    interface PasswordInitialCallback {
        void deliverResponse(UpdatePasswordInitialResponse response);
        void notifyError(VolleyError error);
    }

    void load(PasswordInitialCallback callback);
}
