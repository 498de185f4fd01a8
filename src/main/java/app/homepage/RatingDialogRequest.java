package app.homepage;

import com.zalvinix.app.response.customizedHomepage.GetRatingDialogResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Same contract as RatingDialogLoader: params in, GetRatingDialogResponse or VolleyError out.
 */
public interface RatingDialogRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(GetRatingDialogResponse response);

        void onError(VolleyError error);
    }
}
