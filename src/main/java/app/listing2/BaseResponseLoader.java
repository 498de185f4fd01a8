/*
 * Fetches a URL with a GET request through Volley and delivers the parsed BaseResponse or an error
 * to a StringRequestCallback. fetch stores the callback and URL in instance fields and submits
 * this object to the RequestManager. run builds the ApiRequest and queues it, and Volley hands the
 * body to parseResponse or the failure to postError. Both outcomes pass through the
 * MainThreadExecutor before the callback is called. Because query and listener live on this one
 * instance, a second fetch before run replaces the first one's values.
 */
package app.listing2;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import app.network2.StringRequestApi;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

import app.network3.ApiRequest;

public class BaseResponseLoader implements StringRequestApi, Task2 {

    public final RequestManager requestManager;
    public final MainThreadExecutor executor;
    public final RequestQueue requestQueue;

    public StringRequestCallback listener;

    public String query;

    public BaseResponseLoader(final RequestManager requestManager,
                              final MainThreadExecutor mainThreadExecutor,
                              final RequestQueue requestQueue) {
        this.requestManager = requestManager;
        this.executor = mainThreadExecutor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void run() {
        // Caching is left at Volley's default here, unlike the loaders that turn it off.
        final ApiRequest request = new ApiRequest(Request.Method.GET,
                query, null, this::parseResponse, this::postError);

        requestQueue.add(request);
    }

    private void parseResponse(final String response) {
        // An IOException is printed and reported to the listener as an error.
        try {
            final BaseResponse baseResponse =
                    LoganSquare.parse(response, BaseResponse.class);

            executor.execute(() -> deliverResponse((baseResponse)));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void postError(final VolleyError error) {
        executor.execute(() -> notifyError(error));
    }

    private void notifyError(final VolleyError error) {
        listener.onError(error);
    }

    @Override
    public void fetch(String actionPoint, StringRequestCallback callback) {
        this.listener = callback;
        this.query = actionPoint;
        requestManager.submit(this);
    }

    private void deliverResponse(BaseResponse baseResponse) {
        listener.onSuccess(baseResponse);
    }
}
