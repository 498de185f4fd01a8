/*
 * Submits an application form as a POST and turns the JSON reply into an ApplicationSubmitResponse
 * for a callback. submit stores url, files, params and callback in fields and hands this object to
 * requestManager. run picks the transport from those fields: a plain ApiRequest when there are no
 * files, otherwise a MultipartRequest that carries them. Each path has its own parse method. Each
 * one fills the job or internship detail from the reply's job_data object, copies two more fields
 * from the raw JSON, and posts the result or a VolleyError through executor to the same callback.
 */
package app.apply;

import android.text.TextUtils;

import com.android.volley.Request;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.application.ApplicationSubmitResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;

import app.common.JsonParser;

import app.network3.ApiRequest;
import app.network3.MultipartRequest;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class ApplicationSubmitter implements app.application2.ApplicationSubmitter, Task2 {

    private final RequestManager requestManager;
    private final MainThreadExecutor executor;
    private final RequestQueue requestQueue;

    private String url;
    private Map<String, String> params;
    private Map<String, File> files;

    private app.application2.ApplicationSubmitter.ApplicationSubmitCallback callback;

    public ApplicationSubmitter(
            RequestManager requestManager,
            MainThreadExecutor executor,
            RequestQueue requestQueue
    ) {
        this.requestManager = requestManager;
        this.executor = executor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void submit(
            String url,
            Map<String, File> files,
            Map<String, String> params,
            ApplicationSubmitCallback submitCallback
    ) {
        // All four values must be stored before execute, since run reads them from fields. A
        // second submit replaces them, including the callback that later deliveries use.
        this.url = url;
        this.params = params;
        this.files = files;
        this.callback = submitCallback;
        requestManager.execute(this);
    }

    /**
     * Multipart path. Unlike parseJobSubmitResponse it does not keep the raw job_data string. An
     * IOException is printed and delivered as an error.
     */
    private void parseSubmitResponse(String response) {
        try {
            final ApplicationSubmitResponse applicationSubmitResponse =
                    LoganSquare.parse(response, ApplicationSubmitResponse.class);

            JsonParser jsonParser = new JsonParser();
            // The reply is parsed twice: LoganSquare maps the typed fields, and JsonParser gives
            // raw access to job_data and to the other keys that are set by hand below.
            JSONObject responseJson = jsonParser.parse(response);
            JSONObject jobDataJson = jsonParser.getJsonObject(responseJson, "job_data");

            // type picks the detail class. "job" in any case, e.g. "JOB", fills jobDetailResponse
            // from job_data. Any other non-empty value fills internshipDetailResponse. A null or
            // empty type leaves both unset.
            if(applicationSubmitResponse.type != null && !TextUtils.isEmpty(applicationSubmitResponse.type)) {
                if (applicationSubmitResponse.type.equalsIgnoreCase("job")) {
                    applicationSubmitResponse.jobDetailResponse = LoganSquare.parse(jobDataJson.toString(), GetJobDetailResponse.class);
                } else {
                    applicationSubmitResponse.internshipDetailResponse = LoganSquare.parse(jobDataJson.toString(), RalteZoResponse.class);
                }
            }

            // The flag is read from the JSON key toLoadWelneTroFragment, and
            // similarInternshipMetas is kept as its JSON text rather than mapped to a type.
            applicationSubmitResponse.toLoadSimilarInternshipsFragment = jsonParser.getBoolean(responseJson, "toLoadWelneTroFragment");
            applicationSubmitResponse.similarInternshipMetasString = jsonParser.getJsonObject(responseJson, "similarInternshipMetas").toString();

            executor.post(() -> deliverResult(applicationSubmitResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void postError(VolleyError error) {
        executor.post(() -> deliverError(error));
    }

    private void deliverResult(ApplicationSubmitResponse applicationSubmitResponse) {
        callback.onSuccess(applicationSubmitResponse);
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void run() {
        // A null map and an empty map both take the plain request path, so files are sent only
        // when at least one entry exists. Only this plain path is given HIGH priority in the
        // Volley queue; the multipart path sets no priority.
        if (files == null || files.isEmpty()) {
            ApiRequest submitRequest = new ApiRequest(
                    Request.Method.POST,
                    url,
                    params,
                    response -> parseJobSubmitResponse(response),
                    error -> postErrorMain(error)
            );
            submitRequest.setPriority(Request.Priority.HIGH);
            requestQueue.add(submitRequest);
        } else {
            MultipartRequest multipartRequest = new MultipartRequest(
                    url,
                    files,
                    params,
                    response -> parseSubmitResponse(response),
                    error -> postError(error)
            );
            requestQueue.add(multipartRequest);
        }
    }

    /**
     * Reply parser for the plain POST path. Apart from storing jobData, it follows
     * parseSubmitResponse step for step, and its errors go through postErrorMain.
     */
    private void parseJobSubmitResponse(String response) {
        try {
            final ApplicationSubmitResponse applicationSubmitResponse =
                    LoganSquare.parse(response, ApplicationSubmitResponse.class);

            JsonParser jsonParser = new JsonParser();
            JSONObject responseJson = jsonParser.parse(response);
            JSONObject jobDataJson = jsonParser.getJsonObject(responseJson, "job_data");
            applicationSubmitResponse.jobData = jobDataJson.toString();

            if (applicationSubmitResponse.type != null && !TextUtils.isEmpty(applicationSubmitResponse.type)) {
                if (applicationSubmitResponse.type.equalsIgnoreCase("job")) {
                    applicationSubmitResponse.jobDetailResponse = LoganSquare.parse(jobDataJson.toString(), GetJobDetailResponse.class);
                } else {
                    applicationSubmitResponse.internshipDetailResponse = LoganSquare.parse(jobDataJson.toString(),
                            RalteZoResponse.class);
                }
            }

            applicationSubmitResponse.toLoadSimilarInternshipsFragment = jsonParser.getBoolean(responseJson, "toLoadWelneTroFragment");
            applicationSubmitResponse.similarInternshipMetasString = jsonParser.getJsonObject(responseJson, "similarInternshipMetas").toString();

            executor.post(() -> deliverSimilarResult(applicationSubmitResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postErrorMain(new VolleyError(e));
        }
    }

    /**
     * postErrorMain and deliverErrorNow behave like postError and deliverError: both pairs end in
     * callback.onError, and both success methods end in callback.onSuccess.
     */
    private void postErrorMain(VolleyError error) {
        executor.post(() -> deliverErrorNow(error));
    }

    private void deliverSimilarResult(ApplicationSubmitResponse applicationSubmitResponse) {
        callback.onSuccess(applicationSubmitResponse);
    }

    private void deliverErrorNow(VolleyError error) {
        callback.onError(error);
    }
}
