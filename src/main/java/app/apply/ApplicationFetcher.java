/*
 * Loads an application page with a GET to a caller-given URL, parses the JSON body into an
 * ApplicationResponse with LoganSquare, and reports the parsed object or a VolleyError to a
 * callback. load stores the URL and callback in fields and hands this object to requestManager.
 * run later builds the request from those fields and adds it to the Volley queue. Success and
 * failure are both posted through executor before they reach the callback.
 */
package app.apply;

import com.android.volley.Request;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.application.ApplicationResponse;

import java.io.IOException;

import app.application2.ApplicationLoader;
import app.network3.ApiRequest;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class ApplicationFetcher implements ApplicationLoader, Task2 {

    private final RequestManager requestManager;
    private final MainThreadExecutor executor;
    private final RequestQueue requestQueue;

    private String url;

    private ApplicationLoader.ApplicationCallback callback;

    public ApplicationFetcher(
            RequestManager requestManager,
            MainThreadExecutor executor,
            RequestQueue requestQueue
    ) {
        this.requestManager = requestManager;
        this.executor = executor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void load(String url, ApplicationLoader.ApplicationCallback checkAppliedCallback) {
        // run takes no arguments, so the URL and callback must be in fields before execute is
        // called. A later load overwrites both, and delivery goes to whichever callback the field
        // holds when the post runs.
        this.url = url;
        this.callback = checkAppliedCallback;

        requestManager.execute(this);
    }

    /**
     * A parse failure is printed and handed to the callback's onError as a VolleyError.
     */
    private void parseResponse(String response) {
        try {
            ApplicationResponse applicationResponse =
                    LoganSquare.parse(response, ApplicationResponse.class);
            // Parsing happens in the response listener; only the delivery of the parsed object is
            // posted through executor.
            executor.post(() -> deliverResponse(applicationResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void deliverResponse(ApplicationResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError error) {
        executor.post(() -> deliverError(error));
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void run() {
        ApiRequest fetchApplicationPageRequest = new ApiRequest(
                Request.Method.GET,
                url,
                null,
                response -> parseResponse(response),
                error -> postError(error)
        );
        requestQueue.add(fetchApplicationPageRequest);
    }
}
