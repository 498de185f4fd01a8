package app.homepage;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import app.jobapi.JsonRequests;

/**
 * Loads the logged-in homepage's sections (GET homepage_data_url; the tree names no path for it,
 * so the path is this part's own string resource).
 */
public class HomePageFetcher implements HomePageLoader {
    public final Context context;
    public final RequestQueue requestQueue;

    public HomePageFetcher(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    @Override
    public void load(Callback callback) {
        JsonRequests.send(requestQueue, 0, context.getString(R.string.homepage_data_url), null,
                GetHomePageResponse.class, new JsonRequests.Result<GetHomePageResponse>() {
                    @Override public void onSuccess(GetHomePageResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
