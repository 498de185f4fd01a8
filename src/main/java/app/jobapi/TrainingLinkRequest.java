package app.jobapi;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.GetTrainingLinkResponse;

import java.util.Map;

/**
 * Asks the server for the tracked link of a training shown on a detail page (POST
 * training_link_url with the page's "url"; the tree names no path for it, so the path is this
 * part's own string resource). The presenter opens the plain URL when no link comes back.
 */
public class TrainingLinkRequest implements TrainingLinkApi {
    public final Context context;
    public final RequestQueue requestQueue;

    public TrainingLinkRequest(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    @Override
    public void getTrainingLink(Map<String, String> action, TrainingLinkCallback callback) {
        JsonRequests.send(requestQueue, 1, context.getString(R.string.training_link_url), action,
                GetTrainingLinkResponse.class, new JsonRequests.Result<GetTrainingLinkResponse>() {
                    @Override public void onSuccess(GetTrainingLinkResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
