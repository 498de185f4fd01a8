/*
 * Fetches work samples with a GET to a resource-defined URL, sending the caller's parameter map,
 * and gives the parsed GetWorkSampleResponse to a callback. load records the callback and
 * parameters, then dispatches the object as a Task2. The dispatcher's call to run adds an
 * ApiRequest to the Volley queue, and its success and error listeners lead to parseResponse and
 * postError. Both outcomes reach the callback through the MainThreadExecutor.
 */
package app.alvirel;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.lanlaTix.GetWorkSampleResponse;

import java.io.IOException;
import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import app.branevik.WorkSampleLoader;

public class WorkSampleFetcher implements WorkSampleLoader, Task2 {

    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;
    public Callback callback;
    public Map<String, String> requestParams;

    public WorkSampleFetcher(RequestManager dispatcher, MainThreadExecutor uiExecutor, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void run() {
        // requestParams is given to ApiRequest with a GET, and ApiRequest decides how to attach it
        // to the request.
        ApiRequest request = new ApiRequest(Request.Method.GET,
                context.getResources().getString(R.string.student_work_samples_url),
                requestParams,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        try {
            // A parse IOException is printed and reported to the callback through postError.
            final GetWorkSampleResponse workSampleResponse = LoganSquare.parse(response,
                    GetWorkSampleResponse.class);
            uiExecutor.execute(() -> WorkSampleFetcher.this.deliverResponse(workSampleResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    /**
     * Runs inside the task posted to uiExecutor. It reads callback at that moment, so the latest
     * load decides who receives the result.
     */
    public final void deliverResponse(GetWorkSampleResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError apiError) {
        uiExecutor.execute(() -> WorkSampleFetcher.this.deliverError(apiError));
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void load(Map<String, String> requestParams, Callback callback) {
        // The two assignments can be in either order, but both must come before dispatch because
        // run reads requestParams.
        this.callback = callback;
        this.requestParams = requestParams;
        dispatcher.dispatch(this);
    }
}
