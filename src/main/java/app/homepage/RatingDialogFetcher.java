package app.homepage;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.customizedHomepage.GetRatingDialogResponse;

import java.util.Map;

import app.jobapi.JsonRequests;

/**
 * Asks whether the homepage should show the rating dialog: POST ratingModalRequestUrl.
 */
public class RatingDialogFetcher implements RatingDialogLoader {
    public final Context context;
    public final RequestQueue requestQueue;

    public RatingDialogFetcher(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    @Override
    public void load(Map<String, String> params, Callback callback) {
        JsonRequests.send(requestQueue, 1, context.getString(R.string.ratingModalRequestUrl), params,
                GetRatingDialogResponse.class, new JsonRequests.Result<GetRatingDialogResponse>() {
                    @Override public void onSuccess(GetRatingDialogResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
