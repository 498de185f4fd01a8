/*
 * Posts a params map to the get-or-create location URL read from string resources. LoganSquare
 * parses the reply into GetOrCreateAutoCompleteLocationResponse, and that result or a VolleyError
 * goes to the callback through the main-thread executor. Unlike the other loaders,
 * getOrCreateLocation stores params and callback on this instance and dispatches the instance
 * itself, so run reads whatever the most recent call stored.
 */
package app.autocomplete;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.common.GetOrCreateAutoCompleteLocationResponse;

import autocomplete.GetOrCreateLocation;

import app.network3.ApiRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.Interactor;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class LocationGetOrCreateLoader implements GetOrCreateLocation, Interactor {

    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Used only to resolve the request URL from resources when run executes.
     */
    public final Context context;

    public Map<String, String> params;
    public GetOrCreateLocationCallback callback;


    public LocationGetOrCreateLoader(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void getOrCreateLocation(Map<String, String> params, GetOrCreateLocationCallback callback) {
        // These are fields of this shared instance. A second call made before run executes
        // replaces the params and callback that the first call's request will use.
        this.params = params;
        this.callback = callback;
        dispatcher.dispatch(this);
    }

    @Override
    public void run() {
        // The URL comes from resources and the caller's params are sent as the POST body.
        ApiRequest request = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.get_or_create_locations_autocomplete_url),
                params,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String responseJson) {
        try {
            GetOrCreateAutoCompleteLocationResponse response = LoganSquare.parse(responseJson, GetOrCreateAutoCompleteLocationResponse.class);
            mainThread.execute(() -> deliverResponse(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    /**
     * Within this class it is called only from a task posted to mainThread.
     */
    public final void deliverResponse(GetOrCreateAutoCompleteLocationResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError error) {
        mainThread.execute(() -> onError(error));
    }

    private void onError(VolleyError error) {
        callback.onFailure(error);
    }
}
