/*
 * Fetches personal details from a url with a GET, parses the reply into a
 * GetPersonalDetailsOnBoardingResponse, and reports it, or the error, to a callback.
 * fetchPersonalDetails stores the url and callback on this same instance and hands the instance to
 * taskExecutor. Its run then builds and enqueues the request from those fields. Success and both
 * failure paths reach the callback only through a task posted to mainExecutor.
 */
package app.personaldetails3;

import android.content.Context;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import app.personaldetails2.PersonalDetailsRequester;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.personalDetailsOnboarding.GetPersonalDetailsOnBoardingResponse;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

public class PersonalDetailsLoader implements PersonalDetailsRequester, Task2 {

    public final RequestManager taskExecutor;
    public final MainThreadExecutor mainExecutor;
    public final RequestQueue requestQueue;
    public final Context context;

    public PersonalDetailsCallback callback;
    public String url;

    public PersonalDetailsLoader(RequestManager taskExecutor,
                                 MainThreadExecutor mainExecutor,
                                 RequestQueue requestQueue,
                                 Context context) {
        this.taskExecutor = taskExecutor;
        this.mainExecutor = mainExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void fetchPersonalDetails(String url, PersonalDetailsCallback callback) {
        // The fields are set before execute, because run reads url and the response handlers read
        // callback.
        this.callback = callback;
        this.url = url;
        // This same instance is submitted, so its fields hold the values of the latest call.
        taskExecutor.execute(this);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                url,
                null,
                this::parseResponse,
                this::postError
        );
        // The queue delivers the raw body to parseResponse or a network failure to postError.
        requestQueue.add(request);
    }

    /**
     * If parsing fails, the trace is printed, and the callback gets onError.
     */
    private void parseResponse(String response) {
        try {
            GetPersonalDetailsOnBoardingResponse parsed = LoganSquare.parse(response, GetPersonalDetailsOnBoardingResponse.class);
            // The parsed response is handed over through mainExecutor rather than by calling the
            // callback directly.
            mainExecutor.post(() -> deliverPersonalDetails(parsed));
        } catch (IOException e) {
            e.printStackTrace();
            // The parse failure is wrapped in a VolleyError so that it reaches onError the same
            // way a network error does.
            postError(new VolleyError(e));
        }
    }

    public final void deliverPersonalDetails(GetPersonalDetailsOnBoardingResponse parsed) {
        callback.onSuccess(parsed);
    }

    private void postError(VolleyError error) {
        mainExecutor.post(() -> notifyError(error));
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

}
