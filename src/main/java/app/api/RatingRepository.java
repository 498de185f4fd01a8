package app.api;

import com.zalvinix.app.response.BaseResponse;

import com.android.volley.VolleyError;

/**
 * Loads the given url; Callback receives a BaseResponse or a VolleyError.
 */
public interface RatingRepository {
    void load(String url, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }
}
