/*
 * Fetches rating-dialog data by POSTing caller-supplied parameters and returns a parsed
 * GetRatingDialogResponse through a callback. requestRatingDialog records the parameters and
 * callback and passes this object to the loader. run builds an ApiRequest to a string-resource URL
 * and queues it with Volley. Results and errors are handed to mainThread.post before the callback
 * sees them.
 */
package app.network.requests;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.dashboard.GetRatingDialogResponse;

import dashboardapi.RatingDialogRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class RatingDialogPresenter implements RatingDialogRequest, BackgroundTask {

    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Null before requestRatingDialog sets it; notifySuccess and notifyError dereference it.
     */
    public RatingDialogCallback callback;
    public final Context context;

    public Map<String, String> params;

    public RatingDialogPresenter(RequestManager loader,
                                 MainThreadExecutor mainThread,
                                 RequestQueue requestQueue,
                                 Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void requestRatingDialog(Map<String, String> params,
                                    RatingDialogCallback callback) {
        // Must be set before loader.execute, because run and the posted lambdas read these fields
        // only when they execute. A repeat call in between replaces what the earlier request uses.
        this.params = params;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * A parse failure prints the trace and is reported to the caller through onError.
     */
    private void parseResponse(String response) {
        try {
            GetRatingDialogResponse forumResponse = LoganSquare.parse(response,
                    GetRatingDialogResponse.class);
            // Delivery alone is posted; a body LoganSquare cannot parse throws IOException and
            // goes to the catch block instead.
            mainThread.post(() -> notifySuccess(forumResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void notifySuccess(GetRatingDialogResponse ratingDialogResponse) {
        callback.onSuccess(ratingDialogResponse);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void run() {
        // The URL is resolved from resources on each run. Success is passed to parseResponse and a
        // Volley error directly to postError.
        ApiRequest getRatingModalRequest = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.ratingModalRequestUrl),
                params,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(getRatingModalRequest);
    }
}
