/*
 * Posts caller-supplied parameters to a banner-click URL taken from a string resource and reports
 * a parsed BaseResponse to a SimpleDataCallback. request stores the parameters and callback and
 * hands this object to the loader. run queues the ApiRequest with Volley. Here notifyError is the
 * method that posts to mainThread, and postError is the one that calls callback.onError; that is
 * the reverse of the other presenters in this package.
 */
package app.network.requests;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import dashboardapi.SimpleDataRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class StudentBannerClickPresenter implements SimpleDataRequest, BackgroundTask {

    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Null until request assigns it; notifySuccess and postError dereference it.
     */
    public SimpleDataCallback callback;
    public final Context context;

    public Map<String, String> params;

    public StudentBannerClickPresenter(RequestManager loader,
                                       MainThreadExecutor mainThread,
                                       RequestQueue requestQueue,
                                       Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void request(Map<String, String> params,
                        SimpleDataRequest.SimpleDataCallback callback) {
        // Written before loader.execute because run and the posted lambdas read these fields
        // later. A repeat call before completion can apply the newer values to the earlier
        // request.
        this.params = params;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * On IOException the trace is printed and the callback receives an error.
     */
    private void parseResponse(String response) {
        try {
            BaseResponse baseResponse = LoganSquare.parse(response, BaseResponse.class);
            mainThread.post(() -> notifySuccess(baseResponse));
        } catch (IOException e) {
            e.printStackTrace();
            // notifyError posts to mainThread, so a parse error reaches the callback the same way
            // a network error does.
            notifyError(new VolleyError(e));
        }
    }

    private void notifySuccess(BaseResponse baseResponse) {
        callback.onSuccess(baseResponse);
    }

    @Override
    public void run() {
        // Both a Volley error and a parse failure pass through notifyError, which posts postError
        // to mainThread.
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.student_banner_click_url),
                params,
                response -> parseResponse(response),
                error -> notifyError(error));
        requestQueue.add(apiRequest);
    }

    private void notifyError(VolleyError error) {
        mainThread.post(() -> postError(error));
    }

    private void postError(VolleyError error) {
        callback.onError(error);
    }
}
