/*
 * Saves work-experience details. submitExperienceDetails stores the url, form parameters and
 * callback on the instance and enqueues it with the dispatcher, and run then sends them as a POST
 * ApiRequest on the Volley queue. The response text is parsed with LoganSquare into
 * AddOrUpdateExperienceDetailsResponse and passed to callback.onSuccess. Network errors and parse
 * failures both reach callback.onError, each posted through mainThread.
 */
package app.experience5;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.workExperienceInternshipJobDetails.AddOrUpdateExperienceDetailsResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.experience.network.ExperienceDetailsService;

import app.network3.ApiRequest;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class ExperienceUpdater implements ExperienceDetailsService, Task2 {

    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    public String url;
    public Map<String, String> params;
    public ExperienceDetailsCallback callback;

    public ExperienceUpdater(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void submitExperienceDetails(String url, Map<String, String> params, ExperienceDetailsCallback callback) {
        // The fields are filled before enqueue because run reads url and params, and the posted
        // callbacks read callback.
        this.url = url;
        this.params = params;
        this.callback = callback;
        dispatcher.enqueue(this);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                this.url,
                this.params,
                this::parseResponse,
                this::postFailure
        );

        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        try {
            // An IOException from parsing is turned into a VolleyError and sent down the same
            // failure path as a network error.
            final AddOrUpdateExperienceDetailsResponse experienceDetailsResponse = LoganSquare.parse(response, AddOrUpdateExperienceDetailsResponse.class);
            mainThread.post(() -> onExperienceSaved(experienceDetailsResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postFailure(new VolleyError(e));
        }
    }

    /**
     * Only reached through mainThread.post from parseResponse, after parsing has succeeded.
     */
    public final void onExperienceSaved(AddOrUpdateExperienceDetailsResponse response) {
        callback.onSuccess(response);
    }

    private void postFailure(VolleyError error) {
        mainThread.post(() -> onFailure(error));
    }

    private void onFailure(VolleyError error) {
        callback.onError(error);
    }
}
