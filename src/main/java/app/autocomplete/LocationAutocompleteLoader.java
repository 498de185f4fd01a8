/*
 * Fetches location suggestions with a GET whose whole URL is the query string. LoganSquare parses
 * the JSON body into LocationAutocompleteResponse, and the result or a VolleyError reaches the
 * callback through the main-thread executor. The instance that fetchLocations is called on only
 * supplies the dispatcher, executor and queue; each lookup's own values live on the task it
 * creates.
 */
package app.autocomplete;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.common.LocationAutocompleteResponse;

import autocomplete.LocationAutocomplete;

import app.network3.ApiRequest;

import java.io.IOException;

import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.Interactor;
import executor.MainThreadExecutor;
import executor.RequestManager;

/**
 * Same flow as the college loader: query and callback are stored in a new loader, which is
 * dispatched to run.
 */
public class LocationAutocompleteLoader implements LocationAutocomplete, Interactor {

    /**
     * The instance fetchLocations is called on and every task it creates hold these same three
     * references.
     */
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    /**
     * Set only on task instances created by fetchLocations; on the instance that fetchLocations is
     * called on they stay null.
     */
    public String query;
    public LocationCallback callback;

    public LocationAutocompleteLoader(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void fetchLocations(String query, LocationCallback callback) {
        LocationAutocompleteLoader task = new LocationAutocompleteLoader(dispatcher, mainThread, requestQueue);
        task.query = query;
        task.callback = callback;
        dispatcher.dispatch(task);
    }

    @Override
    public void run() {
        // query is passed as the request URL with no params, so callers must supply a complete URL
        // that already contains the search term.
        ApiRequest request = new ApiRequest(Request.Method.GET, query, null,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String responseJson) {
        try {
            LocationAutocompleteResponse response = LoganSquare.parse(responseJson, LocationAutocompleteResponse.class);
            mainThread.execute(() -> deliverResponse(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new ParseError(e));
        }
    }

    /**
     * Within this class it is reached only through mainThread.execute, never directly from the
     * Volley listener.
     */
    public final void deliverResponse(LocationAutocompleteResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError error) {
        mainThread.execute(() -> onError(error));
    }

    private void onError(VolleyError error) {
        callback.onFailure(error);
    }
}
