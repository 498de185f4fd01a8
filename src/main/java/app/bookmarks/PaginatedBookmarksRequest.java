package app.bookmarks;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.bookmarksResponse.GetBookmarksResponse;

import java.util.Map;

import app.jobapi.JsonRequests;

/**
 * Loads one page of the student's bookmarks: POST paginated_bookmarks_url with page_number.
 */
public class PaginatedBookmarksRequest implements BookmarksLoader {
    public final Context context;
    public final RequestQueue requestQueue;

    public PaginatedBookmarksRequest(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    @Override
    public void load(Map<String, String> params, BookmarksCallback callback) {
        JsonRequests.send(requestQueue, 1, context.getString(R.string.paginated_bookmarks_url), params,
                GetBookmarksResponse.class, new JsonRequests.Result<GetBookmarksResponse>() {
                    @Override public void onSuccess(GetBookmarksResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
