/*
 * Sends a POST with the given parameters to the URL in student_delete_other_work_experience_url
 * and reports the parsed GetDeleteOtherExperienceResponse or a VolleyError to a
 * DeleteOtherExperienceCallback on the main thread. sendDelete builds a fresh instance that
 * carries the params and listener and hands it to RequestManager; its run adds an ApiRequest to
 * the Volley queue. parseResponse and postFailure are that request's success and error handlers,
 * and both deliver their result through MainThreadExecutor.post.
 */
package app.workexperience;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.workAndOtherExperienceDetails.GetDeleteOtherExperienceResponse;

import java.io.IOException;
import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.experience4.DeleteOtherExperienceSender;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

public class OtherWorkExperienceDeleter implements DeleteOtherExperienceSender, Task2 {

    public final RequestManager requestExecutor;
    public final MainThreadExecutor mainThreadExecutor;
    public final RequestQueue requestQueue;
    public final Context context;
    /**
     * listener and requestParams stay null on the instance callers hold and are filled only on the
     * copy that sendDelete runs.
     */
    public DeleteOtherExperienceCallback listener;
    public Map<String, String> requestParams;

    public OtherWorkExperienceDeleter(RequestManager requestExecutor, MainThreadExecutor mainThreadExecutor, RequestQueue requestQueue, Context context) {
        this.requestExecutor = requestExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void sendDelete(Map<String, String> requestParams, DeleteOtherExperienceCallback listener) {
        // Each delete runs on its own instance, so a second sendDelete cannot change which params
        // are sent or which listener hears back.
        OtherWorkExperienceDeleter task = new OtherWorkExperienceDeleter(requestExecutor, mainThreadExecutor, requestQueue, context);
        task.requestParams = requestParams;
        task.listener = listener;
        requestExecutor.execute(task);
    }

    private void parseResponse(String response) {
        try {
            GetDeleteOtherExperienceResponse responseObject;
            // When parsing throws, the stack trace is printed and onError is called.
            responseObject = LoganSquare.parse(response, GetDeleteOtherExperienceResponse.class);
            // The result is handed over by posting, so onSuccess runs on the main thread whichever
            // thread did the parsing.
            mainThreadExecutor.post(() -> notifySuccess(responseObject));
        } catch (IOException e) {
            e.printStackTrace();
            postFailure(new VolleyError(e));
        }
    }

    /**
     * Calls the listener without a null check, so sendDelete must be given a non-null listener.
     */
    public final void notifySuccess(GetDeleteOtherExperienceResponse responseObject) {
        listener.onSuccess(responseObject);
    }

    private void notifyFailure(VolleyError error) {
        listener.onError(error);
    }

    private void postFailure(VolleyError error) {
        mainThreadExecutor.post(() -> notifyFailure(error));
    }

    @Override
    public void run() {
        // The URL is read through context when run executes, and the success and error method
        // references are bound to this copy, so replies go to its listener.
        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                context.getResources().getString(R.string.student_delete_other_work_experience_url),
                requestParams,
                this::parseResponse,
                this::postFailure);

        requestQueue.add(request);
    }
}
