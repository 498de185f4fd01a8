/*
 * Loads the initial data for school details with a GET to a URL kept in string resources, and
 * hands the parsed response to the listener via the main-thread executor. requestInitialData
 * stores the listener and passes this task to the request manager; run then builds and enqueues
 * the Volley request.
 */
package app.school;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.schoolDetail.GetSchoolInitialDataResponse;

import schooldetail.SchoolInitialDataRequest;

import java.io.IOException;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;

public class SchoolInitialDataFetcher implements Task2, SchoolInitialDataRequest {
    public final RequestManager dataManager;
    public final MainThreadExecutor mainThreadRunner;
    public final RequestQueue requestQueue;
    /**
     * Used only to resolve the request URL from resources inside run.
     */
    public final Context context;
    public SchoolInitialDataCallback listener;

    public SchoolInitialDataFetcher(RequestManager dataManager, MainThreadExecutor mainThreadRunner,
                                    RequestQueue requestQueue, Context context) {
        this.dataManager = dataManager;
        this.mainThreadRunner = mainThreadRunner;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    private void parseResponse(String data) {
        try {
            // LoganSquare maps the JSON body onto the response class, and the result is posted so
            // the listener runs via the main-thread executor.
            GetSchoolInitialDataResponse response = LoganSquare.parse(data, GetSchoolInitialDataResponse.class);
            mainThreadRunner.post(() -> deliverResponse(response));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void handleError(VolleyError error) {
    }

    @Override
    public void requestInitialData(SchoolInitialDataCallback callback) {
        this.listener = callback;
        dataManager.execute(this);
    }

    public final void deliverResponse(GetSchoolInitialDataResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void run() {
        // The URL is read when run executes, so it follows the current resource configuration.
        String url = context.getResources().getString(R.string.student_school_details_autocomplete_url);

        // A GET carries no form data, so the params argument is null.
        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                url,
                null,
                this::parseResponse,
                SchoolInitialDataFetcher::handleError
        );

        requestQueue.add(request);
    }
}
