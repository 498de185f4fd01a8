/*
 * Submits an assignment over the network and hands either the parsed AssignmentSubmissionResponse
 * or a VolleyError to a callback. submit stores its arguments in fields and passes the task to the
 * RequestManager. When run is later called, it queues a multipart request carrying the files or a
 * plain POST carrying only the fields, both to the URL in R.string.chat_submit_assignment. Each
 * path has its own parser and error poster, and every outcome reaches the callback through the
 * MainThreadExecutor.
 */
package app.assignment2;

import android.content.Context;

import app.assignment.AssignmentSubmitter;
import app.network3.ApiRequest;
import app.network3.MultipartRequest;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.assignmentSubmission.AssignmentSubmissionResponse;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class AssignmentSubmitTask implements AssignmentSubmitter, Task2 {

    public final Context context;
    public final RequestManager registrar;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;

    /**
     * Shared by submit and run: run sends whatever the latest submit stored, so a second submit
     * made before the first run executes changes what that run sends.
     */
    public Map<String, String> fields;
    public Map<String, File>  files;
    /**
     * run picks the multipart path from this flag alone, not from whether files is empty.
     */
    public boolean hasFiles = false;
    public AssignmentSubmitter.AssignmentSubmitCallback callback;

    public AssignmentSubmitTask( Context context,
                                 RequestManager registrar,
                                 MainThreadExecutor uiExecutor,
                                 RequestQueue requestQueue)
    {
        this.context = context;
        this.registrar = registrar;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void submit(final Map<String, String> fields, final Map<String, File> files, final boolean hasFiles, AssignmentSubmitCallback callback) {
        this.fields = fields;
        this.files = files;
        this.hasFiles = hasFiles;
        this.callback = callback;
        // Nothing is sent here; the request is built and queued only when the registrar calls run.
        registrar.execute(this);
    }

    private void postFailure(final VolleyError error) {
        uiExecutor.post(() -> notifyFailure(error));
    }

    private void notifyFailure(VolleyError error) {
        callback.onError(error);
    }

    private void handleUploadResponse(String body) {
        // Every Exception from parsing, not just IOException, becomes a VolleyError passed to
        // callback.onError.
        try {
            final AssignmentSubmissionResponse upload = LoganSquare.parse(body, AssignmentSubmissionResponse.class);
            uiExecutor.post(() -> notifySuccess(upload));
        } catch (Exception parseException) {
            postFailure(new VolleyError(parseException));
        }
    }

    private void handleSubmitResponse(String body) {
        // Only IOException is caught on this path, so an unchecked exception thrown by parse is
        // not turned into a callback error.
        try {
            final AssignmentSubmissionResponse upload = LoganSquare.parse(body, AssignmentSubmissionResponse.class);
            uiExecutor.post(() -> notifyEditSuccess(upload));
        } catch (IOException parseException) {
            postError(new VolleyError(parseException));
        }
    }

    private void postError(final VolleyError error) {
        uiExecutor.post(() -> notifyError(error));
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    /**
     * Both success methods end in callback.onSuccess, and both error paths end in
     * callback.onError; each pair differs only in which response handler posts it.
     */
    public final void notifySuccess(AssignmentSubmissionResponse response) {
         callback.onSuccess(response);
    }
    public final void notifyEditSuccess(AssignmentSubmissionResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        // Attached files need a multipart request, plain fields a POST request
        if (hasFiles) {
            final MultipartRequest request = new MultipartRequest(
                    context.getResources().getString(R.string.chat_submit_assignment),
                    files, fields,
                    this::handleUploadResponse,
                    this::postFailure
            );
            requestQueue.add(request);
        } else {
            final ApiRequest request = new ApiRequest(
                    Request.Method.POST,
                    context.getResources().getString(R.string.chat_submit_assignment),
                    fields,
                    this::handleSubmitResponse,
                    this::postError
            );
            requestQueue.add(request);
        }
    }
}
