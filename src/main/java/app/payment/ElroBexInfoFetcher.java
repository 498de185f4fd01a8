/*
 * Requests a caller-supplied URL and parses the reply into a GetBraroRioInfoResponse for an
 * ElroBexInfoLoader callback. load stores the URL and callback, then hands the object to the
 * RequestManager. run builds an ApiRequest with no parameter map from that URL and adds it to the
 * Volley queue. Parsed results and Volley errors are both posted to the MainThreadExecutor, which
 * then calls the callback.
 */
package app.payment;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.braroRio.GetBraroRioInfoResponse;

import java.io.IOException;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import app.elrobex.ElroBexInfoLoader;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

public class ElroBexInfoFetcher implements ElroBexInfoLoader, Task2 {
    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;
    public Callback callback;
    /**
     * Replaced on every load and read only in run, so it must hold the complete address the
     * request goes to.
     */
    public String url;

    public ElroBexInfoFetcher(RequestManager dispatcher, MainThreadExecutor uiExecutor, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;

    }

    @Override
    public void load(String url, Callback callback) {
        this.url = url;
        this.callback = callback;
        dispatcher.dispatch(this);
    }


    @Override
    public void run() {
        // No parameters are sent; the request is defined entirely by url.
        ApiRequest request = new ApiRequest(false, 0,
                url,
                null,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        try {
            final GetBraroRioInfoResponse module = LoganSquare.parse(response,
                    GetBraroRioInfoResponse.class);
            uiExecutor.execute(() -> ElroBexInfoFetcher.this.deliverResponse(module));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs in the task posted to uiExecutor and reads callback only then, so the most recent load
     * receives the result.
     */
    public final void deliverResponse(GetBraroRioInfoResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError apiError) {
        // Registered as the ApiRequest error listener in run.
        uiExecutor.execute(() -> ElroBexInfoFetcher.this.deliverError(apiError));
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }
}
