/*
 * Callers pass a URL and get the outcome through the nested callback, either as a parsed response
 * or as a Volley error.
 */
package app.network2;

import com.zalvinix.app.response.NativeAdResponse;

import com.android.volley.VolleyError;

/**
 * Abstraction for fetching native ad data.
 */
public interface NativeAdApi {

    interface NativeAdCallback {
        void onSuccess(NativeAdResponse response);
        void onError(VolleyError error);
    }

    void fetch(String url, NativeAdCallback callback);
}
