/*
 * Requests PoR details with a POST to a caller-given URL and parameter map, and returns the parsed
 * result to a callback through mainThreadExecutor. requestPorDetails stores the URL, params and
 * callback in fields, then submits the loader itself to the RequestManager as a Task. run reads
 * those fields to build an ApiRequest and adds it to the Volley queue. Every outcome, whether a
 * parsed response, a JSON parse failure or a Volley error, reaches the callback only through
 * mainThreadExecutor. Since state lives in fields, a later call before run replaces the earlier
 * request.
 */
package app.experiences;

import app.network3.ApiRequest;
import app.por.api.PorDetailsService;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.otherExperiencesPoRDetails.GetPorDetailsResponse;

import java.io.IOException;
import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class PorDetailsLoader implements PorDetailsService, Task {

    private final RequestManager requestManager;
    private final MainThreadExecutor mainThreadExecutor;
    private final RequestQueue requestQueue;
    /**
     * requestUrl and params are set together in requestPorDetails and consumed together in run.
     */
    private String requestUrl;
    private Map<String, String> params;
    private PorDetailsCallback listener;

    public PorDetailsLoader(
            RequestManager requestManager,
            MainThreadExecutor mainThreadExecutor,
            RequestQueue requestQueue
    ) {
        this.requestManager = requestManager;
        this.mainThreadExecutor = mainThreadExecutor;
        this.requestQueue = requestQueue;
    }


    private void parseResponse(String response) {
        try {
            GetPorDetailsResponse getPoRDetailsResponse = LoganSquare.parse(
                    response,
                    GetPorDetailsResponse.class
            );
            // Delivery is posted to mainThreadExecutor rather than made on the thread that parsed
            // the body.
            mainThreadExecutor.execute(() -> deliverResponse(getPoRDetailsResponse));

        } catch (IOException e ) {
            e.printStackTrace();
            // Malformed JSON is reported through the same onError path as network failures,
            // wrapped in a VolleyError.
            postError(new VolleyError(e));
        }
    }

    private void deliverError(VolleyError error) {
        // listener is not null-checked, so it must have been set by requestPorDetails first.
        listener.onError(error);
    }

    private void postError(VolleyError error) {
        mainThreadExecutor.execute(() -> deliverError(error));
    }

    @Override
    public void requestPorDetails(String requestUrl, Map<String, String> params, PorDetailsCallback listener) {
        this.requestUrl = requestUrl;
        this.params = params;
        this.listener = listener;

        requestManager.submit(this);
    }

    private void deliverResponse(GetPorDetailsResponse response) {
        listener.onSuccess(response);
    }


    @Override
    public void run() {
        ApiRequest apiRequest = new ApiRequest(
                Request.Method.POST,
                requestUrl,
                params,
                response -> parseResponse(response),
                error -> postError(error));

        requestQueue.add(apiRequest);
    }
}
