/*
 * Asks the server to resend the one-time code with a GET request and reports the parsed
 * ResendOtpResponse or an error to one listener. setListener stores the callback and queues this
 * object with the request manager; run builds the request from a URL string resource and adds it
 * to the Volley queue. Both success and failure are delivered through the main-thread executor.
 */
package app.otp;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.ResendOtpResponse;

import otp.ResendOtpContract;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

import app.network3.ApiRequest;

public class ResendOtpFetcher implements ResendOtpContract, Task2 {
    private final RequestManager requestManager;
    private final MainThreadExecutor executor;
    private final RequestQueue requestQueue;
    private final Context context;
    /**
     * Assigned before the task is queued, so both notify methods can use it; a new setListener
     * replaces it.
     */
    private Callback listener;

    public ResendOtpFetcher(RequestManager requestManager, MainThreadExecutor executor, RequestQueue requestQueue, Context context) {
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
            ResendOtpResponse resendOtpResponse = LoganSquare.parse(response, ResendOtpResponse.class);
            // Hand-off through the executor keeps listener calls off the network callback's
            // thread.
            executor.execute(() -> notifyResponse(resendOtpResponse));
        } catch (Exception e) {
            e.printStackTrace();
            onRequestError(new VolleyError(e));
        }
    }

    public final void notifyResponse(ResendOtpResponse response) {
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
        ApiRequest request = new ApiRequest(Request.Method.GET, context.getResources().getString(R.string.resend_otp_url), null,
                response -> parseResponse(response), this::onRequestError);
        requestQueue.add(request);
    }
}
