/*
 * Fetches an autocomplete list with a GET, parses the body into a
 * GetExperienceTrainingDetailsAutocompleteResponse with LoganSquare, and hands the result or a
 * VolleyError to a callback. load stores only the callback and passes this object to
 * requestManager. run builds the request and adds it to the Volley queue. Both outcomes are posted
 * through executor before the callback sees them.
 */
package app.experience;

import android.content.Context;

import com.android.volley.Request;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.otherExperienceTrainingDetails.GetExperienceTrainingDetailsAutocompleteResponse;

import java.io.IOException;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;

import app.experience6.ExperienceAutocompleteLoader;
import app.network3.ApiRequest;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class ExperienceTrainingAutocomplete implements ExperienceAutocompleteLoader, Task2 {

    private final RequestManager requestManager;
    private final MainThreadExecutor executor;
    private final RequestQueue requestQueue;
    /**
     * Held only so run can read the request URL from string resources; this is why the endpoint is
     * fixed and load takes no URL.
     */
    private final Context context;

    private ExperienceAutocompleteLoader.ExperienceAutocompleteCallback callback;

    public ExperienceTrainingAutocomplete(
            RequestManager requestManager,
            MainThreadExecutor executor,
            RequestQueue requestQueue,
            Context context
    ) {
        this.requestManager = requestManager;
        this.executor = executor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void load(
            ExperienceAutocompleteLoader.ExperienceAutocompleteCallback autocompleteCallback
    ) {
        // The callback must be set before execute because run's listeners read it from this field;
        // a later load replaces it.
        this.callback = autocompleteCallback;

        requestManager.execute(this);
    }

    /**
     * An IOException while parsing is printed and reported through the callback's onError.
     */
    private void parseResponse(String response) {
        try {
            GetExperienceTrainingDetailsAutocompleteResponse autocompleteResponse =
                    LoganSquare.parse(response, GetExperienceTrainingDetailsAutocompleteResponse.class);
            // Parsing happens in the listener; only the delivery of the parsed object goes through
            // executor.
            executor.post(() -> deliverResponse(autocompleteResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void deliverResponse(GetExperienceTrainingDetailsAutocompleteResponse response) {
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
        // The URL is looked up from resources each time run executes, and null is passed for
        // params.
        ApiRequest loadAutocompleteRequest = new ApiRequest(
                Request.Method.GET,
                context.getResources().getString(R.string.student_other_experience_training_autocomplete_url),
                null,
                response -> parseResponse(response),
                error -> postError(error)
        );
        requestQueue.add(loadAutocompleteRequest);
    }
}
