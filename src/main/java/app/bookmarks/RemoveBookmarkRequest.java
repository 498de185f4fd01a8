package app.bookmarks;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.bookmarksResponse.RemoveBookmarkResponse;

import java.util.Map;

import app.jobapi.JsonRequests;

/**
 * Removes a bookmark from the bookmark list: POST remove_bookmark_url with the given params.
 */
public class RemoveBookmarkRequest implements RemoveBookmarkLoader {
    public final Context context;
    public final RequestQueue requestQueue;

    public RemoveBookmarkRequest(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    @Override
    public void removeBookmark(Map<String, String> params, RemoveBookmarkCallback callback) {
        JsonRequests.send(requestQueue, 1, context.getString(R.string.remove_bookmark_url), params,
                RemoveBookmarkResponse.class, new JsonRequests.Result<RemoveBookmarkResponse>() {
                    @Override public void onSuccess(RemoveBookmarkResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
