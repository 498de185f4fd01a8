/*
 * Posts the given parameters to the student education details URL held in the app's string
 * resources, parses the body with LoganSquare into GetEducationDetailResponse, and hands the
 * result or the error to an EducationDetailsCallback. fetch stores the params and callback in
 * fields and enqueues this object on the RequestManager, whose later call to run builds and queues
 * the request. A second fetch made before run reads the fields replaces the first call's params
 * and callback.
 */
package app.api.core;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import app.details.EducationDetailsFetcher;
import app.details.EducationDetailsFetcher.EducationDetailsCallback;
import app.network3.ApiRequest;
import com.zalvinix.app.response.educationDetail.GetEducationDetailResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

//class that handles everything related to making a network call,fetching the data and any other cumwork that needs to be done for an api to work


public class EducationDetailLoader implements EducationDetailsFetcher , BackgroundTask {
        public Map<String,String> params;
        public EducationDetailsCallback callback;
        public final RequestManager requestManager;
        public final MainThreadExecutor executor;
        public final RequestQueue requestQueue;
        /**
         * Used here only to resolve the endpoint URL from resources in run.
         */
        public final Context context;


    public EducationDetailLoader(RequestManager requestManager, MainThreadExecutor executor, RequestQueue requestQueue, Context context) {
        this.requestManager = requestManager;
        this.executor = executor;
        this.requestQueue = requestQueue;
        this.context = context;
    }
    /**
     * An IOException while parsing is logged and reported to the callback as an error.
     */
    private void parseResponse(String s){
        try{
            GetEducationDetailResponse response = LoganSquare.parse(s, GetEducationDetailResponse.class);
            // Only delivery to the callback goes through the executor; parsing runs wherever
            // ApiRequest invokes this listener.
            executor.post(()-> notifySuccess(response));
        }
        catch (IOException e){
            e.printStackTrace();
            // Wrapping the parse failure in a VolleyError sends it down the same onError path as
            // network failures.
            postError(new VolleyError(e));
        }
    }

        private void notifyError(VolleyError error){
        callback.onError(error);
        }

        private void postError(VolleyError error){
        executor.post(()-> notifyError(error));
        }

    @Override
    public void run()
    {
        // The URL is resolved on each run, so callers of fetch pass only the parameters.
        ApiRequest request = new ApiRequest(Request.Method.POST, context.getResources().getString(R.string.student_education_details_url),params, this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }
    public final void notifySuccess(GetEducationDetailResponse response)
    {
        callback.onSuccess(response);
    }

    @Override
    public void fetch(Map<String, String> params, EducationDetailsCallback callback)
    {
        this.params = params;
        this.callback = callback;
        // The fields must be set before enqueueing because run reads them when the manager calls
        // it.
        requestManager.enqueue(this);
    }


}
