/*
 * Contract for saving personal details to a caller-given URL with a string map body; the callback
 * receives a SavePersonalDetailsResponse on success or a VolleyError on failure.
 */
package app.personaldetails;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.personalDetails.SavePersonalDetailsResponse;

import java.util.Map;

public interface SavePersonalDetailsLoader {

    void savePersonalDetails(String url, Map<String, String> body, SavePersonalDetailsLoader.SavePersonalDetailsCallback callback);

    interface SavePersonalDetailsCallback {
        void onSuccess(SavePersonalDetailsResponse response);
        void onError(VolleyError error);
    }
}
