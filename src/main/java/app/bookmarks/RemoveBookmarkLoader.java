/*
 * Contract for removing a bookmark identified by a parameter map; the result reaches the callback
 * as a RemoveBookmarkResponse or a VolleyError.
 */
package app.bookmarks;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.bookmarksResponse.RemoveBookmarkResponse;

import java.util.Map;

public interface RemoveBookmarkLoader {
    void removeBookmark(Map<String, String> params, RemoveBookmarkCallback callback);

    interface RemoveBookmarkCallback {
        void onSuccess(RemoveBookmarkResponse response);
        void onError(VolleyError error);
    }
}
