/*
 * Fetches resume details with a GET request and delivers a parsed GetResumeDetailResponse or a
 * VolleyError to a Callback. loadDetail stores resumeId and callback on this object and dispatches
 * it. run then passes resumeId straight to ApiRequest as the request URL, with null params, and
 * queues the request. The Volley response is parsed in parseResponse, and the result or error is
 * posted through mainThread to the callback.
 */
package app.student;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import app.api.ResumeDetailLoader;
import app.network3.ApiRequest;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class GetResumeDetail implements ResumeDetailLoader, Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue network;
    /**
     * Used as the full request URL in run, not joined to any base address.
     */
    public String resumeId;
    public Callback callback;

    public GetResumeDetail(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
    }

    /**
     * On a parse failure the exception is printed and reported to the callback as an error.
     */
    private void parseResponse(String body){
        try {
            final GetResumeDetailResponse response = LoganSquare.parse(body, GetResumeDetailResponse.class);
            mainThread.execute(()-> notifySuccess(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void notifyError(VolleyError apiError){
        callback.onError(apiError);
    }

    private void postError(VolleyError apiError){
        mainThread.execute(()-> notifyError(apiError));
    }

    @Override
    public void loadDetail(String resumeId, Callback callback) {
        // Both fields are set before dispatching because run reads resumeId and the notify methods
        // read callback.
        this. resumeId = resumeId;
        this.callback = callback;
        dispatcher.execute(this);
    }
    /**
     * Public and final, unlike the private error path; it is what mainThread runs after a
     * successful parse.
     */
    public final void notifySuccess(GetResumeDetailResponse response){
        callback.onSuccess(response);
    }

    @Override
    public void run() {
       // Null params because a GET sends no body.
       ApiRequest request = new ApiRequest(Request.Method.GET,resumeId,null,this::parseResponse,this::postError);
       network.add(request);

    }
}
