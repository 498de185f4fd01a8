/*
 * Fetches query-box data and hands it to a FurtherAssistanceCallback. fetchQueryBox stores the
 * params and callback in fields and passes this task to eventBus. run then queues a Volley POST to
 * the URL held in the help_center_query_box_data string resource. The body is parsed with
 * LoganSquare, and the parsed result or any network or parse error is posted through uiExecutor
 * before it reaches the callback.
 */
package app.support.query;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.furtherAssistanceFragment.GetFurtherAssistanceQueryBoxResponse;

import java.util.Map;

import app.api.assistance.FurtherAssistanceLoader;

import app.network3.ApiRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class HelpQueryBoxPresenter implements FurtherAssistanceLoader, BackgroundTask {

    public final RequestManager eventBus;
    public final RequestQueue requestQueue;
    public final MainThreadExecutor uiExecutor;

    public final Context context;

    /**
     * These are set by fetchQueryBox and read later by run and the delivery methods, so they hold
     * whatever the most recent call stored.
     */
    public Map<String, String> params;
    public FurtherAssistanceCallback callback;

    public HelpQueryBoxPresenter(RequestManager eventBus,
                                 MainThreadExecutor uiExecutor,
                                 RequestQueue requestQueue,
                                 Context context) {

        this.eventBus = eventBus;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    /**
     * Runs as the request's success listener. A body that LoganSquare cannot parse into the
     * response class becomes a VolleyError and takes the same path as a network failure, so each
     * response ends in either onSuccess or onError.
     */
    private void parseResponse(String response) {
        try {
            GetFurtherAssistanceQueryBoxResponse responseData = LoganSquare.parse(response, GetFurtherAssistanceQueryBoxResponse.class);
            uiExecutor.post(() -> deliverResponse(responseData));

        } catch (Exception e) {
            e.printStackTrace();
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
    public void fetchQueryBox(Map<String, String> params, FurtherAssistanceCallback callback) {
        this.params = params;
        this.callback = callback;
        // Only hands off the task; run builds the request itself from the fields assigned just
        // above.
        eventBus.execute(this);
    }

    public final void deliverResponse(GetFurtherAssistanceQueryBoxResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        // Builds the request at run time from the stored params and resolves the URL from a string
        // resource through context. The success listener goes to parseResponse and the error
        // listener to postError.
        ApiRequest request = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.help_center_query_box_data),
                params,
                this::parseResponse,
                this::postError);

        requestQueue.add(request);
    }
}
