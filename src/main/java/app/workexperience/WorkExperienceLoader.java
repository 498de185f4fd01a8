/*
 * Fetches work and other experience by POSTing a parameter map to the URL in
 * student_work_and_other_experience_url and returns the parsed GetWorkExperienceResponse, or a
 * VolleyError, to a WorkExperienceCallback on the main thread. sendFetch hands RequestManager a
 * new loader that holds the params and listener. Its run queues an ApiRequest whose success
 * handler parses the body and whose error handler posts the failure. Listener calls go through
 * MainThreadExecutor.post.
 */
package app.workexperience;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.workAndOtherExperienceDetails.GetWorkExperienceResponse;

import java.io.IOException;
import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.experience4.WorkExperienceSender;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

public class WorkExperienceLoader implements WorkExperienceSender, Task2 {
    public final RequestManager requestExecutor;
    public final MainThreadExecutor mainThreadExecutor;
    public final RequestQueue requestQueue;
    public final Context context;
    /**
     * requestParams and listener stay null until sendFetch sets them on its copy; the constructor
     * leaves them unset.
     */
    public Map<String, String> requestParams;
    public WorkExperienceCallback listener;
    public WorkExperienceLoader(RequestManager requestExecutor, MainThreadExecutor mainThreadExecutor, RequestQueue requestQueue, Context context) {
        this.requestExecutor = requestExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void sendFetch(Map<String, String> requestParams, WorkExperienceCallback listener) {
        // Each request runs on its own loader so later calls cannot swap its params or listener.
        WorkExperienceLoader task = new WorkExperienceLoader(requestExecutor, mainThreadExecutor, requestQueue, context);
        task.requestParams = requestParams;
        task.listener = listener;
        this.requestExecutor.execute(task);
    }

    @Override
    public void run() {
        // The URL is looked up in resources each time run executes, and parseResponse and
        // postFailure are bound to this copy.
        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                context.getResources().getString(R.string.student_work_and_other_experience_url),
                requestParams,
                this::parseResponse,
                this::postFailure);
        requestQueue.add(request);
    }
    private void parseResponse(String response) {
        try {
            GetWorkExperienceResponse responseObject;
            // A parse failure prints the stack trace and reaches the listener's onError.
            responseObject = LoganSquare.parse(response, GetWorkExperienceResponse.class);
            mainThreadExecutor.post(() -> notifySuccess(responseObject));
        } catch (IOException e) {
            e.printStackTrace();
            postFailure(new VolleyError(e));
        }
    }
    /**
     * parseResponse reaches this through the posted lambda; a null listener throws at this call.
     */
    public final void notifySuccess(GetWorkExperienceResponse responseObject) {
        listener.onSuccess(responseObject);
    }

    private void notifyFailure(VolleyError error) {
        listener.onError(error);
    }
    /**
     * Takes both Volley errors and wrapped parse IOExceptions and moves them to the main thread
     * before onError is called.
     */
    private void postFailure(VolleyError error) {
        mainThreadExecutor.post(() -> notifyFailure(error));
    }

}
