/*
 * Deletes a career objective by POSTing the caller's params to the URL in the
 * student_delete_career_objective_url resource, then gives the caller a BaseResponse or a
 * VolleyError. load saves params and callback and passes this object to dispatcher, which invokes
 * run. run creates the ApiRequest and adds it to the RequestQueue. A Volley success flows into
 * parseResponse and a Volley failure into postError. Both paths reach the Callback through
 * mainThread, so the callback never runs inside the Volley listener.
 */
package app.student;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import app.api.SettingsRequest;
import app.network3.ApiRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class DeleteCareerObjective implements SettingsRequest, Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final Context context;
    public final RequestQueue network;
    /**
     * Holds the body of the POST; it is null until load assigns it, and run passes it to
     * ApiRequest unchanged.
     */
    public Map<String, String > params;
    public Callback callback;


    public DeleteCareerObjective(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network, Context context) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
        this.context = context;
    }

    /**
     * If LoganSquare cannot parse the body, the stack trace is printed and the failure reaches
     * onError.
     */
    private void parseResponse(String body){
        try {
            final BaseResponse response = LoganSquare.parse(body, BaseResponse.class);
            mainThread.execute(() -> notifySuccess(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void notifySuccess(BaseResponse baseResponse){
            callback.onSuccess(baseResponse);
    }

    private void notifyError(VolleyError error){
        callback.onError(error);
    }

    private void postError(VolleyError error){
        // Volley errors and parse failures both pass through here, so onError is always reached
        // via mainThread.
        mainThread.execute(()->notifyError(error));
    }

    @Override
    public void load(Map<String, String> params, Callback callback) {
        // Assigned before dispatcher.execute, since the dispatched run and the later notifications
        // read these fields.
        this.params = params;
        this.callback = callback;
        dispatcher.execute(this);
    }

    @Override
    public void run() {
        // The URL comes from a string resource, so context must be able to resolve resources when
        // run executes.
        ApiRequest request = new ApiRequest(Request.Method.POST,context.getResources().getString(R.string.student_delete_career_objective_url), params,
                this::parseResponse,this::postError);
        network.add(request);

    }
}
