/*
 * Deletes a work-experience entry by POSTing params to the URL in the
 * student_delete_work_experience_url resource and reports a BaseResponse or a VolleyError. load
 * creates a new DeleteWorkExperience from this object's context, dispatcher, mainThread and
 * network, gives it the callback and params, and dispatches it. The new object's run queues the
 * ApiRequest. parseResponse and postError then route the result to that object's callback through
 * mainThread. The constructor takes context first, unlike the other parameters' order.
 */
package app.student;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import app.network3.ApiRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class DeleteWorkExperience implements app.api.ApiRequest, Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue network;
    /**
     * Not final here, unlike the other collaborators; run uses it to resolve the URL resource.
     */
    public Context context;
    public Callback callback;
    public Map<String, String> params;

    public DeleteWorkExperience(Context context, RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
        this.context = context;
    }

    /**
     * A parse failure is printed and reaches the callback as an error.
     */
    private void parseResponse(String body){
        try {
            final BaseResponse response = LoganSquare.parse(body, BaseResponse.class);
            // A successful parse is delivered through mainThread; an IOException skips this line
            // and goes to postError instead.
            mainThread.execute(()->notifySuccess(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void notifySuccess(BaseResponse response){
        callback.onSuccess(response);
    }

    private void notifyError(VolleyError error){
        callback.onError(error);
    }

    private void postError(VolleyError error){
        mainThread.execute(()-> notifyError(error));
    }

    @Override
    public void load(Map<String, String> params , Callback callback) {

        // Each load runs on its own instance, so a second load cannot replace the fields that run
        // and the notifications read.
        DeleteWorkExperience task = new DeleteWorkExperience(context, dispatcher, mainThread, network);
        task.callback = callback;
        task.params = params;
        dispatcher.execute(task);
    }

    @Override
    public void run() {
        // Built on the per-call instance; POST carries params, and both listeners are bound to
        // this instance's methods.
        ApiRequest request = new ApiRequest(Request.Method.POST,context.getResources().getString(R.string.student_delete_work_experience_url), params,
                this::parseResponse,this::postError);
        network.add(request);
    }
}
