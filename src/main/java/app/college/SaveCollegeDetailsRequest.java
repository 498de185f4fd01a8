/*
 * Sends a POST of caller-given parameters to a caller-given URL. It hands the parsed
 * SaveJalriRaResponse or a VolleyError to a CollegeDetailsCallback. saveCollegeDetails fills a
 * fresh instance and passes it to the RequestManager, and that instance's run builds an ApiRequest
 * and adds it to the Volley queue. Both the Volley success and error listeners end in a task
 * posted to mainThreadExecutor, and the callback is invoked from those posted tasks.
 */
package app.college;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.collegeDetail.SaveJalriRaResponse;

import app.jalrira.CollegeDetailsService;

import java.io.IOException;
import java.util.Map;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

import app.network3.ApiRequest;

public class SaveCollegeDetailsRequest implements CollegeDetailsService, BackgroundTask {

    /**
     * The Volley queue that run adds the built ApiRequest to; it is passed unchanged to each
     * per-call instance.
     */
    public final RequestQueue taskRunner;
    public final MainThreadExecutor mainThreadExecutor;
    public final RequestManager requestQueue;

    /**
     * These three fields are set on the per-call instance made by saveCollegeDetails, then read
     * later by run and by the delivery methods.
     */
    public String url;
    public Map<String, String> params;
    public CollegeDetailsCallback callback;

    public SaveCollegeDetailsRequest(
            RequestManager requestManager,
            MainThreadExecutor executor,
            RequestQueue taskRunner
    ) {
        this.taskRunner = taskRunner;
        this.mainThreadExecutor = executor;
        this.requestQueue = requestManager;
    }

    /**
     * If the body fails to parse, the stack trace is printed and the error reaches onError.
     */
    private void parseResponse(String response) {
        try {
            SaveJalriRaResponse saveCollegeDetailsResponse = LoganSquare.parse(
                    response,
                    SaveJalriRaResponse.class
            );
            mainThreadExecutor.execute(() -> deliverResponse(saveCollegeDetailsResponse));
        } catch (IOException parseError) {
            parseError.printStackTrace();
            postError(new VolleyError(parseError));
        }
    }

    private void deliverError(VolleyError apiError) {
        callback.onError(apiError);
    }

    /**
     * Network errors and parse errors both come through here, so deliverError is reached only
     * through a task posted to mainThreadExecutor.
     */
    private void postError(VolleyError apiError) {
        mainThreadExecutor.execute(() -> deliverError(apiError));
    }

    @Override
    public void saveCollegeDetails(
            String url,
            Map<String, String> params,
            CollegeDetailsCallback callback
    ) {
        // Each call runs on its own instance, so a later call does not replace this call's
        // url, params and callback.
        SaveCollegeDetailsRequest request = new SaveCollegeDetailsRequest(requestQueue, mainThreadExecutor, taskRunner);
        request.url = url;
        request.params = params;
        request.callback = callback;
        // The new instance is handed over, not this; its run is the BackgroundTask method that
        // sends the request.
        requestQueue.execute(request);
    }

    public final void deliverResponse(SaveJalriRaResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        // The success listener receives the raw body string, which parseResponse turns into a
        // SaveJalriRaResponse.
        ApiRequest apiRequest = new ApiRequest(
                Request.Method.POST,
                this.url,
                this.params,
                (response) -> parseResponse(response),
                (error) -> postError(error)
        );

        taskRunner.add(apiRequest);
    }


}
