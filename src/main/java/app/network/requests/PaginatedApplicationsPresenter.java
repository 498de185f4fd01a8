/*
 * Posts caller-supplied parameters to a string-resource URL and reports the reply, parsed as
 * GetPaginatedApplicationsResponse, to a callback. requestApplications stores the parameters and
 * callback in fields and passes this object to the loader. run creates the ApiRequest from those
 * fields and adds it to the Volley queue. LoganSquare parses the body, and success or failure
 * reaches the callback through mainThread.post.
 */
package app.network.requests;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;

import dashboardapi.PaginatedApplicationsRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class PaginatedApplicationsPresenter implements PaginatedApplicationsRequest, BackgroundTask {
    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Assigned only in requestApplications; it is null before that, and the notify methods
     * dereference it.
     */
    public PaginatedApplicationsCallback callback;
    public final Context context;

    /**
     * Any paging values travel inside this map; run sends it as the POST body unchanged.
     */
    public Map<String, String> params;

    public PaginatedApplicationsPresenter(RequestManager loader,
                                          MainThreadExecutor mainThread,
                                          RequestQueue requestQueue,
                                          Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void requestApplications(Map<String, String> params,
                                    PaginatedApplicationsCallback callback) {
        // Written before loader.execute because run reads them later. A second call before the
        // first finishes can make that earlier request send the newer map and report to the newer
        // callback.
        this.params = params;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * A parse failure prints the trace and is delivered to onError.
     */
    private void parseResponse(String response) {
        try {
            GetPaginatedApplicationsResponse internshipsResponse = LoganSquare
                    .parse(response, GetPaginatedApplicationsResponse.class);
            // The parsed object is captured by the lambda so the callback gets it on the
            // mainThread executor; parsing itself ran earlier on the listener's thread.
            mainThread.post(() -> notifySuccess(internshipsResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void notifySuccess(GetPaginatedApplicationsResponse simpleResponse) {
        callback.onSuccess(simpleResponse);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void run() {
        // The URL comes from a string resource via context. Success is routed to parseResponse and
        // a Volley error to postError.
        ApiRequest simpleRequest = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.get_internships_for_student_dashboard),
                params,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(simpleRequest);
    }
}
