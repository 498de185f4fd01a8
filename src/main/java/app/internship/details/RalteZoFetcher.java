package app.internship.details;

import com.zalvinix.app.response.minoViaDetailsPage.RalteZoResponse;

import q3.t_2;

/**
 * Loads details for one internship id and reports through DetailCallback.
 */
public interface RalteZoFetcher {

    interface DetailCallback {
        void onSuccess(RalteZoResponse response);
        void onError(t_2 error);
    }

    void fetchDetails(String internshipId, DetailCallback callback);
}
