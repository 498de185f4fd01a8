package app.autocomplete;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.collegeDetail.AutoCompleteCollegesResponse;

import autocomplete.CollegeAutocomplete;

import app.network3.ApiRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.Interactor;
import executor.MainThreadExecutor;
import executor.RequestManager;

/**
 * Stores the query and callback in a new loader, then hands it to the dispatcher; the parsed result or the
 * error reaches the callback through mainThread.
 */
public class CollegeAutoCompleteLoader implements CollegeAutocomplete, Interactor {

    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    public String query;
    public CollegeCallback callback;

    public CollegeAutoCompleteLoader(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void fetchColleges(String query, CollegeCallback callback) {
        CollegeAutoCompleteLoader task = new CollegeAutoCompleteLoader(dispatcher, mainThread, requestQueue);
        task.query = query;
        task.callback = callback;
        dispatcher.dispatch(task);
    }

    @Override
    public void run() {
        // query fills the URL argument and no params are sent, so it must be a complete request
        // URL. run uses the values stored for its own fetchColleges call.
        ApiRequest request = new ApiRequest(Request.Method.GET, query, null,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String responseJson) {
        try {
            AutoCompleteCollegesResponse response = LoganSquare.parse(responseJson, AutoCompleteCollegesResponse.class);
            mainThread.execute(() -> deliverResponse(response));
        } catch (Exception e) {
            e.printStackTrace();
            mainThread.execute(() -> onError(new VolleyError(e)));
        }
    }

    public final void deliverResponse(AutoCompleteCollegesResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError error) {
        mainThread.execute(() -> onError(error));
    }

    private void onError(VolleyError error) {
        callback.onFailure(error);
    }
}
