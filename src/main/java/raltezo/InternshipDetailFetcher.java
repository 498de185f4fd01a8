/*
 * Contract for fetching a detail record by id with a shuffle flag and nos; success returns the
 * shouldShuffle value alongside the response.
 */
package raltezo;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

import com.android.volley.VolleyError;

public interface InternshipDetailFetcher {

    void fetch(String id,
               boolean shouldShuffle,
               int nos,
               InternshipDetailCallback callback);

    interface InternshipDetailCallback {

        void onSuccess(RalteZoResponse response, boolean shouldShuffle);

        void onError(VolleyError error);
    }
}
