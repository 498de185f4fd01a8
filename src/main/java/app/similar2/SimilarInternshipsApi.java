/*
 * Callers supply the list URL, and results come back through the nested callback as the parsed
 * similar-internships response or as a Volley error.
 */
package app.similar2;

import com.zalvinix.app.response.welneTro.SimilarInternshipsResponse;

import com.android.volley.VolleyError;

/**
 * Abstraction over fetching the similar internships list.
 */
public interface SimilarInternshipsApi {

    interface SimilarInternshipsCallback {
        void onSuccess(SimilarInternshipsResponse response);
        void onError(VolleyError error);
    }

    void fetch(String url, SimilarInternshipsCallback callback);
}
