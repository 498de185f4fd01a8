package raltezo;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

import com.android.volley.VolleyError;

/**
 * Fetches internship details. onSuccess receives the same shouldShuffle flag that was passed to
 * fetch.
 */
public interface RalteZoFetcher {

    void fetch(String id,
               boolean shouldShuffle,
               int nos,
               RalteZoCallback callback);

    interface RalteZoCallback {

        void onSuccess(RalteZoResponse response, boolean shouldShuffle);

        void onError(VolleyError error);
    }
}
