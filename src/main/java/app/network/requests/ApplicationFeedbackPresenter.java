/*
 * Sends an application-feedback POST built from caller-supplied form parameters and hands the
 * parsed reply to a callback. requestFeedback stores the parameters and callback in fields and
 * passes this object to the loader. run later reads those fields, builds an ApiRequest and adds it
 * to the Volley queue. The reply is parsed with LoganSquare. The parsed result, a network error or
 * a parse error each reach the callback through mainThread.post.
 */
package app.network.requests;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.applicationFeedback.ApplicationFeedbackResponse;

import dashboardapi.ApplicationFeedbackRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class ApplicationFeedbackPresenter implements ApplicationFeedbackRequest, BackgroundTask {
    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Null until requestFeedback sets it; notifySuccess and notifyError dereference it when they
     * run.
     */
    public ApplicationFeedbackCallback callback;
    public final Context context;

    public Map<String, String> params;

    public ApplicationFeedbackPresenter(RequestManager loader,
                                        MainThreadExecutor mainThread,
                                        RequestQueue requestQueue,
                                        Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void requestFeedback(Map<String, String> params, ApplicationFeedbackCallback callback) {
        // Both fields are written before loader.execute so that run can read them. run and the
        // posted lambdas read the fields only when they execute. A second call made before the
        // first request finishes can therefore send both requests with the newer parameters, and
        // both results to the newer callback.
        this.params = params;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * On IOException the trace is printed and the failure is reported through onError.
     */
    private void parseResponse(String response) {
        try {
            ApplicationFeedbackResponse feedbackResponse = LoganSquare
                    .parse(response, ApplicationFeedbackResponse.class);
            // Parsing happens on the thread that calls the success listener. Only the callback
            // call is posted to mainThread, with the parsed object captured in the lambda.
            mainThread.post(() -> notifySuccess(feedbackResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void notifySuccess(ApplicationFeedbackResponse feedbackResponse) {
        callback.onSuccess(feedbackResponse);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void run() {
        // The URL is resolved from a string resource through the stored context each time run
        // executes. A successful reply goes through parseResponse and a Volley error through
        // postError.
        ApiRequest feedbackRequest = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.get_application_feedback_url),
                params,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(feedbackRequest);
    }
}
