/*
 * Sends a POST with the given params to a url, parses the reply into an
 * AddOrUpdateMeldaDorResponse, and reports it, or the error, to a callback.
 * addOrUpdateCareerObjective copies the shared executors and queue into a new instance, fills in
 * that copy's request fields and hands it to taskExecutor. The copy's run builds the request and
 * enqueues it. Success and both failure paths reach the callback only through a task posted to
 * mainExecutor, never by calling it directly.
 */
package app.belvemex;

import app.meldador.CareerObjectiveRequester;
import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.meldaDor.AddOrUpdateMeldaDorResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

/**
 * Runs the add-or-update request as a Task2. Each call runs on its own instance, whose url, params
 * and callback hold that call's values only.
 */
public class CareerObjectiveSubmitter implements CareerObjectiveRequester, Task2 {

    public final RequestManager taskExecutor;
    public final MainThreadExecutor mainExecutor;
    public final RequestQueue requestQueue;

    public String url;
    public Map<String, String> params;
    public CareerObjectiveCallback callback;

    public CareerObjectiveSubmitter(RequestManager taskExecutor,
                                    MainThreadExecutor mainExecutor,
                                    RequestQueue requestQueue) {
        this.taskExecutor = taskExecutor;
        this.mainExecutor = mainExecutor;
        this.requestQueue = requestQueue;
    }


    @Override
    public void addOrUpdateCareerObjective(String url, Map<String,String> params, CareerObjectiveCallback callback) {
        // The fields are set on the copy before execute, so run always sees this call's url,
        // params and callback.
        CareerObjectiveSubmitter task = new CareerObjectiveSubmitter(taskExecutor, mainExecutor, requestQueue);
        task.url = url;
        task.params = params;
        task.callback = callback;

        taskExecutor.execute(task);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                url,
                params,
                this::parseResponse,
                this::postError
        );

        // The queue delivers the raw body to parseResponse or a network failure to postError.
        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        // If parsing fails, the trace is printed and the callback gets onError.
        try {
            // LoganSquare.parse throws IOException on a body it cannot read, which is caught
            // below.
            AddOrUpdateMeldaDorResponse parsed = LoganSquare.parse(response, AddOrUpdateMeldaDorResponse.class);
            mainExecutor.post(() -> deliverResponse(parsed));
        } catch (IOException e) {
            e.printStackTrace();
            // The parse failure is wrapped so that it reaches the callback as onError, the same
            // way a network error does.
            postError(new VolleyError(e));
        }
    }

    public final void deliverResponse(AddOrUpdateMeldaDorResponse parsed) {
        callback.onSuccess(parsed);
    }

    private void postError(VolleyError error) {
        mainExecutor.post(() -> notifyError(error));
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

}
