/*
 * Requests native ad data with a GET, parses it as a NativeAdResponse and reports it, or any
 * VolleyError, to a NativeAdCallback. fetch stores the URL and callback, then submits this
 * instance to the RequestManager. run builds and queues the ApiRequest from those stored values
 * with no extra parameters. Success and error are both posted through the MainThreadExecutor, so
 * the executor invokes the callback rather than Volley's listener. Each fetch overwrites the
 * stored URL and callback, so only one pending request per instance is expected.
 */
package app.listing2;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.NativeAdResponse;

import java.io.IOException;

import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.network2.NativeAdApi;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

import app.network3.ApiRequest;

public class NativeAdLoader implements NativeAdApi, Task2 {

    public final RequestManager requestManager;
    public final MainThreadExecutor executor;
    public final RequestQueue requestQueue;

    public NativeAdCallback listener;

    public String query;

    public NativeAdLoader(final RequestManager requestManager,
                          final MainThreadExecutor mainThreadExecutor,
                          final RequestQueue requestQueue) {
        this.requestManager = requestManager;
        this.executor = mainThreadExecutor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void run() {
        final Request<String> request = new ApiRequest(Request.Method.GET,
                query, null, this::parseResponse, this::postError);

        // Responses are not kept in Volley's cache, so each request goes to the network.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    private void parseResponse(final String response) {
        // An IOException is printed and reported to the callback as an error.
        try {
            final NativeAdResponse nativeAdResponse =
                    LoganSquare.parse(response, NativeAdResponse.class);

            executor.execute(() -> deliverResponse((nativeAdResponse)));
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
    public void fetch(String actionPoint, NativeAdCallback callback) {
        this.listener = callback;
        this.query = actionPoint;
        requestManager.submit(this);
    }

    public final void deliverResponse(NativeAdResponse nativeAdResponse) {
        listener.onSuccess(nativeAdResponse);
    }
}
