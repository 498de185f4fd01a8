/*
 * Submits a change-email request and reports the parsed BaseResponse or an error to one listener.
 * submit stores the parameter map and callback, then queues this object with the request manager;
 * run builds a POST to a URL string resource with those values and adds it to the Volley queue.
 * Parsing happens on receipt, and both outcomes reach the listener through the main-thread
 * executor.
 */
package app.otp;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import otp.SubmitContract;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

import app.network3.ApiRequest;

public class ChangeEmailFetcher implements SubmitContract, Task2 {
    private final RequestManager requestManager;
    private final MainThreadExecutor executor;
    private final RequestQueue requestQueue;
    private final Context context;
    private Callback listener;
    /**
     * Kept until run builds the request; another submit before then replaces the map and the
     * listener, so the request uses the latest pair.
     */
    private Map<String, String> params;

    public ChangeEmailFetcher(RequestManager requestManager, MainThreadExecutor executor, RequestQueue requestQueue, Context context) {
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
            BaseResponse baseResponse = LoganSquare.parse(response, BaseResponse.class);
            // The listener is reached through the executor rather than on the network callback's
            // thread.
            executor.execute(() -> notifyResponse(baseResponse));
        } catch (Exception e) {
            e.printStackTrace();
            onRequestError(new VolleyError(e));
        }
    }

    private void notifyResponse(BaseResponse response) {
        listener.onSuccess(response);
    }

    private void notifyError(VolleyError error) {
        listener.onError(error);
    }

    private void onRequestError(VolleyError error) {
        executor.execute(() -> notifyError(error));
    }

    @Override
    public void submit(Map<String, String> params, Callback listener) {
        this.params = params;
        this.listener = listener;
        requestManager.add(this);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(Request.Method.POST, context.getResources().getString(R.string.change_email_url), params,
                response -> parseResponse(response), this::onRequestError);
        requestQueue.add(request);
    }
}
