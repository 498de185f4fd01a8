/*
 * Deletes a work-experience entry by POSTing the given parameters to the URL in
 * student_delete_work_experience_url and delivers a GetDeleteExperienceResponse or a VolleyError
 * to a DeleteExperienceCallback on the main thread. sendDelete copies the injected RequestManager,
 * MainThreadExecutor, RequestQueue and Context into a new instance along with the params and
 * listener. Running that instance builds the ApiRequest and queues it. The body is parsed with
 * LoganSquare, and a failure in parsing or in the network ends in notifyFailure through the
 * main-thread executor.
 */
package app.workexperience;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.workAndOtherExperienceDetails.GetDeleteExperienceResponse;

import java.io.IOException;
import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.experience4.DeleteExperienceSender;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

public class WorkExperienceDeleter implements DeleteExperienceSender, Task2{

    public final RequestManager requestExecutor;
    public final MainThreadExecutor mainThreadExecutor;
    public final RequestQueue requestQueue;
    public final Context context;
    public DeleteExperienceCallback listener;
    /**
     * Set only on the per-call copy made by sendDelete, never through the constructor.
     */
    public Map<String, String> requestParams;

    public WorkExperienceDeleter(RequestManager requestExecutor, MainThreadExecutor mainThreadExecutor, RequestQueue requestQueue, Context context) {
        this.requestExecutor = requestExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }
    @Override
    public void sendDelete(Map<String, String> requestParams, DeleteExperienceCallback listener) {
        // Each delete runs on its own instance, so a second call cannot change the first request.
        WorkExperienceDeleter task = new WorkExperienceDeleter(requestExecutor, mainThreadExecutor, requestQueue, context);
        task.requestParams = requestParams;
        task.listener = listener;
        requestExecutor.execute(task);
    }

    private void parseResponse(String response) {
        try {
            GetDeleteExperienceResponse responseObject;
            // A body that fails to parse prints the stack trace and reaches the listener's
            // onError.
            responseObject = LoganSquare.parse(response, GetDeleteExperienceResponse.class);
            // Posting to MainThreadExecutor makes onSuccess run on the main thread, not on the
            // thread that parsed.
            mainThreadExecutor.post(() -> notifySuccess(responseObject));
        } catch (IOException e) {
            e.printStackTrace();
            postFailure(new VolleyError(e));
        }
    }

    public final void notifySuccess(GetDeleteExperienceResponse responseObject) {
        listener.onSuccess(responseObject);
    }

    private void notifyFailure(VolleyError error) {
        listener.onError(error);
    }
    /**
     * Used both by the request's error listener and by the parse-failure path, so every failure
     * reaches onError through one main-thread post.
     */
    private void postFailure(VolleyError error) {
        mainThreadExecutor.post(() -> notifyFailure(error));
    }

    @Override
    public void run() {
        // run relies on sendDelete having set requestParams and listener on this instance.
        ApiRequest request = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.student_delete_work_experience_url),
                requestParams,
                this::parseResponse,
                this::postFailure);

        requestQueue.add(request);
    }
}
