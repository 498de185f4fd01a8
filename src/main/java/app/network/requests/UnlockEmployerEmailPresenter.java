/*
 * Unlocks an employer email by POSTing caller-supplied parameters to a string-resource URL and
 * reports the parsed UnlockEmployerEmailResponse to a callback. requestUnlockEmail stores the
 * parameters and callback in fields and passes this object to the loader. run then builds an
 * ApiRequest from those fields and queues it with Volley. Parsed results and errors are both
 * delivered via mainThread.post.
 */
package app.network.requests;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.dashboard.UnlockEmployerEmailResponse;

import dashboardapi.UnlockEmployerEmailRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class UnlockEmployerEmailPresenter implements UnlockEmployerEmailRequest, BackgroundTask {

    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Null until requestUnlockEmail assigns it; notifySuccess and notifyError dereference it.
     */
    public UnlockEmployerEmailCallback callback;
    public final Context context;
    public Map<String, String> params;

    public UnlockEmployerEmailPresenter(RequestManager loader,
                                        MainThreadExecutor mainThread,
                                        RequestQueue requestQueue,
                                        Context context) {

        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void requestUnlockEmail(Map<String, String> params,
                                   UnlockEmployerEmailCallback callback) {
        // These must be assigned before loader.execute, because run reads params and the posted
        // lambdas read callback only when they execute. A second call in between can make the
        // earlier request use the newer values.
        this.params = params;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * On IOException the trace is printed and the caller gets an error through onError.
     */
    private void parseResponse(String response) {
        try {
            UnlockEmployerEmailResponse unlockEmailResponse = LoganSquare.parse(response,
                    UnlockEmployerEmailResponse.class);
            // LoganSquare.parse throws IOException for a body it cannot parse; in that case this
            // post is skipped and the catch block reports the error.
            mainThread.post(() -> notifySuccess(unlockEmailResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    public final void notifySuccess(UnlockEmployerEmailResponse unlockEmailResponse) {
        callback.onSuccess(unlockEmailResponse);
    }

    @Override
    public void run() {
        // The URL is resolved through context on every run. A successful body goes to
        // parseResponse and a Volley error to postError, so both outcomes end on mainThread.
        ApiRequest unlockEmailRequest = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.unlock_employer_email_url),
                params,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(unlockEmailRequest);
    }
}
