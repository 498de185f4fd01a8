/*
 * POSTs caller-supplied params to a caller-supplied URL and returns a parsed BaseResponse or a
 * VolleyError through a Callback. loadWithUrl stores url, params and callback on this object and
 * hands it to dispatcher, which runs run. run builds the ApiRequest from those fields and adds it
 * to the RequestQueue. Success is parsed in parseResponse, and both outcomes are posted to the
 * callback through mainThread.
 */
package app.student;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import app.api.SignedRequest;
import app.network3.ApiRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class SubmitStudentDetails implements SignedRequest ,Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue network;
    public String url;
    /**
     * Sent as the POST body; it is null until loadWithUrl supplies it.
     */
    public Map<String, String> params;
    public Callback callback;

    public SubmitStudentDetails(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
    }

    /**
     * A body that fails to parse is printed and reported to the callback as an error.
     */
    private void parseResponse(String body){
       try{
           final BaseResponse response = LoganSquare.parse(body, BaseResponse.class);
           // Only the parsed object crosses to mainThread; an IOException goes to postError
           // instead.
           mainThread.execute(()-> notifySuccess(response));
       }catch (IOException e){
           e.printStackTrace();
           postError(new VolleyError(e));
       }
    }

    private void notifyError(VolleyError error){
        callback.onError(error);
    }

    private void postError(VolleyError error){
        mainThread.execute(() -> notifyError(error));
    }

    private void notifySuccess(BaseResponse response){
        callback.onSuccess(response);
    }

    @Override
    public void loadWithUrl(String url, Map<String, String> params,  Callback callback) {
        // All three fields are set before dispatching, since run needs url and params and the
        // notify methods need callback.
        this.url = url;
        this.callback = callback;
        this.params = params;
        dispatcher.execute(this);
    }

    @Override
    public void run() {
        // Unlike the resource-based classes, the URL comes entirely from the caller.
        ApiRequest request = new ApiRequest(Request.Method.POST,url,params,this::parseResponse,this::postError);
        network.add(request);
    }
}
