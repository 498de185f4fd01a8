/*
 * Sends a POST request with string parameters and reports either a parsed BaseResponse or a
 * VolleyError to a callback. send stores the url, parameters and callback in fields and hands this
 * object to the dispatcher. run later reads those fields, builds an ApiRequest and adds it to the
 * Volley queue. Success and failure both reach the callback through the main-thread executor.
 */
package net.rentarex;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;
import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import app.request.common.DataRequest;

import java.io.IOException;
import java.util.Map;

public class FormRequest implements DataRequest, BackgroundTask {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    /**
     * Set by send and read by run, so send must come before run builds the request.
     */
    public String url;
    public Map<String, String> params;
    public DataRequestCallback callback;

    public FormRequest(
            RequestManager dispatcher, MainThreadExecutor mainThread,
            RequestQueue requestQueue
    ) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    private void deliverResponse(BaseResponse response) {
        callback.onSuccess(response);
    }

    // Parses the raw body and hands the result to the main thread; parse failures are logged and reported through onError.
    private void parseResponse(String s) {
        try {
            final BaseResponse response = LoganSquare.parse(s, BaseResponse.class);
            mainThread.execute(() -> deliverResponse(response));
        } catch (IOException e) {
            e.printStackTrace();
            // Wrapping the IOException sends parse failures down the same onError path as network
            // errors.
            postError(new VolleyError(e));
        }
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.execute(() -> deliverError(error));
    }

    @Override
    public void send(String url, Map<String, String> params, DataRequestCallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;

        // Building and queueing happen in run, invoked through the dispatcher, using the fields
        // just stored.
        dispatcher.execute(this);
    }

    @Override
    public void run() {
        // On success parseResponse receives the raw body; on failure postError receives the
        // VolleyError. Both then hop to the main thread.
        final ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
                this::parseResponse,
                this::postError);

        requestQueue.add(request);
    }
}
