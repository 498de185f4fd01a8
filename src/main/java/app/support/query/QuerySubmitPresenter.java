/*
 * Submits a help query either as a plain POST or as a multipart upload with attached files, chosen
 * per call by the multipart flag. submit stores its arguments in fields and passes this task to
 * eventBus. run reads those fields to build a MultipartRequest or an ApiRequest aimed at the
 * query_box_submit string resource. Both paths parse the body with LoganSquare into the same
 * response type and post success or failure through uiExecutor to the single stored callback.
 */
package app.support.query;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.furtherAssistanceFragment.SubmitFurtherAssistanceQueryResponse;

import java.io.File;
import java.util.Map;

import app.api.assistance.QuerySubmitter;

import app.network3.ApiRequest;
import app.network3.MultipartRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class QuerySubmitPresenter implements QuerySubmitter, BackgroundTask {

    public final RequestManager eventBus;
    public final RequestQueue requestQueue;
    public final MainThreadExecutor uiExecutor;

    public final Context context;

    /**
     * This is per-call state written by submit and read by run; it lives in fields because run
     * takes no arguments.
     */
    public Map<String, String> params;
    public SubmitQueryCallback callback;
    /**
     * Defaults to false, so until submit sets it, run takes the plain ApiRequest branch and files
     * is ignored.
     */
    public boolean multipart = false;
    public Map<String, File> files;

    public QuerySubmitPresenter(RequestManager eventBus,
                                MainThreadExecutor uiExecutor,
                                RequestQueue requestQueue,
                                Context context) {

        this.eventBus = eventBus;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    /**
     * Success listener for the multipart branch. A parse failure is wrapped in a VolleyError and
     * routed to onError instead of onSuccess.
     */
    private void parseMultipartResponse(String response) {
        try {
            SubmitFurtherAssistanceQueryResponse responseData = LoganSquare.parse(response, SubmitFurtherAssistanceQueryResponse.class);
            uiExecutor.post(() -> deliverMultipartResponse(responseData));

        } catch (Exception e) {
            e.printStackTrace();
            postMultipartError(new VolleyError(e));
        }
    }

    private void notifyMultipartError(VolleyError error) {
        callback.onError(error);
    }

    private void postMultipartError(VolleyError error) {
        uiExecutor.post(() -> notifyMultipartError(error));
    }

    /**
     * Success listener for the plain POST branch, with the same parse-or-error handling as the
     * multipart listener.
     */
    private void parseResponse(String response) {
        try {
            SubmitFurtherAssistanceQueryResponse responseData = LoganSquare.parse(response, SubmitFurtherAssistanceQueryResponse.class);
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
    public void submit(Map<String, String> params, boolean multipart, Map<String, File> files,
                       SubmitQueryCallback callback) {
        this.params = params;
        this.multipart = multipart;
        this.files = files;
        this.callback = callback;
        // Only schedules the task; the request is built later in run from the fields assigned
        // above.
        eventBus.execute(this);
    }

    /**
     * Both delivery methods end in callback.onSuccess with the same response type, so the callback
     * cannot tell which branch produced the result.
     */
    public final void deliverMultipartResponse(SubmitFurtherAssistanceQueryResponse response) {
        callback.onSuccess(response);
    }

    public final void deliverResponse(SubmitFurtherAssistanceQueryResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        // Branches on the flag stored by submit. files reach only the multipart request, while
        // params are passed to both request types with the same URL resource.
        if(multipart) {

            MultipartRequest multipartRequest = new MultipartRequest(context.getResources().getString(R.string.query_box_submit),
                    files,
                    params,
                    this::parseMultipartResponse,
                    this::postMultipartError);

            requestQueue.add(multipartRequest);
        } else {
            ApiRequest request = new ApiRequest(Request.Method.POST,
                    context.getResources().getString(R.string.query_box_submit),
                    params,
                    this::parseResponse,
                    this::postError);
            requestQueue.add(request);
        }
    }
}
