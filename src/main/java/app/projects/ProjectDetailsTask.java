/*
 * Loads project details with a POST request and hands either the parsed GetProjectDetailsResponse
 * or a VolleyError to a callback. load stores the URL, parameters and callback in fields and
 * passes the task to the RequestManager. Its later call to run queues the request. Parsing and
 * error conversion happen in the response handler, and each outcome is posted through the
 * MainThreadExecutor before the callback runs.
 */
package app.projects;

import app.project.ProjectDetailsLoader;
import app.network3.ApiRequest;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.otherExperiencesProjectDetails.GetProjectDetailsResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class ProjectDetailsTask implements ProjectDetailsLoader, Task2 {

    public final RequestManager registrar;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;

    /**
     * Written by load and read by run and the handlers; a second load made before run executes
     * replaces what the first request sends and which callback answers it.
     */
    public Map<String, String>  params;
    public String projectId;
    public ProjectDetailsLoader.ProjectDetailsCallback callback;
    public ProjectDetailsTask(
            RequestManager registrar,
            MainThreadExecutor uiExecutor,
            RequestQueue requestQueue
    ) {
        this.registrar = registrar;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void run() {
        // projectId holds the request URL
        final ApiRequest request = new ApiRequest(
                Request.Method.POST,
                projectId,
                params,
                this::handleResponse,
                this::postFailure
        );
        requestQueue.add(request);
    }

    private void postFailure(final VolleyError error) {
        // The callback is reached only through uiExecutor, not directly from the Volley error
        // listener.
        uiExecutor.post(() -> notifyFailure(error));
    }

    private void notifyFailure(VolleyError error) {
        callback.onError(error);
    }

    private void handleResponse(String body) {
        // Only IOException is caught, so an unchecked exception thrown by parse is not turned into
        // a callback error.
        try {
            final GetProjectDetailsResponse upload = LoganSquare.parse(body, GetProjectDetailsResponse.class);
            uiExecutor.post(() -> notifySuccess(upload));
        } catch (IOException parseException) {
            // The trace is printed before the same failure is sent to the callback as a wrapped
            // VolleyError.
            parseException.printStackTrace();
            postFailure(new VolleyError(parseException));
        }
    }

    public final void notifySuccess(GetProjectDetailsResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void load(String projectId, Map<String, String> params, ProjectDetailsCallback callback) {
        this.projectId = projectId;
        this.params = params;
        this.callback = callback;
        registrar.execute(this);
    }
}
