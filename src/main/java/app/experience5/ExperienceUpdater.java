package app.experience5;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.workExperienceInternshipJobDetails.AddOrUpdateExperienceDetailsResponse;

import java.io.IOException;
import java.util.Map;

import q3.n_2;
import q3.t_2;

import app.experience.network.ExperienceDetailsService;

import app.network3.ApiRequest;

import app.executor.MainThreadExecutor;
import app.executor.RequestManager;
import app.executor.Task2;

/**
 * Sends experience details as a POST on the dispatcher's worker and reports the parsed result or
 * error on the main thread.
 */
public class ExperienceUpdater implements ExperienceDetailsService, Task2 {

    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final n_2 requestQueue;

    public String url;
    public Map<String, String> params;
    public ExperienceDetailsCallback callback;

    public ExperienceUpdater(RequestManager dispatcher, MainThreadExecutor mainThread, n_2 requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void submitExperienceDetails(String url, Map<String, String> params, ExperienceDetailsCallback callback) {
        this.url = url;
        // The map is kept by reference, so changes made before run() end up in the request. A
        // second call before run() replaces url, params and callback.
        this.params = params;
        this.callback = callback;
        dispatcher.enqueue(this);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(
                1, // POST
                this.url,
                this.params,
                this::parseResponse,
                this::postFailure
        );

        requestQueue.a(request);
    }

    private void parseResponse(String response) {
        try {
            final AddOrUpdateExperienceDetailsResponse experienceDetailsResponse = LoganSquare.parse(response, AddOrUpdateExperienceDetailsResponse.class);
            // The callback is called only on the main thread.
            mainThread.post(() -> onExperienceSaved(experienceDetailsResponse));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void onExperienceSaved(AddOrUpdateExperienceDetailsResponse response) {
        callback.onSuccess(response);
    }

    private void postFailure(t_2 error) {
        mainThread.post(() -> onFailure(error));
    }

    private void onFailure(t_2 error) {
        callback.onError(error);
    }
}
