/*
 * Deletes additional details by sending a POST to the URL in the
 * student_additional_details_delete_url string resource with the caller's params, then reports a
 * parsed BaseResponse or an error to a Callback. load stores params and callback in fields and
 * hands this object to dispatcher, which runs run. run builds the ApiRequest and adds it to the
 * Volley queue. Volley's success goes to parseResponse and its failure to postError, and both
 * reach the callback only through mainThread.execute.
 */
package app.student;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import app.api.ProfileRequest;
import app.network3.ApiRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class DeleteAdditionalDetails implements ProfileRequest, Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final Context context;
    public final RequestQueue network;
    /**
     * Written by load and read by run when the request is built, so it stays null until load has
     * been called.
     */
    public Map<String, String> params;
    public Callback callback;

    public DeleteAdditionalDetails(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network, Context context) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
        this.context = context;
    }

    /**
     * A parse failure is printed and handed to the callback as an error for that response.
     */
    private void parseResponse(String body){
        try {
            final BaseResponse response = LoganSquare.parse(body, BaseResponse.class);
            // The parsed response is handed to mainThread rather than to the callback directly, so
            // onSuccess runs wherever that executor delivers.
            mainThread.execute(() -> notifySuccess(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void notifySuccess(BaseResponse baseResponse ){
        callback.onSuccess(baseResponse);
    }

    private void notifyError(VolleyError error){
        callback.onError(error);
    }

    private void postError(VolleyError error){
        mainThread.execute(() -> notifyError(error));
    }

    @Override
    public void load(Map<String, String> params,Callback callback) {
        // Both fields must be set before dispatcher.execute, because run reads params and the
        // notify methods read callback.
        this.callback = callback;
        this.params = params;
        dispatcher.execute(this);
    }

    @Override
    public void run() {
        // The URL is looked up from resources each time run executes; parseResponse is Volley's
        // success listener and postError its error listener.
        ApiRequest request = new ApiRequest(Request.Method.POST,context.getResources().getString(R.string.student_additional_details_delete_url), params,
                this::parseResponse,this::postError);
        network.add(request);
    }
}
