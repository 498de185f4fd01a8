/*
 * Loads internship details either from the local bookmark store or from the network, and reports
 * them on the main thread. fetch() saves the url, the offline flag, the id and the callback in
 * fields, then queues this object on the dispatcher, which later calls run(). Offline, run() reads
 * stored JSON from BookmarkRepository; online, it adds a Volley GET. Either text is parsed with
 * LoganSquare into a RalteZoResponse. The callback's second argument names the source: false for
 * the bookmark copy, true for the network result.
 */
package app.internship.detail2;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import raltezo.InternshipDetailFetcher;

import executor.Interactor;
import executor.MainThreadExecutor;
import executor.RequestManager;

import app.network3.ApiRequest;

public class InternshipDetailLoader implements InternshipDetailFetcher, Interactor {


    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;
    public InternshipDetailCallback callback;

    public String url;
    public boolean offline;
    public int internshipId;

    public InternshipDetailLoader(RequestManager dispatcher,
                                  MainThreadExecutor uiExecutor,
                                  RequestQueue requestQueue,
                                  Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void fetch(String url, boolean offline, int internshipId, InternshipDetailCallback callback) {
        this.callback = callback;
        this.url = url;
        this.offline = offline;
        this.internshipId = internshipId;

        dispatcher.execute(this);
    }

    @Override
    public void run() {
        // The offline branch uses only internshipId and context; url and requestQueue are left
        // untouched.
        if (offline) {
            // A new repository is built from the stored context on each offline run.
            BookmarkRepository bookmarkRepository = new BookmarkRepository(context);
            String details = bookmarkRepository.getBookmarkDetail(internshipId);
            try {
                // A null or empty bookmark entry skips parsing, and nothing is posted to
                // uiExecutor, so the callback gets neither success nor error.
                if (!android.text.TextUtils.isEmpty(details)) {
                    RalteZoResponse offlineResponse =
                            LoganSquare.parse(details, RalteZoResponse.class);
                    uiExecutor.execute(() -> notifyLocalResult(offlineResponse));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Parse failures from either source become VolleyErrors, so the caller handles
                // them through onError just like network failures.
                postError(new VolleyError(e));
            }
        } else {
            ApiRequest stringRequest = new ApiRequest(
                    Request.Method.GET,
                    url,
                    null,
                    response -> parseRemoteResponse(response),
                    error -> postError(error)
            );
            requestQueue.add(stringRequest);
        }
    }

    public final void parseRemoteResponse(String response) {
        try {
            RalteZoResponse internshipDetailResponse =
                    LoganSquare.parse(response, RalteZoResponse.class);
            uiExecutor.execute(() -> notifyRemoteResult(internshipDetailResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    /**
     * Every callback call goes through uiExecutor, whether the work ran on the dispatcher or in a
     * Volley listener.
     */
    public final void postError(VolleyError error) {
        uiExecutor.execute(() -> notifyError(error));
    }

    public final void notifyLocalResult(RalteZoResponse internshipDetailResponse) {
        // false marks the result as coming from the bookmark store, not the network.
        callback.onSuccess(internshipDetailResponse, false);
    }

    public final void notifyRemoteResult(RalteZoResponse remoteResponse) {
        callback.onSuccess(remoteResponse, true);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }
}
