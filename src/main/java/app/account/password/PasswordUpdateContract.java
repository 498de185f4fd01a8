/*
 * Declares an asynchronous password update that takes a map of string request parameters; the
 * callback receives either the parsed update response or a Volley error.
 */
package app.account.password;

import com.zalvinix.app.response.updatePassword.UpdatePasswordResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface PasswordUpdateContract {

    interface PasswordUpdateCallback {
        void deliverResponse(UpdatePasswordResponse response);
        void notifyError(VolleyError error);
    }

    void load(Map<String, String> params, PasswordUpdateCallback callback);
}
