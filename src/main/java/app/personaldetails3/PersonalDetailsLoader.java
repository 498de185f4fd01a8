package app.personaldetails3;

import android.content.Context;

import app.executor.MainThreadExecutor;
import app.executor.RequestManager;
import app.executor.Task2;
import app.network3.ApiRequest;
import app.personaldetails2.PersonalDetailsRequester;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.personalDetailsOnboarding.GetPersonalDetailsOnBoardingResponse;

import java.io.IOException;

import q3.n_2;
import q3.t_2;

/**
 * Fetches personal details as a Task2. callback and url hold the latest call only, so a second
 * call before run() replaces the first one's values.
 */
public class PersonalDetailsLoader implements PersonalDetailsRequester, Task2 {

    public final RequestManager taskExecutor;
    public final MainThreadExecutor mainExecutor;
    public final n_2 requestQueue;
    public final Context context;

    public PersonalDetailsCallback callback;
    public String url;

    public PersonalDetailsLoader(RequestManager taskExecutor,
                                 MainThreadExecutor mainExecutor,
                                 n_2 requestQueue,
                                 Context context) {
        this.taskExecutor = taskExecutor;
        this.mainExecutor = mainExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void fetchPersonalDetails(String url, PersonalDetailsCallback callback) {
        this.callback = callback;
        this.url = url;
        // Both fields are assigned before execute, because run() reads them when the task runs.
        taskExecutor.execute(this);
    }

    @Override
    public void run() {
        // 0 = GET
        ApiRequest request = new ApiRequest(
                0,
                url,
                null,
                this::parseResponse,
                this::postError
        );
        // A GET with null params: everything the request needs is in the url.
        requestQueue.a(request);
    }

    /**
     * If parsing fails, the trace is only printed, and the callback gets neither onSuccess nor
     * onError.
     */
    private void parseResponse(String response) {
        try {
            GetPersonalDetailsOnBoardingResponse parsed = LoganSquare.parse(response, GetPersonalDetailsOnBoardingResponse.class);
            // The parsed result is handed to mainExecutor so the callback runs there.
            mainExecutor.post(() -> deliverPersonalDetails(parsed));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void deliverPersonalDetails(GetPersonalDetailsOnBoardingResponse parsed) {
        callback.onSuccess(parsed);
    }

    private void postError(t_2 error) {
        mainExecutor.post(() -> notifyError(error));
    }

    private void notifyError(t_2 error) {
        callback.onError(error);
    }

}
