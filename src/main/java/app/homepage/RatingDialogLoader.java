package app.homepage;

import com.zalvinix.app.response.customizedHomepage.GetRatingDialogResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * params go with the request; Callback receives the parsed response or VolleyError.
 */
public interface RatingDialogLoader {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(GetRatingDialogResponse response);

        void onError(VolleyError error);
    }
}
