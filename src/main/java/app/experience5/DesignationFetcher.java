/*
 * Loads designation autocomplete data with a GET request and hands the parsed result or an error
 * to the caller's callback through mainThread. fetchDesignations stores the url and callback on
 * the instance and enqueues the instance with the dispatcher. run then queues an ApiRequest on the
 * Volley queue. Its success listener parses the JSON text with LoganSquare, and its error
 * listener, like a parse failure, posts onError through mainThread.
 */
package app.experience5;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.workExperienceInternshipJobDetails.DesignationAutocompleteResponse;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.experience.network.DesignationService;

import app.network3.ApiRequest;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class DesignationFetcher implements DesignationService, Task2 {

    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    public String url;
    public DesignationCallback callback;

    public DesignationFetcher(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void fetchDesignations(String url, DesignationCallback callback) {
        // run and the posted callbacks read these fields, so they are set before the instance is
        // enqueued.
        this.url = url;
        this.callback = callback;
        dispatcher.enqueue(this);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                this.url,
                null,
                this::parseResponse,
                this::postFailure
        );

        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        try {
            // A malformed or unreadable body makes LoganSquare throw IOException, which is wrapped
            // in a VolleyError so the caller only ever sees one error type.
            final DesignationAutocompleteResponse designationResponse = LoganSquare.parse(response, DesignationAutocompleteResponse.class);
            mainThread.post(() -> onDesignationLoaded(designationResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postFailure(new VolleyError(e));
        }
    }

    public final void onDesignationLoaded(DesignationAutocompleteResponse response) {
        callback.onSuccess(response);
    }

    private void postFailure(VolleyError error) {
        mainThread.post(() -> onFailure(error));
    }

    private void onFailure(VolleyError error) {
        callback.onError(error);
    }
}
