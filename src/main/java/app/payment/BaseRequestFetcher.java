/*
 * Requests a URL supplied by the caller and turns the reply into a BaseResponse for a payment
 * action callback. load stores the URL and callback, then dispatches the object as a Task2. run
 * builds an ApiRequest from the stored url and adds it to the Volley queue. A parsed result or a
 * network error is posted to the MainThreadExecutor, which calls the callback.
 */
package app.payment;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import app.elrobex.PaymentActionLoader;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

public class BaseRequestFetcher implements PaymentActionLoader, Task2 {
    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;
    public Callback callback;
    /**
     * The full request target, replaced on every load. It is not read from string resources.
     */
    public String url;

    public BaseRequestFetcher(RequestManager dispatcher, MainThreadExecutor uiExecutor, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;

    }

    @Override
    public void load(String url, Callback callback) {
        this.url = url;
        this.callback = callback;
        // url and callback are set first because run and the deliver methods read these fields
        // rather than arguments.
        dispatcher.dispatch(this);
    }


    @Override
    public void run() {
        // The parameter map is null, so anything the server needs must be carried in url itself.
        ApiRequest request = new ApiRequest(false, 0,
                url,
                null,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        try {
            final BaseResponse module = LoganSquare.parse(response,
                    BaseResponse.class);
            uiExecutor.execute(() -> BaseRequestFetcher.this.deliverResponse(module));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void deliverResponse(BaseResponse response) {
        callback.onSuccess(response);
    }

    /**
     * Volley's network and server errors arrive here and are sent on to the callback through
     * uiExecutor.
     */
    private void postError(VolleyError apiError) {
        uiExecutor.execute(() -> BaseRequestFetcher.this.deliverError(apiError));
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }
}
