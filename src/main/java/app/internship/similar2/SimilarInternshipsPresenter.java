/*
 * Loads similar internships: fetch stores the URL and callback and passes this task to the request
 * manager, and run builds a request from the stored URL and adds it to the Volley queue. The reply
 * string is parsed into a response object, and both the parsed result and any error are posted to
 * the main-thread executor before they reach the callback.
 */
package app.internship.similar2;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.welneTro.SimilarInternshipsResponse;

import app.api.internships.SimilarInternshipsLoader;

import app.network3.ApiRequest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class SimilarInternshipsPresenter implements SimilarInternshipsLoader, BackgroundTask {

    public final RequestManager eventBus;
    public final RequestQueue requestQueue;
    public final MainThreadExecutor uiExecutor;

    /**
     * Written by fetch and read later in run and the reply handlers, so a second fetch before then
     * replaces the URL and callback of the first.
     */
    public String url = "";
    public SimilarInternshipsCallback callback;

    public SimilarInternshipsPresenter(RequestManager eventBus,
                                       MainThreadExecutor uiExecutor,
                                       RequestQueue requestQueue) {

        this.eventBus = eventBus;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
    }

    private void deliverResponse(SimilarInternshipsResponse internshipsResponse) {
        callback.onSuccess(internshipsResponse);
    }

    private void parseResponse(String response) {
        try {
            SimilarInternshipsResponse responseData = LoganSquare.parse(response, SimilarInternshipsResponse.class);
            uiExecutor.post(() -> deliverResponse(responseData));

        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure is wrapped as a VolleyError so that it reaches the callback through
            // onError, like a network error.
            postError(new VolleyError(e));
        }
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        uiExecutor.post(() -> notifyError(error));
    }

    @Override
    public void fetch(String url, SimilarInternshipsCallback callback) {
        this.url = url;
        this.callback = callback;
        eventBus.execute(this);
    }

    @Override
    public void run() {
        Request<String> request = new ApiRequest(0,
                url,
                null,
                this::parseResponse,
                this::postError);
        // With caching off, Volley does not serve this request from its cache.
        request.setShouldCache(false);
        requestQueue.add(request);
    }
}
