/*
 * Posts a parameter map to a caller-given URL to fetch recommended preferences. It reports a
 * parsed GetRecommendedPreferencesResponse or a VolleyError to a RecommendedPreferencesCallback.
 * fetchRecommendedPreferences stores url, params and callback on this instance and hands it to the
 * RequestManager, and run builds a POST ApiRequest and adds it to the Volley queue. Parse results
 * and errors alike reach the callback only through tasks posted to mainThreadExecutor.
 */
package app.preference;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.preferences.GetRecommendedPreferencesResponse;

import app.preferences.RecommendedPreferencesService;

import java.io.IOException;
import java.util.Map;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

import app.network3.ApiRequest;

public class GetRecommendedPreferencesRequest implements BackgroundTask, RecommendedPreferencesService {

    public final RequestQueue taskRunner;
    public final Context context;
    public final MainThreadExecutor mainThreadExecutor;
    public final RequestManager requestQueue;

    /**
     * Set together by fetchRecommendedPreferences: run reads url and params, and deliverResponse
     * and deliverError read callback.
     */
    public RecommendedPreferencesCallback callback;
    public String url;
    public Map<String, String> params;

    public GetRecommendedPreferencesRequest(
            RequestManager requestManager,
            MainThreadExecutor executor,
            RequestQueue taskRunner,
            Context context
    ) {
        this.requestQueue = requestManager;
        this.mainThreadExecutor = executor;
        this.taskRunner = taskRunner;
        this.context = context;
    }

    /**
     * Parsing is not posted; only the delivery of the parsed object goes through
     * mainThreadExecutor. If parsing throws, the error is delivered through postError.
     */
    private void parseResponse(String response) {
        try {
            GetRecommendedPreferencesResponse getRecommendedPreferencesResponse = LoganSquare.parse(
                    response,
                    GetRecommendedPreferencesResponse.class
            );
            mainThreadExecutor.execute(
                    () -> deliverResponse(getRecommendedPreferencesResponse)
            );
        } catch (IOException parseError) {
            parseError.printStackTrace();
            postError(new VolleyError(parseError));
        }
    }

    private void deliverError(VolleyError apiError) {
        callback.onError(apiError);
    }

    /**
     * Shared by the Volley error listener and the parse-failure path, so both kinds of failure
     * arrive as onError from a task on the executor.
     */
    private void postError(VolleyError apiError) {
        mainThreadExecutor.execute(() -> deliverError(apiError));
    }

    @Override
    public void fetchRecommendedPreferences(
            String url,
            Map<String, String> params,
            RecommendedPreferencesCallback callback
    ) {
        this.url = url;
        this.callback = callback;
        this.params = params;
        // run picks up whatever url and params are in the fields when it executes.
        requestQueue.execute(this);
    }

    public final void deliverResponse(GetRecommendedPreferencesResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {

        ApiRequest apiRequest = new ApiRequest(
                Request.Method.POST,
                url,
                params,
                (response) -> parseResponse(response),
                (error) -> postError(error)
        );

        // Adding to the Volley queue is the last step; the listeners above carry control back into
        // parseResponse or postError.
        taskRunner.add(apiRequest);

    }
}
