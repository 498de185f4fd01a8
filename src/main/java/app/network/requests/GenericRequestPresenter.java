/*
 * Posts form parameters to a caller-chosen URL and reports the reply, parsed as a BaseResponse, to
 * a SimplePostCallback. postRequest records the URL, parameters and callback in fields and passes
 * this object to the loader. run then creates and queues the ApiRequest. Success and failure are
 * both posted to mainThread before the callback is invoked.
 */
package app.network.requests;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import dashboardapi.SimplePostRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class GenericRequestPresenter implements SimplePostRequest, BackgroundTask {

    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    public SimplePostCallback callback;

    public Map<String, String> params;
    /**
     * Unlike the presenters that read a string resource, the endpoint here is whatever the caller
     * passed to postRequest.
     */
    public String url;

    public GenericRequestPresenter(RequestManager loader,
                                   MainThreadExecutor mainThread,
                                   RequestQueue requestQueue) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void postRequest(String url, Map<String, String> params, SimplePostCallback callback) {
        // All three fields must be in place before loader.execute, since run reads url and params
        // when it executes rather than when this call is made.
        this.url = url;
        this.params = params;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * A parse failure prints the trace and reports the failure through onError.
     */
    private void parseResponse(String response) {
        try {
            BaseResponse baseResponse = LoganSquare.parse(response, BaseResponse.class);
            // Parsing runs on the listener's thread; only the delivery of the parsed object is
            // posted to mainThread.
            mainThread.post(() -> notifySuccess(baseResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void notifySuccess(BaseResponse baseResponse) {
        callback.onSuccess(baseResponse);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void run() {
        // A successful body goes to parseResponse and a Volley error to postError. Both paths end
        // in a mainThread post that calls the callback.
        ApiRequest simplePostRequest = new ApiRequest(Request.Method.POST,
                url,
                params,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(simplePostRequest);
    }
}
