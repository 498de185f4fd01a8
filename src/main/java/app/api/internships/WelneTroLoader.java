package app.api.internships;

import com.zalvinix.app.response.welneTro.WelneTroResponse;

import com.android.volley.VolleyError;

public interface WelneTroLoader {
    /**
     * Takes one String instead of a parameter map, and results come back through the callback.
     */
    void fetch(String params, WelneTroCallback callback);

    interface WelneTroCallback {
        void onSuccess(WelneTroResponse response);
        void onError(VolleyError error);
    }
}
