/*
 * Posts form data to the complaint initial-data endpoint and hands the parsed
 * ReportComplaintResponse, or a VolleyError, to a ComplaintSubmitterCallback. submitComplaint
 * builds a fresh task that carries the data and callback, and submits it to the RequestManager.
 * run() on that task sends a POST through the shared RequestQueue. Success and failure both reach
 * the callback through mainThread.post, and a parse failure is wrapped in a VolleyError and
 * delivered the same way.
 */
package quaronia;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.quaroNia.ReportComplaintResponse;

import app.complaint.ComplaintSubmitter;
import app.network3.ApiRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class ReportComplaintInitTask implements ComplaintSubmitter, BackgroundTask {
    public final RequestManager cache;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    public Map<String, String> initialData;
    public ComplaintSubmitterCallback callback;
    public final Context context;

    public ReportComplaintInitTask(RequestManager cache, MainThreadExecutor mainThread, RequestQueue requestQueue, Context context) {
        this.cache = cache;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    /**
     * Receives the raw body from Volley, and LoganSquare maps the JSON onto
     * ReportComplaintResponse. An IOException from malformed JSON takes the error path instead, so
     * each parse leads to either onSuccess or onError, never both.
     */
    private void parseResponse(String str) {
        try {
            ReportComplaintResponse parsedResponse = LoganSquare.parse(str, ReportComplaintResponse.class);
            mainThread.post(() -> deliverResponse(parsedResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    /**
     * Serves both network errors and parse failures, so onError is invoked from the main-thread
     * executor in either case.
     */
    private void postError(VolleyError error) {
        mainThread.post(() -> deliverError(error));
    }

    @Override
    public void submitComplaint(final Map<String, String> data, final ComplaintSubmitterCallback callback) {
        // Each call runs on its own task, so a later call cannot replace this one's data and callback.
        ReportComplaintInitTask task = new ReportComplaintInitTask(cache, mainThread, requestQueue, context);
        task.initialData = data;
        task.callback = callback;
        cache.submit(task);
    }

    public final void deliverResponse(ReportComplaintResponse response) {
        callback.onSuccess(response);
    }

    /**
     * Reads the initialData and callback that submitComplaint set on this task; the URL comes from
     * a string resource, so context is needed when the task runs.
     */
    @Override
    public void run() {
        // With form parameters
        ApiRequest request = new ApiRequest(
            Request.Method.POST,
            context.getResources().getString(R.string.report_complaint_initial_data),
            initialData,
            this::parseResponse,
            this::postError
        );
        requestQueue.add(request);
    }
}
