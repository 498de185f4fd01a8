package app.jobapi;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.AddBookmarkResponse;

import java.util.Map;

/**
 * Adds a bookmark: POST add_bookmark_url with the given params (id, type ...).
 */
public class AddBookmarkRequest implements BookmarkApi {
    public final Context context;
    public final RequestQueue requestQueue;

    public AddBookmarkRequest(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    @Override
    public void addBookmark(Map<String, String> action, BookmarkCallback callback) {
        JsonRequests.send(requestQueue, 1, context.getString(R.string.add_bookmark_url), action,
                AddBookmarkResponse.class, new JsonRequests.Result<AddBookmarkResponse>() {
                    @Override public void onSuccess(AddBookmarkResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
