package app.api.internships;

import com.zalvinix.app.response.welneTro.SimilarInternshipsResponse;

import com.android.volley.VolleyError;

public interface SimilarInternshipsLoader {
    /**
     * Takes one String instead of a parameter map, and results come back through the callback.
     */
    void fetch(String params, SimilarInternshipsCallback callback);

    interface SimilarInternshipsCallback {
        void onSuccess(SimilarInternshipsResponse response);
        void onError(VolleyError error);
    }
}
