/*
 * Contract for loading bookmarks from a parameter map; the outcome reaches the callback as a
 * GetBookmarksResponse or a VolleyError.
 */
package app.bookmarks;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.bookmarksResponse.GetBookmarksResponse;

import java.util.Map;

public interface BookmarksLoader {
    void load(Map<String, String> params, BookmarksCallback callback);

    interface BookmarksCallback {
        void onSuccess(GetBookmarksResponse getUserFilterResponseDTO);
        void onError(VolleyError error);
    }
}
