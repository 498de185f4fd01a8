/*
 * Fetches similar internships with a GET, parses the body into a SimilarInternshipsResponse and
 * reports it or a VolleyError to a SimilarInternshipsCallback. The instance that fetch is called
 * on only holds the RequestManager, executor and queue. Each fetch copies these into a fresh
 * loader that carries its own query and callback and submits that loader as the task. That task's
 * run queues an uncached ApiRequest, and both outcomes go through the MainThreadExecutor before
 * reaching the callback.
 */
package app.welnetro;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.welneTro.SimilarInternshipsResponse;

import app.similar2.SimilarInternshipsApi;

import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

import app.network3.ApiRequest;

/**
 * The interface is named by its full package because it shares this class's simple name.
 */
public class SimilarInternshipsLoader implements app.api.internships.SimilarInternshipsLoader, Task2 {

    public final RequestManager requestManager;
    public final MainThreadExecutor executor;
    public final RequestQueue requestQueue;

    public SimilarInternshipsCallback listener;

    /**
     * Starts empty; only the copies made in fetch get a real query.
     */
    public String query = "";

    public SimilarInternshipsLoader(final RequestManager requestManager,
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

        request.setShouldCache(false);
        requestQueue.add(request);
    }

    private void parseResponse(final String response) {
        // Any Exception is caught here, so a body that fails to parse is printed and reported as an
        // error.
        try {
            final SimilarInternshipsResponse similarInternshipsResponse =
                    LoganSquare.parse(response, SimilarInternshipsResponse.class);

            executor.execute(() -> deliverResponse((similarInternshipsResponse)));
        } catch (Exception e) {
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
    public void fetch(String query, SimilarInternshipsCallback callback) {
        // Each fetch runs on its own loader, so a second fetch cannot replace this one's query and
        // callback.
        SimilarInternshipsLoader task = new SimilarInternshipsLoader(requestManager, executor, requestQueue);
        task.query = query;
        task.listener = callback;
        requestManager.submit(task);
    }

    /**
     * Runs as an executor task, so onSuccess is called wherever the MainThreadExecutor runs its
     * tasks.
     */
    public final void deliverResponse(SimilarInternshipsResponse similarInternshipsResponse) {
        listener.onSuccess(similarInternshipsResponse);
    }
}
