package registration;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.registration.RegistrationRequestResponse;

import java.util.Map;

/**
 * Sends a registration form to a url; the parsed answer or the error comes back through
 * RegistrationCallback.
 */
public interface RegistrationApi {
    interface RegistrationCallback {
        void onSuccess(RegistrationRequestResponse response);

        void onFailure(VolleyError error);
    }

    void register(Map<String, String> params, String url, RegistrationCallback callback);
}
