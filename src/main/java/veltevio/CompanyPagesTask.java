/*
 * Loads company pages from a caller-given URL with a GET and returns a parsed CompanyPagesResponse
 * or a VolleyError to a CompanyPagesCallback. loadCompanyPages stores the URL and callback on this
 * instance and submits it to the RequestManager. run() then adds the request to the shared
 * RequestQueue. The parsed result and any error, including a JSON parse failure wrapped as a
 * VolleyError, both reach the callback through mainThread.post.
 */
package veltevio;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.velteVio.CompanyPagesResponse;

import app.veltevio.CompanyPagesLoader;
import app.network3.ApiRequest;

import java.io.IOException;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class CompanyPagesTask implements CompanyPagesLoader, BackgroundTask {
    public final RequestManager cache;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    public CompanyPagesCallback callback;
    public String url;

    public CompanyPagesTask(RequestManager cache, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.cache = cache;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    private void parseResponse(String str) {
        try {
            CompanyPagesResponse parsedResponse = LoganSquare.parse(str, CompanyPagesResponse.class);
            mainThread.post(() -> deliverResponse(parsedResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> deliverError(error));
    }

    /**
     * Because url and callback are fields of this single instance, a second call before run()
     * replaces the first call's values.
     */
    @Override
    public void loadCompanyPages(String url, final CompanyPagesCallback callback) {
        this.callback = callback;
        this.url = url;
        cache.submit(this);
    }

    public final void deliverResponse(CompanyPagesResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        // Without body parameters
        ApiRequest request = new ApiRequest(
            Request.Method.GET,
            url,
            null,
            this::parseResponse,
            this::postError
        );
        requestQueue.add(request);
    }
}
