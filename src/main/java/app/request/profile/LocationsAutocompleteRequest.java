/*
 * Posts form parameters to a url for location autocomplete data and hands the parsed
 * GetLocationsAutocompleteDataResponse to a callback through the MainThreadExecutor. loadLocations
 * stores url, params and callback in fields, then passes this object to the RequestManager. run
 * builds a POST ApiRequest from those fields and adds it to the Volley queue. parseResponse reads
 * the reply string, and both success and error are posted to mainThread before the callback runs.
 */
package app.request.profile;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import app.network3.ApiRequest;
import app.personaldetails.LocationsAutocompleteLoader;
import com.zalvinix.app.response.personalDetails.GetLocationsAutocompleteDataResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class LocationsAutocompleteRequest implements LocationsAutocompleteLoader, Task2 {
    public final RequestQueue requestQueue;
    public final RequestManager network;
    public final MainThreadExecutor mainThread;
    public final Context context;
    public String url;
    public Map<String, String> params;
    public LocationsAutocompleteCallback callback;


    public LocationsAutocompleteRequest(RequestManager threadExecutor,
                                        MainThreadExecutor mainThread, RequestQueue requestQueue, Context context) {

        this.network = threadExecutor;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;

    }


    /**
     * Each call overwrites url, params and callback. The params field refers to the caller's map,
     * which run reads only when the task executes, so changing that map after this call can change
     * what is sent.
     */
    @Override
    public void loadLocations(String url, Map<String, String> params, LocationsAutocompleteCallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
        network.execute(this);
    }

    public final void deliverLocations(final GetLocationsAutocompleteDataResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        // Request method code 1 with form parameters
        final ApiRequest getCoursesRequest = new ApiRequest(Request.Method.POST, url,
                params, this::parseResponse, this::postError);
        requestQueue.add(getCoursesRequest);
    }

    private void parseResponse(String response) {

        try {

            final GetLocationsAutocompleteDataResponse coursesResponse = LoganSquare.parse(response, GetLocationsAutocompleteDataResponse.class);
            mainThread.post(() -> deliverLocations(coursesResponse));
        } catch (IOException ignored) {
            ignored.printStackTrace();
            // Parse failures are wrapped in a VolleyError, so the callback only ever sees
            // onSuccess or onError.
            postError(new VolleyError(ignored));
        }
    }

    private void deliverError(final VolleyError errorResp) {
        callback.onError(errorResp);

    }

    private void postError(final VolleyError errorResp) {
        mainThread.post(() -> deliverError(errorResp));
    }

}
