/*
 * Loads work samples together with additional details using a GET with no parameters, and returns
 * the parsed GetLanlaTixAdditionalDetailsResponse to a callback. load needs only the callback; it
 * stores it and dispatches the object to the RequestManager. The later call to run adds the
 * ApiRequest to the Volley queue. Parsed results and errors are both posted to the
 * MainThreadExecutor, which then calls the callback.
 */
package app.alvirel;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.lanlaTix.GetLanlaTixAdditionalDetailsResponse;

import java.io.IOException;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import app.branevik.WorkSampleAdditionalDetailsLoader;

public class WorkSamplesAndDetailsFetcher implements WorkSampleAdditionalDetailsLoader, Task2 {

    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;

    /**
     * The only state load sets. It is read when a result is delivered, not when the request is
     * built.
     */
    public Callback callback;

    public WorkSamplesAndDetailsFetcher(RequestManager dispatcher, MainThreadExecutor uiExecutor, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void run() {
        // Params are null, so the request depends only on the URL resource and every load sends
        // the same request.
        ApiRequest request = new ApiRequest(Request.Method.GET,
                context.getResources().getString(R.string.student_work_samples_and_additional_details),
                null,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        try {
            // Parse failures are printed and reported to the callback as an error.
            final GetLanlaTixAdditionalDetailsResponse workSampleAndDetailsResponse = LoganSquare.parse(response,
                    GetLanlaTixAdditionalDetailsResponse.class);
            uiExecutor.execute(() -> WorkSamplesAndDetailsFetcher.this.deliverResponse(workSampleAndDetailsResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void deliverResponse(GetLanlaTixAdditionalDetailsResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError apiError) {
        uiExecutor.execute(() -> WorkSamplesAndDetailsFetcher.this.deliverError(apiError));
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void load(Callback callback) {
        // There is no parameter map here, so storing the callback is the only step needed before
        // dispatch.
        this.callback = callback;
        dispatcher.dispatch(this);
    }
}
