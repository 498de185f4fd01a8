package app.jalrira;

import com.zalvinix.app.response.collegeDetail.SaveJalriRaResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Saves college details and reports the outcome to a callback.
 */
public interface CollegeDetailsService {

    /**
     * Saves the college details and notifies the callback of the outcome.
     *
     * @param url      The url that we need to hit for saving college detail.
     * @param params   The params for the api request.
     * @param callback To be notified regarding the outcome of the request.
     */
    void saveCollegeDetails(String url, Map<String, String> params, CollegeDetailsCallback callback);

    /**
     * Outcome of saveCollegeDetails: onSuccess gets the parsed save response, and onError gets the
     * request error.
     */
    interface CollegeDetailsCallback {
        void onSuccess(SaveJalriRaResponse response);

        void onError(VolleyError error);
    }

}
