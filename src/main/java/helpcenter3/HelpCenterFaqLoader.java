/*
 * Loads help-center FAQ data. load stores the URL and callback and submits this task to the
 * dispatcher, and run queues a GET ApiRequest on the Volley RequestQueue. A successful body is
 * parsed with LoganSquare and delivered to the callback through the main-thread executor. Network
 * errors and parse failures both reach the callback's notifyError on that same executor.
 */
package helpcenter3;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse;

import java.io.IOException;

import app.help.faq.HelpFaqContract;
import app.network3.ApiRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class HelpCenterFaqLoader implements HelpFaqContract, Task2 {

    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    /**
     * The instance holds one URL and callback at a time; a later load overwrites the values an
     * earlier submitted task reads.
     */
    public String url;
    public HelpFaqCallback callback;

    public HelpCenterFaqLoader(RequestManager dispatcher,
                               MainThreadExecutor mainThread,
                               RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void load(String url, HelpFaqCallback callback) {
        this.url = url;
        this.callback = callback;
        dispatcher.submit(this);
    }

    /**
     * Parsing runs on the thread ApiRequest calls back on; only delivery moves to the main thread.
     * On IOException the stack trace is printed and the failure goes to notifyError.
     */
    private void parseResponse(String responseString) {
        try {
            GetHelpCenterFaqResponse response =
                    LoganSquare.parse(responseString, GetHelpCenterFaqResponse.class);
            // Delivery is posted to the main thread, so the callback runs there even though
            // parsing did not.
            mainThread.post(() -> onFaqLoaded(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void onFaqLoaded(GetHelpCenterFaqResponse response) {
        // The callback must be set by load before run executes, or this dereference fails.
        callback.deliverResponse(response);
    }

    private void postError(VolleyError error) {
        // Both Volley failures and parse errors pass through here, so every error reaches the
        // callback on the main thread.
        mainThread.post(() -> notifyError(error));
    }

    private void notifyError(VolleyError error) {
        callback.notifyError(error);
    }

    @Override
    public void run() {
        // No headers are sent; parseResponse and postError are handed to ApiRequest as the success
        // and error callbacks.
        final ApiRequest request = new ApiRequest(Request.Method.GET, url, null, this::parseResponse, this::postError);
        requestQueue.add(request);
    }

}
