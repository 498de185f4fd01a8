/*
 * Fetches help-center categories over Volley and reports them to a HelpCenterCallback on the main
 * thread. fetchCategories stores the listener and hands this object to the RequestManager as a
 * task. run then queues a GET, with null params, to the URL taken from resources. The body is
 * parsed with LoganSquare. The result, a network error or a parse error is each posted through
 * MainThreadExecutor before it reaches the listener.
 */
package help;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.helpCenter.HelpCenterResponse;

import java.io.IOException;

import app.helpcenter4.HelpCenterContract;

import app.network3.ApiRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.Task2;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class HelpCenterPresenter implements HelpCenterContract, Task2 {

    public final Context context;
    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * A single field, so a second fetchCategories call replaces the listener that any earlier
     * request will report to.
     */
    public HelpCenterCallback listener;

    public HelpCenterPresenter(RequestManager loader, MainThreadExecutor mainThread, RequestQueue requestQueue, Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    /**
     * If parsing fails, the error is printed and then reported to the listener through onError.
     */
    private void parseResponse(String response){
        try {
            final HelpCenterResponse helpCenterResponse;
            helpCenterResponse = LoganSquare.parse(response , HelpCenterResponse.class);
            // The final local lets the lambda capture the parsed response.
            mainThread.post(() -> deliverResponse(helpCenterResponse));
        } catch (IOException e) {
            e.printStackTrace();
            // Wrapping the IOException in a VolleyError lets parse failures and network failures
            // share the listener's onError.
            postError(new VolleyError(e));
        }
    }

    private void notifyError(VolleyError error){
        listener.onError(error);
    }

    private void postError(VolleyError error){
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void fetchCategories(HelpCenterCallback listener) {
        this.listener = listener;
        loader.execute(this);
    }

    public final void deliverResponse(HelpCenterResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void run() {
        ApiRequest apiRequest = new ApiRequest(Request.Method.GET, context.getResources().getString(R.string.help_center_categories), null,
                this::parseResponse,
                this::postError);
        requestQueue.add(apiRequest);
    }
}
