/*
 * Requests online-training data with a POST of caller-supplied parameters and hands back a parsed
 * GetOnlineTrainingsDataResponse through a callback. requestOnlineTrainings saves the parameters
 * and callback, then gives this object to the loader. run builds an ApiRequest to a URL taken from
 * a string resource and adds it to the Volley queue. Parsing uses LoganSquare, and outcomes reach
 * the callback via mainThread.post.
 */
package app.network.requests;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.dashboard.GetOnlineTrainingsDataResponse;

import dashboardapi.OnlineTrainingsRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class OnlineTrainingsPresenter implements OnlineTrainingsRequest, BackgroundTask {

    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Null until requestOnlineTrainings runs; both notify methods dereference it.
     */
    public OnlineTrainingsCallback callback;
    public final Context context;

    public Map<String, String> params;

    public OnlineTrainingsPresenter(RequestManager loader,
                                    MainThreadExecutor mainThread,
                                    RequestQueue requestQueue, Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void requestOnlineTrainings(Map<String, String> params,
                                       OnlineTrainingsCallback callback) {
        // These must be set before loader.execute, since run reads params at execution time.
        // Calling again before completion overwrites both fields, so an earlier request can go out
        // with, or report to, the newer values.
        this.params = params;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * A parse failure prints the trace and is reported to the caller through onError.
     */
    private void parseResponse(String response) {
        try {
            GetOnlineTrainingsDataResponse trainingDataResponse = LoganSquare
                    .parse(response, GetOnlineTrainingsDataResponse.class);
            // Only delivery is posted; the parse itself runs on the thread that invoked the
            // success listener.
            mainThread.post(() -> notifySuccess(trainingDataResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void notifySuccess(GetOnlineTrainingsDataResponse trainingDataResponse) {
        callback.onSuccess(trainingDataResponse);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void run() {
        // The URL is resolved through context each time run executes. A Volley error goes straight
        // to postError, and a parse failure joins it through a wrapping VolleyError.
        ApiRequest trainingRequest = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.get_online_trainings_data_url),
                params,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(trainingRequest);
    }
}
