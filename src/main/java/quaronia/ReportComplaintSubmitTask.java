/*
 * Sends complaint fields, optionally with attached files, to the complaint submit endpoint and
 * returns a parsed ReportComplaintResponse or a VolleyError to a ComplaintUploaderCallback.
 * uploadComplaintWithFiles stores files, data and callback on this instance and submits it.
 * submitComplaintFields instead submits a new instance with no files. run() then sends either a
 * form POST or a multipart request through the shared RequestQueue. Each request type has its own
 * parse and error handlers, but all of them post to the main-thread executor and end in the same
 * callback.
 */
package quaronia;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.quaroNia.ReportComplaintResponse;

import app.complaint.ComplaintUploader;
import app.network3.ApiRequest;
import app.network3.MultipartRequest;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class ReportComplaintSubmitTask implements ComplaintUploader, BackgroundTask {
    public final RequestManager cache;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * A null or empty map selects the plain POST in run(); otherwise the map is handed to
     * MultipartRequest together with complaintData.
     */
    public Map<String, File> files;
    public Map<String, String> complaintData;
    public ComplaintUploaderCallback callback;
    public final Context context;

    public ReportComplaintSubmitTask(RequestManager cache, MainThreadExecutor mainThread, RequestQueue requestQueue, Context context) {
        this.cache = cache;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    private void deliverSuccess(ReportComplaintResponse response) {
        callback.onSuccess(response);
    }

    /**
     * Parses responses from the plain POST. An IOException from LoganSquare becomes a VolleyError,
     * so malformed JSON reaches onError rather than onSuccess.
     */
    private void parseSuccessResponse(String str) {
        try {
            ReportComplaintResponse parsedResponse = LoganSquare.parse(str, ReportComplaintResponse.class);
            mainThread.post(() -> deliverSuccess(parsedResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postSubmitError(new VolleyError(e));
        }
    }

    private void deliverSubmitError(VolleyError error) {
        callback.onError(error);
    }

    private void postSubmitError(VolleyError error) {
        mainThread.post(() -> deliverSubmitError(error));
    }

    public final void deliverFileSuccess(ReportComplaintResponse response) {
        callback.onSuccess(response);
    }

    /**
     * Parses the same way as parseSuccessResponse but serves the multipart branch; results still
     * reach the same callback's onSuccess or onError.
     */
    private void parseFileSubmitResponse(String str) {
        try {
            ReportComplaintResponse parsedResponse = LoganSquare.parse(str, ReportComplaintResponse.class);
            mainThread.post(() -> deliverFileSuccess(parsedResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postFileSubmitError(new VolleyError(e));
        }
    }

    private void deliverFileSubmitError(VolleyError error) {
        callback.onError(error);
    }

    private void postFileSubmitError(VolleyError error) {
        mainThread.post(() -> deliverFileSubmitError(error));
    }

    /**
     * Unlike submitComplaintFields, this stores its arguments on this instance and submits it.
     * run() and all handlers therefore read whatever files, data and callback the latest call left
     * here.
     */
    @Override
    public void uploadComplaintWithFiles(Map<String, File> files, Map<String, String> data, ComplaintUploaderCallback callback) {
        this.files = files;
        this.complaintData = data;
        this.callback = callback;
        cache.submit(this);
    }

    @Override
    public void submitComplaintFields(Map<String, String> data, ComplaintUploaderCallback callback) {
        // Runs on its own task, whose files is null, so run() takes the plain POST branch and no
        // files left from an earlier upload are sent again.
        ReportComplaintSubmitTask task = new ReportComplaintSubmitTask(cache, mainThread, requestQueue, context);
        task.complaintData = data;
        task.callback = callback;
        cache.submit(task);
    }

    @Override
    public void run() {
        // Example: files holding one entry builds a MultipartRequest to this URL, while files that
        // is null or an empty map sends an ApiRequest POST of complaintData to the same URL.
        String submitUrl = context.getResources().getString(R.string.report_complaint_submit);
        // Plain POST without attachments, multipart upload otherwise
        if (files == null || files.size() == 0) {
            ApiRequest request = new ApiRequest(
                Request.Method.POST,
                submitUrl,
                complaintData,
                this::parseSuccessResponse,
                this::postSubmitError
            );
            requestQueue.add(request);
        } else {
            MultipartRequest request = new MultipartRequest(
                submitUrl,
                files,
                complaintData,
                this::parseFileSubmitResponse,
                this::postFileSubmitError
            );
            requestQueue.add(request);
        }
    }
}
