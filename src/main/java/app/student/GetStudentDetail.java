/*
 * Issues a GET to a caller-supplied URL and returns the parsed BaseResponse or a VolleyError to a
 * Callback. submit saves url and callback on this object and passes it to dispatcher, whose
 * execution of run builds the ApiRequest and queues it on Volley. The response body is parsed in
 * parseResponse, and the callback is invoked only through tasks posted to mainThread.
 */
package app.student;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import app.api.ResumeActionRequest;
import app.network3.ApiRequest;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class GetStudentDetail implements ResumeActionRequest, Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue network;
    public Callback callback;
    /**
     * Set by submit and used unchanged as the request URL in run.
     */
    public String url;
    public GetStudentDetail(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
    }

    /**
     * If parsing throws, the exception is printed and passed to the callback's onError.
     */
    private void parseResponse(String body){
        try {
            final BaseResponse response = LoganSquare.parse(body, BaseResponse.class);
            // Parsing finishes before anything is posted, so the main-thread task only calls
            // onSuccess.
            mainThread.execute(() -> notifySuccess(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }
    private void notifySuccess(BaseResponse response) {
        callback.onSuccess(response);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }
    private void postError(VolleyError error){
        mainThread.execute(() -> notifyError(error));
    }

    @Override
    public void submit(String url,Callback callback) {
        // Assigned before dispatcher.execute because run and the notify methods read these fields.
        this.url = url;
        this.callback = callback;
        dispatcher.execute(this);
    }

    @Override
    public void run() {
        // No params are passed, so nothing besides the URL comes from the caller.
        ApiRequest request = new ApiRequest(Request.Method.GET,url,null,this::parseResponse,this::postError);
        network.add(request);
    }
}
