/*
 * Asks the server whether the user is pro with a GET request, and delivers the parsed
 * IsProResponse or an error to the caller's callback through mainThread. The instance handed to
 * callers only creates and enqueues fresh IsProFetcher tasks. Each task's run queues an ApiRequest
 * on the Volley queue, and the success listener parses the JSON text with LoganSquare. Network
 * failures and parse failures both end in callback.onError.
 */
package app.ispro;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.isPro.IsProResponse;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import app.pro.status.IsProService;

import app.network3.ApiRequest;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class IsProFetcher implements IsProService, Task2 {

    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    public String url;
    public IsProCallback callback;

    public IsProFetcher(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void fetchIsPro(String url, IsProCallback callback) {
        // Each call gets its own task, so the url and callback of one call are not overwritten by
        // another.
        IsProFetcher task = new IsProFetcher(dispatcher, mainThread, requestQueue);
        // The copy shares the dispatcher, mainThread and requestQueue, so only url and callback
        // differ from task to task.
        task.url = url;
        task.callback = callback;
        dispatcher.enqueue(task);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(
                0, // GET
                this.url,
                null,
                this::parseResponse,
                this::postFailure
        );

        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        try {
            // A parse IOException becomes a VolleyError, so callers only ever handle one error
            // type.
            final IsProResponse isProResponse = LoganSquare.parse(response, IsProResponse.class);
            mainThread.post(() -> onProResponse(isProResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postFailure(new VolleyError(e));
        }
    }

    /**
     * Only reached through mainThread.post, after parsing has succeeded.
     */
    public final void onProResponse(IsProResponse response) {
        callback.onSuccess(response);
    }

    private void postFailure(VolleyError error) {
        mainThread.post(() -> onFailure(error));
    }

    private void onFailure(VolleyError error) {
        callback.onError(error);
    }
}
