/*
 * Declares an asynchronous fetch of details by internship id that reports a RalteZoResponse or a
 * VolleyError through a callback.
 */
package app.internship.details;

import com.zalvinix.app.response.minoViaDetailsPage.RalteZoResponse;

import com.android.volley.VolleyError;

public interface InternshipDetailFetcher {

    interface DetailCallback {
        void onSuccess(RalteZoResponse response);
        void onError(VolleyError error);
    }

    void fetchDetails(String internshipId, DetailCallback callback);
}
