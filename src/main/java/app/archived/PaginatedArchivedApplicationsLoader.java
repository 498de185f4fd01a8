/*
 * Loads a page of archived applications with a POST to an endpoint read from string resources, and
 * passes the parsed page to a callback through mainThreadExecutor. requestPaginated records the
 * parameter map and callback in fields and submits the loader itself to the RequestManager as a
 * Task. run later builds the ApiRequest from those fields and queues it with Volley. Parsed
 * responses, JSON parse errors and Volley errors all go through mainThreadExecutor before the
 * callback is invoked. Overlapping calls share the same fields, so the last requestPaginated
 * before run wins.
 */
package app.archived;

import android.content.Context;

import app.archived.api.PaginatedArchivedApplicationsService;
import app.network3.ApiRequest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse;

import java.io.IOException;
import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class PaginatedArchivedApplicationsLoader implements PaginatedArchivedApplicationsService, Task {

    private final RequestManager requestManager;
    private final MainThreadExecutor mainThreadExecutor;
    private final RequestQueue requestQueue;
    /**
     * Needed only to resolve the request URL from resources when run builds the request.
     */
    private final Context appContext;

    /**
     * Holds the map passed to requestPaginated as params; run passes it to ApiRequest in the slot
     * that the other loaders use for their parameter map.
     */
    private Map<String, String> headers;
    private PaginatedCallback listener;

    public PaginatedArchivedApplicationsLoader(
            RequestManager requestManager,
            MainThreadExecutor mainThreadExecutor,
            RequestQueue requestQueue,
            Context appContext
    ) {
        this.requestManager = requestManager;
        this.mainThreadExecutor = mainThreadExecutor;
        this.requestQueue = requestQueue;
        this.appContext = appContext;
    }


    private void parseResponse(String response) {
        try {
            PaginatedArchivedApplicationsResponse paginatedArchivedApplicationsResponse =
                    LoganSquare.parse(
                            response,
                            PaginatedArchivedApplicationsResponse.class
                    );
            // The parsed page is captured in the lambda, so the callback receives it on the
            // executor's thread instead of the parsing thread.
            mainThreadExecutor.execute(() -> deliverResponse(paginatedArchivedApplicationsResponse));

        } catch (IOException e ) {
            // Parse failures become a VolleyError, so callers handle malformed JSON through
            // onError, like any network error.
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void deliverError(VolleyError error) {
        listener.onError(error);
    }

    private void postError(VolleyError error) {
        mainThreadExecutor.execute(() -> deliverError(error));
    }

    @Override
    public void requestPaginated(Map<String, String> params, PaginatedCallback listener) {
        this.headers = params;
        this.listener = listener;

        requestManager.submit(this);
    }

    private void deliverResponse(PaginatedArchivedApplicationsResponse response) {
        listener.onSuccess(response);
    }


    @Override
    public void run() {
        ApiRequest apiRequest = new ApiRequest(
                Request.Method.POST,
                appContext.getResources().getString(R.string.get_archived_applications_for_dashboard),
                headers,
                response -> parseResponse(response),
                error -> postError(error));

        requestQueue.add(apiRequest);
    }
}
