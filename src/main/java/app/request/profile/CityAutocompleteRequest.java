/*
 * Fetches city autocomplete data with a GET request and hands the parsed
 * CityAutocompleteDataResponse to a callback through the MainThreadExecutor. loadCities stores the
 * url and callback in fields and passes this object to the RequestManager. run then adds an
 * ApiRequest to the Volley queue, with parseResponse and postError as its listeners. Every outcome
 * ends in a mainThread.post, so the callback is always invoked through the MainThreadExecutor.
 */
package app.request.profile;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import app.network3.ApiRequest;
import app.personaldetails.CityAutocompleteLoader;
import com.zalvinix.app.response.personalDetails.CityAutocompleteDataResponse;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class CityAutocompleteRequest implements CityAutocompleteLoader, Task2 {
    public final RequestQueue requestQueue;
    public final RequestManager network;
    public final MainThreadExecutor mainThread;
    public final Context context;
    public String url;
    public CityAutocompleteCallback callback;


    public CityAutocompleteRequest(RequestManager threadExecutor,
                                   MainThreadExecutor mainThread, RequestQueue requestQueue, Context context) {

        this.network = threadExecutor;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;

    }


    /**
     * The fields hold one pending request. A second call before the first reply replaces url and
     * callback, and any result delivered after that reaches the newer callback.
     */
    @Override
    public void loadCities(String url, CityAutocompleteCallback callback) {
        this.url = url;
        this.callback = callback;
        network.execute(this);
    }

    public final void deliverCities(final CityAutocompleteDataResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {

        // Request method code 0, no form parameters
        final ApiRequest getCoursesRequest = new ApiRequest(Request.Method.GET, url,
                null, this::parseResponse, this::postError);
        requestQueue.add(getCoursesRequest);
    }

    private void parseResponse(String response) {

        try {

            // A body that LoganSquare cannot parse throws IOException. It is reported through
            // postError as a VolleyError, the same path as network failures.
            final CityAutocompleteDataResponse coursesResponse = LoganSquare.parse(response, CityAutocompleteDataResponse.class);
            mainThread.post(() -> deliverCities(coursesResponse));
        } catch (IOException ignored) {
            ignored.printStackTrace();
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
