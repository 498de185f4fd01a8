/*
 * Contract for adding a bookmark from string action parameters, reporting an AddBookmarkResponse
 * or a VolleyError to BookmarkCallback.
 */
package app.jobapi;

import com.zalvinix.app.response.jobDetail.AddBookmarkResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface BookmarkApi {

    void addBookmark(Map<String, String> action, BookmarkCallback callback);

    interface BookmarkCallback {
        void onSuccess(AddBookmarkResponse response);
        void onError(VolleyError error);
    }
}
