package app.pro.status;

import com.zalvinix.app.response.isPro.IsProResponse;

import com.android.volley.VolleyError;

public interface IsProService {

    interface IsProCallback {
        void onSuccess(IsProResponse response);
        void onError(VolleyError error);
    }

    /**
     * The callback receives the parsed IsProResponse or the VolleyError error.
     */
    void fetchIsPro(String query, IsProCallback callback);
}
