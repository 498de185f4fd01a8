/*
 * Declares an asynchronous details request built from a URL and parameters, whose parsed response
 * or VolleyError is passed to the callback.
 */
package app.por.api;

import com.zalvinix.app.response.otherExperiencesPoRDetails.GetPorDetailsResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface PorDetailsService {
    void requestPorDetails(String url, Map<String, String> params, PorDetailsCallback callback);

    interface PorDetailsCallback {
        void onSuccess(GetPorDetailsResponse response);
        void onError(VolleyError error);
    }
}
