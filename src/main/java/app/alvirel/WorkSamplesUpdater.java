/*
 * Posts work sample updates to the update URL from string resources and reports a parsed
 * BaseResponse to a callback. The class is exposed as a WorkSampleAdditionalDetailsDeleter. load
 * saves the parameter map and callback and dispatches the object, and run then sends a POST
 * ApiRequest through the Volley queue. Results and errors pass through the MainThreadExecutor
 * before they reach the callback.
 */
package app.alvirel;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import app.branevik.WorkSampleAdditionalDetailsDeleter;

public class WorkSamplesUpdater implements WorkSampleAdditionalDetailsDeleter, Task2 {

    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;

    public Callback callback;
    public Map<String, String> requestParams;

    public WorkSamplesUpdater(RequestManager dispatcher, MainThreadExecutor uiExecutor, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    /**
     * Private and called only by the lambda posted from parseResponse, so onSuccess always runs
     * through uiExecutor.
     */
    private void deliverResponse(BaseResponse response) {
        callback.onSuccess(response);
    }

    private void parseResponse(String response) {
        try {
            // Catches every Exception, not just IOException, so any parse failure is printed and
            // posted to the callback as an error.
            final BaseResponse module = LoganSquare.parse(response,
                    BaseResponse.class);
            uiExecutor.execute(() -> WorkSamplesUpdater.this.deliverResponse(module));
        } catch (Exception e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void postError(VolleyError apiError) {
        uiExecutor.execute(() -> WorkSamplesUpdater.this.deliverError(apiError));
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void load(Map<String, String> requestParams, Callback callback) {
        // run reads requestParams, so it must be set before dispatch. callback is read later, when
        // the result is delivered.
        this.requestParams = requestParams;
        this.callback = callback;
        dispatcher.dispatch(this);
    }

    @Override
    public void run() {
        // Uses the same URL resource as AdditionalDetailsUpdater, but does not cancel the
        // "filterRequests" requests before queueing.
        ApiRequest request = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.student_work_samples_update_url),
                requestParams,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }
}
