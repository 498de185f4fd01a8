package app.api.core;

import com.bluelinelabs.logansquare.LoganSquare;
import app.details.DetailsSubmitter;
import app.details.DetailsSubmitter.SubmitCallback;
import app.network3.ApiRequest;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

//class that handles everything related to making a network call,fetching the data and any other cumwork that needs to be done for an api to work
//the params Map<String,String> parameter of the submit() method gets passed down to the request made for this particular task

public class BaseResponseLoader implements DetailsSubmitter ,BackgroundTask
{
    /**
     * One instance carries one request. submit() stores url, params and callback in fields that
     * run() reads later, so a second submit before run() overwrites the first.
     */
    public final RequestManager requestManager;
    public final MainThreadExecutor executor;
    public final RequestQueue requestQueue;
    public SubmitCallback callback;
    public String url;
    public Map<String,String> params;

    public BaseResponseLoader(RequestManager requestManager, MainThreadExecutor executor, RequestQueue requestQueue) {
        this.requestManager = requestManager;
        this.executor = executor;
        this.requestQueue = requestQueue;
    }


    @Override
    public void submit(String url, Map<String, String> params, SubmitCallback callback)
    {
        this.url = url;
        this.params = params;
        this.callback = callback;

        //submission is being called by another class
        requestManager.enqueue(this);
    }



    /**
     * A body that LoganSquare cannot parse as BaseResponse is logged and reported to the callback
     * through onError.
     */
    private void parseResponse(String s){
        try{
            BaseResponse response = LoganSquare.parse(s, BaseResponse.class);
            executor.post(()-> notifySuccess(response));
        }
        catch (IOException e){
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }
    private void notifySuccess(BaseResponse response)
    {
        callback.onSuccess(response);
    }
    /**
     * Errors are posted through the executor just like successes, so both callbacks run wherever
     * the executor runs them.
     */
    private void postError(VolleyError error){
        executor.post(()-> notifyError(error));
    }
    private void notifyError(VolleyError error){
        callback.onError(error);
    }

    @Override
    public void run()
    {

        //this method is being called internally by Request manager
        ApiRequest request = new ApiRequest(Request.Method.POST,url,params, this::parseResponse,
                this::postError);
        requestQueue.add(request);

    }


}
