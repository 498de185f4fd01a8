package app.jobapi;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

/**
 * Removes a bookmark from the detail screens: POST remove_bookmark_url with the given params.
 */
public class RemoveBookmarkSubmitter implements BaseRequestApi {
    public final Context context;
    public final RequestQueue requestQueue;

    public RemoveBookmarkSubmitter(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    @Override
    public void submit(Map<String, String> params, BaseRequestCallback callback) {
        JsonRequests.send(requestQueue, 1, context.getString(R.string.remove_bookmark_url), params,
                BaseResponse.class, new JsonRequests.Result<BaseResponse>() {
                    @Override public void onSuccess(BaseResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
