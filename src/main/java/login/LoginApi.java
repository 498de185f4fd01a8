/*
 * Declares a login call that takes request parameters and reports back through LoginCallback with
 * a LoginRequestResponse or a VolleyError.
 */
package login;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.login.LoginRequestResponse;

import java.util.Map;

public interface LoginApi {
    interface LoginCallback {
        void onSuccess(LoginRequestResponse response);

        void onError(VolleyError error);
    }

    void login(Map<String, String> params, LoginCallback callback);
}
