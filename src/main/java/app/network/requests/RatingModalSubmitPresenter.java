/*
 * Submits rating-dialog input as a POST of caller-supplied parameters and reports the reply,
 * parsed as GetRatingDialogResponse, to a callback. submitRatingDialog stores the parameters and
 * callback, then hands this object to the loader. run builds the ApiRequest to a string-resource
 * URL and adds it to the Volley queue. The callback receives the parsed reply or a VolleyError
 * through mainThread.post.
 */
package app.network.requests;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.dashboard.GetRatingDialogResponse;

import dashboardapi.RatingDialogSubmitRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class RatingModalSubmitPresenter implements RatingDialogSubmitRequest, BackgroundTask {
    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Null until submitRatingDialog assigns it; both notify methods dereference it.
     */
    public RatingDialogSubmitCallback callback;
    public final Context context;

    public Map<String, String> params;

    public RatingModalSubmitPresenter(RequestManager loader,
                                      MainThreadExecutor mainThread,
                                      RequestQueue requestQueue,
                                      Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void submitRatingDialog(Map<String, String> params,
                                   RatingDialogSubmitCallback callback) {
        // Set before loader.execute since run reads params at execution time. A second submit
        // before the first completes can overwrite both values for the earlier request.
        this.params = params;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * A parse failure prints the trace and is reported through onError.
     */
    private void parseResponse(String response) {
        try {
            GetRatingDialogResponse ratingDialogResponse = LoganSquare.parse(response,
                    GetRatingDialogResponse.class);
            // The reply is parsed into the same GetRatingDialogResponse type that
            // RatingDialogPresenter uses. Only the onSuccess call is posted.
            mainThread.post(() -> notifySuccess(ratingDialogResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void notifySuccess(GetRatingDialogResponse ratingDialogResponse) {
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
        // The URL comes from a string resource via context. A Volley error goes to postError, and
        // a parse failure reaches the same method wrapped in a new VolleyError.
        ApiRequest submitRatingModalRequest = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.ratingModalSubmitUrl),
                params,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(submitRatingModalRequest);
    }
}
