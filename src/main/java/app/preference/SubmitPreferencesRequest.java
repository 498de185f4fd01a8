/*
 * Submits a parameter map as a POST to a URL taken from the app's string resources. It reports a
 * parsed SubmitPreferencesResponse or a VolleyError to a SubmitPreferencesCallback.
 * submitPreferences stores params and callback on this instance and hands it to the
 * RequestManager. run then resolves the URL through context, builds an ApiRequest and adds it to
 * the Volley queue, and results and failures reach the callback through tasks posted to
 * mainThreadExecutor.
 */
package app.preference;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.preferences.SubmitPreferencesResponse;

import app.preferences.SubmitPreferencesService;

import java.io.IOException;
import java.util.Map;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

import app.network3.ApiRequest;

public class SubmitPreferencesRequest implements BackgroundTask, SubmitPreferencesService {

    public final RequestQueue taskRunner;
    /**
     * Read only in run, to look up the submit URL resource.
     */
    public final Context context;
    public final MainThreadExecutor mainThreadExecutor;
    public final RequestManager requestQueue;

    public SubmitPreferencesCallback callback;
    /**
     * There is no url field; the target address comes from R.string.student_submit_preferences_url
     * in run.
     */
    public Map<String, String> params;

    public SubmitPreferencesRequest(
            RequestManager requestQueue,
            MainThreadExecutor executor,
            RequestQueue taskRunner,
            Context context
    ) {
        this.requestQueue = requestQueue;
        this.mainThreadExecutor = executor;
        this.taskRunner = taskRunner;
        this.context = context;
    }

    /**
     * A parse failure is printed and then reported to the callback through onError.
     */
    private void parseResponse(String response) {
        try {
            SubmitPreferencesResponse submitPreferencesResponse = LoganSquare.parse(
                    response,
                    SubmitPreferencesResponse.class
            );
            mainThreadExecutor.execute(() -> deliverResponse(submitPreferencesResponse));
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
    public void submitPreferences(
            Map<String, String> params,
            SubmitPreferencesCallback callback
    ) {
        this.params = params;
        this.callback = callback;
        // run reads params from the field when it executes, so the map sent is whichever one is
        // stored at that moment.
        requestQueue.execute(this);
    }

    public final void deliverResponse(SubmitPreferencesResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {

        // The URL is resolved at send time from resources rather than passed by the caller.
        ApiRequest apiRequest = new ApiRequest(
                Request.Method.POST,
                this.context.getResources().getString(R.string.student_submit_preferences_url),
                this.params,
                (response) -> parseResponse(response),
                (error) -> postError(error)
        );
        taskRunner.add(apiRequest);
    }
}
