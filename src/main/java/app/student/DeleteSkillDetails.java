/*
 * Deletes skill details by POSTing params to the URL in the student_delete_skill_details_url
 * resource and passes the outcome to a Callback as a BaseResponse or a VolleyError. Each load
 * builds a new DeleteSkillDetails from the shared dispatcher, mainThread, network and context,
 * sets params and callback on it, and dispatches that new object. Its run creates and queues the
 * ApiRequest. Success goes through parseResponse and failure through postError, and both post the
 * callback call to mainThread.
 */
package app.student;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import app.api.ActionRequest;
import app.network3.ApiRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class DeleteSkillDetails implements ActionRequest, Task {

    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final Context context;
    public final RequestQueue network;
    /**
     * Set only on the per-call instance made in load; the instance the caller holds never fills
     * it.
     */
    public Map<String, String> params;
    public Callback callback;

    public DeleteSkillDetails(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network, Context context) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
        this.context = context;
    }

    /**
     * If the body cannot be parsed, the stack trace is printed and the parse failure is reported
     * to the callback as an error.
     */
    private void parseResponse(String body) {
        try {
            final BaseResponse response = LoganSquare.parse(body, BaseResponse.class);
            // The response is captured as a final local so the lambda posted to mainThread can
            // deliver it.
            mainThread.execute(() -> notifySuccess(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }
    private void notifySuccess(BaseResponse reponse){
        callback.onSuccess(reponse);
    }
    private void notifyError(VolleyError error){
        callback.onError(error);
    }

    private void postError(VolleyError error){
        // Volley failures and parse failures both end here, so the callback's onError is reached
        // only through mainThread.
        mainThread.execute(() -> notifyError(error));
    }

    @Override
    public void load(Map<String, String> params, Callback callback) {

        // Each load runs on its own instance, so a second load cannot replace the params and
        // callback that run and the notifications read.
        DeleteSkillDetails task = new DeleteSkillDetails(dispatcher, mainThread, network, context);
        // Filled before dispatcher.execute so the new instance is complete before its run can read
        // it.
        task.params = params;
        task.callback = callback;
        dispatcher.execute(task);
    }

    @Override
    public void run() {
        // Runs on the per-call instance; the resource URL is resolved and the listeners are bound
        // to that instance.
        ApiRequest request = new ApiRequest(Request.Method.POST,context.getResources().getString(R.string.student_delete_skill_details_url), params,
                this::parseResponse,this::postError);
        network.add(request);
    }
}
