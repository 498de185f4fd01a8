package app.homepage;

import com.zalvinix.app.response.customizedHomepage.GetRatingDialogResponse;

import java.util.Map;

import q3.t_2;

/**
 * params go with the request; Callback receives the parsed response or t_2.
 */
public interface RatingDialogLoader {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(GetRatingDialogResponse response);

        void onError(t_2 error);
    }
}
