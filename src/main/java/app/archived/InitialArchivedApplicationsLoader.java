/*
 * Fetches the initial list of archived applications with a GET request and hands the parsed result
 * to a callback through mainThreadExecutor. requestInitial stores the URL and callback in fields,
 * then submits the loader itself to the RequestManager as a Task. When run executes, it builds an
 * ApiRequest and adds it to the Volley queue. Success, parse failure and network failure all reach
 * the callback only through lambdas posted to mainThreadExecutor. Because the URL and listener are
 * instance fields, a second requestInitial before run executes replaces the values from the first
 * call.
 */
package app.archived;

import app.archived.api.InitialArchivedApplicationsService;
import app.network3.ApiRequest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.galriRex.InitialArchivedApplicationsDataResponse;

import java.io.IOException;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class InitialArchivedApplicationsLoader implements InitialArchivedApplicationsService, Task {

    private final MainThreadExecutor mainThreadExecutor;
    private final RequestManager requestManager;
    private final RequestQueue requestQueue;
    /**
     * Written by requestInitial and read in run, so it always reflects the most recent call.
     */
    private String requestUrl;

    private InitialCallback listener;

    public InitialArchivedApplicationsLoader(
            RequestManager requestManager,
            MainThreadExecutor mainThreadExecutor,
            RequestQueue requestQueue
    ) {
        this.requestManager = requestManager;
        this.mainThreadExecutor = mainThreadExecutor;
        this.requestQueue = requestQueue;
    }

    /**
     * LoganSquare maps the raw JSON string onto the response type, and delivery is then posted to
     * mainThreadExecutor rather than made directly.
     */
    private void parseResponse(String response) {
        try {
            InitialArchivedApplicationsDataResponse initialArchivedApplicationsDataResponse =
                    LoganSquare.parse(
                            response,
                            InitialArchivedApplicationsDataResponse.class
                    );
            mainThreadExecutor.execute(() -> deliverResponse(initialArchivedApplicationsDataResponse));

        } catch (IOException e ) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void deliverError(VolleyError error) {
        // listener is not null-checked, so requestInitial must have set it before any response or
        // error arrives.
        listener.onError(error);
    }

    private void postError(VolleyError error) {
        mainThreadExecutor.execute(() -> deliverError(error));
    }

    @Override
    public void requestInitial(
            String requestUrl,
            InitialCallback listener
    ) {
        this.requestUrl = requestUrl;
        this.listener = listener;

        requestManager.submit(this);
    }

    private void deliverResponse(InitialArchivedApplicationsDataResponse response) {
        listener.onSuccess(response);
    }


    @Override
    public void run() {
        ApiRequest apiRequest = new ApiRequest(
                Request.Method.GET,
                requestUrl,
                null,
                response -> parseResponse(response),
                error -> postError(error));

        requestQueue.add(apiRequest);
    }
}
