/*
 * Fetches dashboard data with a GET to a caller-supplied URL and delivers it, parsed as
 * GetInitialDashboardResponse, to a callback. requestInitialDashboard stores the URL and callback
 * and hands this object to the loader. run builds the request from those fields and adds it to the
 * Volley queue. Parsed results and errors reach the callback through mainThread.post.
 */
package app.network.requests;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.dashboard.GetInitialDashboardResponse;

import dashboardapi.InitialDashboardRequest;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class InitialDashboardPresenter implements InitialDashboardRequest, BackgroundTask {

    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    public InitialDashboardCallback callback;
    /**
     * Set by requestInitialDashboard and read by run; there is no parameter map because the
     * request is a GET.
     */
    public String url;

    public InitialDashboardPresenter(RequestManager loader,
                                     MainThreadExecutor mainThread,
                                     RequestQueue requestQueue) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void requestInitialDashboard(String url,
                                        InitialDashboardCallback callback) {
        // Fields are written before loader.execute; run and the posted lambdas read them later, so
        // a repeat call before completion can redirect the earlier request's URL and callback.
        this.url = url;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * On IOException the trace is printed and onError runs.
     */
    private void parseResponse(String response) {
        try {
            GetInitialDashboardResponse dashboardResponse = LoganSquare
                    .parse(response, GetInitialDashboardResponse.class);
            // LoganSquare.parse throws IOException on a body it cannot parse, which is what routes
            // control to the catch block instead of this post.
            mainThread.post(() -> notifySuccess(dashboardResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void notifySuccess(GetInitialDashboardResponse dashboardResponse) {
        callback.onSuccess(dashboardResponse);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void run() {
        // The body map is null because a GET sends no form parameters here. Success goes to
        // parseResponse and a Volley error to postError.
        ApiRequest simpleRequest = new ApiRequest(Request.Method.GET,
                url,
                null,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(simpleRequest);
    }
}
