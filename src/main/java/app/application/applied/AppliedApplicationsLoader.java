/*
 * Fetches applied-application data for a query URL in the background and reports the parsed result
 * on the main thread. fetch() stores the query and the callback in fields and hands this object to
 * the dispatcher, which later calls run(). run() queues a Volley GET, and its success text is
 * parsed with LoganSquare into a WellaNoResponse. Success and error both reach the callback only
 * through uiExecutor. A second fetch() made before run() executes replaces the stored query and
 * callback.
 */
package app.application.applied;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.viewWellaNo.WellaNoResponse;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import wellano.AppliedApplicationFetcher;

import executor.Interactor;
import executor.MainThreadExecutor;
import executor.RequestManager;

import app.network3.ApiRequest;

public class AppliedApplicationsLoader implements AppliedApplicationFetcher, Interactor {

    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;

    public AppliedApplicationCallback callback;
    public String query;

    public AppliedApplicationsLoader(RequestManager dispatcher,
                                     MainThreadExecutor uiExecutor,
                                     RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void fetch(String query, AppliedApplicationCallback callback) {
        this.query = query;
        this.callback = callback;
        dispatcher.execute(this);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                query,
                null,
                response -> parseResponse(response),
                error -> postError(error)
        );
        // Volley runs the request and calls the listeners later; run() returns without waiting for
        // the response.
        requestQueue.add(request);
    }

    /**
     * Parsing happens here and only the result is posted to uiExecutor; a parse failure is printed
     * and posted as an error.
     */
    private void parseResponse(String response) {
        try {
            WellaNoResponse res = LoganSquare.parse(response, WellaNoResponse.class);
            uiExecutor.execute(() -> notifySuccess(res));
        } catch (IOException e) {
            e.printStackTrace();
            // Wrapping the IOException in a VolleyError sends parse failures down the same onError
            // path as network errors.
            postError(new VolleyError(e));
        }
    }

    private void postError(VolleyError error) {
        uiExecutor.execute(() -> notifyError(error));
    }

    public final void notifySuccess(WellaNoResponse response) {
        callback.onSuccess(response);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }
}
