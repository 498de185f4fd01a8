package app.homepage;

import com.zalvinix.app.response.customizedHomepage.GetRatingDialogResponse;

import java.util.Map;

import q3.t_2;

/**
 * Same contract as RatingDialogLoader: params in, GetRatingDialogResponse or t_2 out.
 */
public interface RatingDialogRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(GetRatingDialogResponse response);

        void onError(t_2 error);
    }
}
