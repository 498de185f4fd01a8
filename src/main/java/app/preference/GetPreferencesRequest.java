/*
 * Fetches preferences with a GET to a caller-given URL and reports a parsed GetPreferencesResponse
 * or a VolleyError to a PreferencesCallback. fetchPreferences stores the URL and callback on this
 * instance and passes it to the RequestManager, and run then queues an ApiRequest with Volley.
 * Success and failure both finish in a task posted to mainThreadExecutor, from which the callback
 * is called.
 */
package app.preference;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.preferences.GetPreferencesResponse;

import app.preferences.PreferencesService;

import java.io.IOException;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

import app.network3.ApiRequest;

public class GetPreferencesRequest implements PreferencesService, BackgroundTask {
    public final RequestQueue taskRunner;
    public final MainThreadExecutor mainThreadExecutor;
    public final RequestManager requestQueue;

    public String url;
    /**
     * Stored on this instance by fetchPreferences, so run and the delivery methods use the values
     * from the most recent call.
     */
    public PreferencesCallback callback;

    public GetPreferencesRequest(
            RequestManager requestQueue,
            MainThreadExecutor executor,
            RequestQueue taskRunner
    ) {
        this.requestQueue = requestQueue;
        this.mainThreadExecutor = executor;
        this.taskRunner = taskRunner;
    }

    /**
     * On a parse failure the stack trace is printed and the error is posted to the callback.
     */
    private void parseResponse(String response) {
        try {
            GetPreferencesResponse getPreferencesResponse = LoganSquare.parse(
                    response,
                    GetPreferencesResponse.class
            );
            mainThreadExecutor.execute(() -> deliverResponse(getPreferencesResponse));
        } catch (IOException parseError) {
            parseError.printStackTrace();
            postError(new VolleyError(parseError));
        }
    }

    private void deliverError(VolleyError apiError) {
        callback.onError(apiError);
    }

    private void postError(VolleyError apiError) {
        mainThreadExecutor.execute(() -> deliverError(apiError));
    }

    @Override
    public void fetchPreferences(
            String url,
            PreferencesCallback callback
    ) {
        this.url = url;
        this.callback = callback;
        // run reads url from the field at the time it executes, not at the time of this call.
        requestQueue.execute(this);
    }

    public final void deliverResponse(GetPreferencesResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        // A GET carries no body here, so null is passed in place of a parameter map.
        ApiRequest apiRequest = new ApiRequest(
                Request.Method.GET,
                this.url,
                null,
                (response) -> parseResponse(response),
                (error) -> postError(error)
        );

        taskRunner.add(apiRequest);
    }
}
