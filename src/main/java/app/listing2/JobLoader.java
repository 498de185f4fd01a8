/*
 * Loads job listings with a GET request and delivers the parsed GetJobResponse or a VolleyError to
 * a GetJobCallback. fetch records the URL, the filter map and the callback on this instance and
 * submits it to the RequestManager. run then queues an ApiRequest built from those fields. Results
 * and errors are handed to the MainThreadExecutor before the callback runs. Every fetch overwrites
 * these fields, so calls on one instance must not overlap.
 */
package app.listing2;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.GetJobResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.network2.GetJobApi;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

import app.network3.ApiRequest;

public class JobLoader implements GetJobApi, Task2 {

    public final RequestManager requestManager;
    public final MainThreadExecutor executor;
    public final RequestQueue requestQueue;

    public GetJobCallback callback;
    public String query;
    public Map<String, String> filters;

    public JobLoader(final RequestManager requestManager,
                     final MainThreadExecutor mainThreadExecutor,
                     final RequestQueue requestQueue) {
        this.requestManager = requestManager;
        this.executor = mainThreadExecutor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void run() {
        final Request<String> request = new ApiRequest(Request.Method.GET,
                query, filters, this::parseResponse, this::postError);

        // With caching off, each fetch goes to the network instead of reusing a stored body for
        // the same request.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * A body that LoganSquare cannot read is printed and wrapped in a VolleyError, so a malformed
     * response reaches the callback through onError.
     */
    private void parseResponse(final String response) {
        try {
            final GetJobResponse getJobResponse =
                    LoganSquare.parse(response, GetJobResponse.class);

            executor.execute(() -> deliverResponse((getJobResponse)));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void postError(final VolleyError error) {
        executor.execute(() -> notifyError(error));
    }

    private void notifyError(final VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void fetch(String actionPoint, Map<String, String> filters, GetJobCallback callback) {
        this.query = actionPoint;
        this.filters = filters;
        this.callback = callback;
        requestManager.submit(this);
    }

    public final void deliverResponse(final GetJobResponse response) {
        callback.onSuccess(response);
    }
}
