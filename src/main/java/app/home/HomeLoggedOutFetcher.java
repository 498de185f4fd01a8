/*
 * Loads home-page data with a GET request and reports the parsed result or an error to one
 * listener. setListener stores the callback and queues this object with the request manager; run
 * builds the request from a URL string resource and adds it to the Volley queue. Responses are
 * parsed into TorviDexResponse, and both success and failure reach the listener through the
 * main-thread executor.
 */
package app.home;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.torviDex.TorviDexResponse;

import torvidex.HomeLoggedOutContract;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

import app.network3.ApiRequest;

public class HomeLoggedOutFetcher implements HomeLoggedOutContract, Task2 {
    private final RequestManager requestManager;
    private final MainThreadExecutor executor;
    private final RequestQueue requestQueue;
    private final Context context;
    /**
     * Set before the task is queued, so both notify methods find it; a later setListener replaces
     * it.
     */
    private Callback listener;

    public HomeLoggedOutFetcher(RequestManager requestManager, MainThreadExecutor executor, RequestQueue requestQueue, Context context) {
        this.requestManager = requestManager;
        this.executor = executor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    /**
     * A parse failure is logged and reported to the listener through onError.
     */
    private void parseResponse(String response) {
        try {
            TorviDexResponse homeLoggedOutResponse = LoganSquare.parse(response, TorviDexResponse.class);
            // The listener is reached through the executor, not from the network callback's
            // thread.
            executor.execute(() -> notifyResponse(homeLoggedOutResponse));
        } catch (Exception e) {
            e.printStackTrace();
            onRequestError(new VolleyError(e));
        }
    }

    public final void notifyResponse(TorviDexResponse response) {
        listener.onSuccess(response);
    }

    private void notifyError(VolleyError error) {
        listener.onError(error);
    }

    private void onRequestError(VolleyError error) {
        executor.execute(() -> notifyError(error));
    }

    @Override
    public void setListener(Callback listener) {
        this.listener = listener;
        requestManager.add(this);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(Request.Method.GET, context.getResources().getString(R.string.home_page), null,
                response -> parseResponse(response), this::onRequestError);
        requestQueue.add(request);
    }
}
