/*
 * Sends a POST to the additional-details delete URL from string resources and parses the JSON
 * reply into a DeleteLanlaTixAdditionalDetailsResponse with LoganSquare. A call to load saves the
 * parameters and callback in fields, then hands the object itself to the RequestManager as a
 * Task2. When run is called, it reads those fields to build the ApiRequest and adds it to the
 * Volley queue. Both results and errors pass through the MainThreadExecutor before the callback
 * sees them, and a parse failure takes the same path as a network error.
 */
package app.alvirel;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.lanlaTix.DeleteLanlaTixAdditionalDetailsResponse;

import java.io.IOException;
import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import app.branevik.WorkSampleDeleteDetailsLoader;

/**
 * One instance holds one set of params and one callback. A second load replaces both, so a request
 * already queued reports to the newest callback.
 */
public class AdditionalDetailsDeleter implements Task2, WorkSampleDeleteDetailsLoader {

    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;
    public Callback callback;
    public Map<String, String> requestParams;

    public AdditionalDetailsDeleter(RequestManager dispatcher, MainThreadExecutor uiExecutor, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void run() {
        // The URL is looked up when run executes, not when load is called, so the Context must
        // still resolve resources at that time.
        ApiRequest request = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.student_additional_details_delete_url),
                requestParams,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        try {
            // An IOException while parsing is printed and passed to callback as an error.
            final DeleteLanlaTixAdditionalDetailsResponse additionalDetails = LoganSquare.parse(response,
                    DeleteLanlaTixAdditionalDetailsResponse.class);
            uiExecutor.execute(() -> AdditionalDetailsDeleter.this.deliverResponse(additionalDetails));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void deliverResponse(DeleteLanlaTixAdditionalDetailsResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError apiError) {
        uiExecutor.execute(() -> AdditionalDetailsDeleter.this.deliverError(apiError));
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void load(Map<String, String> requestParams, Callback callback) {
        // Both fields are set before dispatch because run reads requestParams and the deliver
        // methods read callback. Without a prior load, callback is null and delivery throws.
        this.requestParams = requestParams;
        this.callback = callback;
        dispatcher.dispatch(this);
    }
}
