/*
 * Posts work sample additional-details updates and returns the parsed reply to the caller's
 * callback through the MainThreadExecutor. load records the parameter map and callback, then
 * passes the object to the RequestManager as a Task2. run builds the POST ApiRequest from those
 * fields and cancels queued requests tagged "filterRequests" before adding the new one to the
 * injected queue. Network errors and parse failures both end in callback.onError.
 */
package app.alvirel;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.lanlaTix.UpdateLanlaTixAdditionalDetailsResponse;

import java.io.IOException;
import java.util.Map;

import app.base.RequestQueueManager;
import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import app.branevik.WorkSampleAdditionalDetailsUpdater;

/**
 * Updates work sample additional details using the same update URL resource as WorkSamplesUpdater,
 * but parses the reply as UpdateLanlaTixAdditionalDetailsResponse.
 */
public class AdditionalDetailsUpdater implements Task2, WorkSampleAdditionalDetailsUpdater {

    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;

    public Callback callback;
    public Map<String, String> requestParams;

    public AdditionalDetailsUpdater(RequestManager dispatcher, MainThreadExecutor uiExecutor, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void load(Map<String, String> requestParams, Callback callback) {
        // Both fields must be set before dispatch because run reads requestParams. Delivery reads
        // callback only when a result arrives, so a later load redirects the result of an earlier
        // queued request.
        this.requestParams = requestParams;
        this.callback = callback;
        dispatcher.dispatch(this);
    }

    public final void deliverResponse(UpdateLanlaTixAdditionalDetailsResponse response) {
        callback.onSuccess(response);
    }

    /**
     * Called through the listener reference handed to ApiRequest in run. The parsed object is
     * passed to uiExecutor, so onSuccess never runs directly from this method.
     */
    public final void parseResponse(String response) {
        try {
            // An IOException here is printed and reported to the callback as an error.
            final UpdateLanlaTixAdditionalDetailsResponse additionalDetails = LoganSquare.parse(response,
                    UpdateLanlaTixAdditionalDetailsResponse.class);
            uiExecutor.execute(() -> AdditionalDetailsUpdater.this.deliverResponse(additionalDetails));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    /**
     * Used both as the Volley error listener and from the parse catch block above, so every
     * failure reaches onError through uiExecutor.
     */
    public final void postError(VolleyError apiError) {
        uiExecutor.execute(() -> AdditionalDetailsUpdater.this.deliverError(apiError));
    }

    public final void deliverError(VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.student_work_samples_update_url),
                requestParams,
                this::parseResponse,
                this::postError);
        // Drop pending filter requests before sending the update
        RequestQueueManager.getInstance(MyApp.getInstance()).cancelPendingRequests("filterRequests");
        // The cancel goes through the RequestQueueManager singleton built from MyApp, not through
        // the injected requestQueue field, and it happens before this request is added.
        requestQueue.add(request);
    }
}
