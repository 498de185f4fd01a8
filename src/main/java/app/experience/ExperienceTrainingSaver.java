/*
 * POSTs caller-given form params to a caller-given URL, parses the reply into a
 * GetAddOrUpdateExperienceTrainingsResponse with LoganSquare, and reports it or a VolleyError to a
 * callback. update stores url, params and callback in fields and hands this object to
 * requestManager. run reads those fields to build the ApiRequest and adds it to the Volley queue.
 * Results and errors are both posted through executor before they reach the callback.
 */
package app.experience;

import com.android.volley.Request;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.otherExperienceTrainingDetails.GetAddOrUpdateExperienceTrainingsResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;

import app.experience6.ExperienceTrainingUpdater;
import app.network3.ApiRequest;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class ExperienceTrainingSaver implements ExperienceTrainingUpdater, Task2 {

    private final RequestManager requestManager;
    private final MainThreadExecutor executor;
    private final RequestQueue requestQueue;

    private String url;
    private Map<String, String> params;

    private ExperienceTrainingUpdater.ExperienceUpdateCallback callback;

    public ExperienceTrainingSaver(
            RequestManager requestManager,
            MainThreadExecutor executor,
            RequestQueue requestQueue
    ) {
        this.requestManager = requestManager;
        this.executor = executor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void update(
            String url,
            Map<String, String> params,
            ExperienceTrainingUpdater.ExperienceUpdateCallback updateCallback
    ) {
        // run reads these three fields instead of taking arguments, so they must be set before
        // execute. A second update overwrites them, and pending deliveries then reach the newer
        // callback.
        this.url = url;
        this.params = params;
        this.callback = updateCallback;

        requestManager.execute(this);
    }

    /**
     * On a parse failure the exception is printed and reported to the callback's onError.
     */
    private void parseResponse(String response) {
        try {
            GetAddOrUpdateExperienceTrainingsResponse getAddOrUpdateExperienceTrainingsResponse =
                    LoganSquare.parse(response, GetAddOrUpdateExperienceTrainingsResponse.class);
            executor.post(() -> deliverResponse(getAddOrUpdateExperienceTrainingsResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void deliverResponse(GetAddOrUpdateExperienceTrainingsResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError error) {
        executor.post(() -> deliverError(error));
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void run() {
        // Unlike the GET loaders here, this request uses POST and is given the stored params map.
        ApiRequest fetchExperienceRequest = new ApiRequest(
                Request.Method.POST,
                url,
                params,
                response -> parseResponse(response),
                error -> postError(error)
        );
        requestQueue.add(fetchExperienceRequest);
    }
}
