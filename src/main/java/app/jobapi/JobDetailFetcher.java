package app.jobapi;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

/**
 * Loads a job (or easy-apply) detail: GET of the given detail URL, or, when opened from an offline
 * bookmark, the detail stored with that bookmark. The flag passed on is true for a network answer.
 */
public class JobDetailFetcher implements JobDetailApi {
    public final Context context;
    public final RequestQueue requestQueue;

    public JobDetailFetcher(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    @Override
    public void getJobDetail(String url, boolean fromOfflineBookmark, int internshipId, JobDetailCallback callback) {
        if (fromOfflineBookmark) {
            String stored = new BookmarkRepository(context).getBookmarkDetail(internshipId);
            if (!TextUtils.isEmpty(stored)) {
                try {
                    callback.onSuccess(LoganSquare.parse(stored, GetJobDetailResponse.class), false);
                    return;
                } catch (Exception e) {
                    // An unreadable stored copy falls through to the network.
                }
            }
        }
        JsonRequests.send(requestQueue, 0, url, null, GetJobDetailResponse.class,
                new JsonRequests.Result<GetJobDetailResponse>() {
                    @Override public void onSuccess(GetJobDetailResponse response) { callback.onSuccess(response, true); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
