/*
 * Deletes an other-work-experience entry by POSTing params to the URL in the
 * student_delete_other_work_experience_url resource and returns a BaseResponse or a VolleyError to
 * the caller. load does not dispatch this object. It builds a fresh copy with the same dispatcher,
 * mainThread, network and context, fills that copy's params and callback, and dispatches the copy.
 * The copy's run queues an ApiRequest whose listeners are the copy's parseResponse and postError.
 * Results are then posted through mainThread to the copy's callback.
 */
package app.student;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import app.api.SimpleRequest;
import app.network3.ApiRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class DeleteOtherWorkExperience implements SimpleRequest, Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final Context context;
    public final RequestQueue network;
    /**
     * Only meaningful on the copy created by load; the instance the caller holds keeps these
     * fields null.
     */
    public Map<String, String> params;
    public Callback callback;

    public DeleteOtherWorkExperience(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network, Context context) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
        this.context = context;
    }

    /**
     * If the body cannot be parsed, the exception is printed and the caller hears back through
     * onError.
     */
    private void parseResponse(String body){
        try {
            final BaseResponse response = LoganSquare.parse(body, BaseResponse.class);
           // Parsing happens in the Volley success listener, and only the finished response is
           // handed to mainThread.
           mainThread.execute(() -> notifySuccess(response));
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
        mainThread.execute(() -> notifyError(error));
    }

    @Override
    public void load(Map<String, String> params, Callback callback) {

        // Each load runs on its own instance, so calling load again cannot overwrite the fields run
        // reads.
        DeleteOtherWorkExperience task = new DeleteOtherWorkExperience(dispatcher, mainThread, network, context);
        // The copy's fields are filled before dispatching, so its run sees the params and its
        // listeners see the callback.
        task.callback = callback;
        task.params = params;
        dispatcher.execute(task);
    }

    @Override
    public void run() {
        // this here is the dispatched copy, so the listeners bound below deliver to that copy's
        // callback.
        ApiRequest request = new ApiRequest(Request.Method.POST,context.getResources().getString(R.string.student_delete_other_work_experience_url), params,
                this::parseResponse,this::postError);
        network.add(request);
    }
}
