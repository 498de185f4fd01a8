/*
 * Loads the initial data for the password-update screen. load stores the callback and submits this
 * task, and run reads the URL from string resources and queues a GET ApiRequest without headers.
 * The response body is parsed with LoganSquare and the result is posted to the callback on the
 * main thread. Volley errors and parse failures both reach the callback's notifyError through the
 * main-thread executor.
 */
package updatepassword;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.updatePassword.UpdatePasswordInitialResponse;

import java.io.IOException;

import app.account.password.PasswordInitialContract;
import app.network3.ApiRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class UpdatePasswordInitialLoader implements Task2 , PasswordInitialContract {

    /**
     * Used only in run, to read the endpoint URL from resources.
     */
    public final Context context;
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    /**
     * Set by each load call; a newer load replaces the callback an earlier queued task will report
     * to.
     */
    public PasswordInitialCallback callback;

    public UpdatePasswordInitialLoader(Context context,
                                       RequestManager dispatcher,
                                       MainThreadExecutor mainThread,
                                       RequestQueue requestQueue) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void load(PasswordInitialCallback callback) {
        this.callback = callback;
        dispatcher.submit(this);
    }

    /**
     * On IOException the trace is printed and the failure is posted to notifyError.
     */
    private void parseResponse(String responseString) {
        try {
            UpdatePasswordInitialResponse response =
                    LoganSquare.parse(responseString, UpdatePasswordInitialResponse.class);
            // Parsing finishes on the calling thread first; only delivery is moved to the main
            // thread.
            mainThread.post(() -> onInitialLoaded(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void onInitialLoaded(UpdatePasswordInitialResponse response) {
        // Runs on the main thread via the executor, so the callback may touch views.
        callback.deliverResponse(response);
    }

    private void postError(VolleyError error) {
        // Wraps error delivery in the same main-thread post used for successful responses.
        mainThread.post(() -> notifyError(error));
    }

    private void notifyError(VolleyError error) {
        callback.notifyError(error);
    }

    @Override
    public void run() {
        // The URL is resolved at run time, not at load, so the resources are read when the task
        // executes.
        final String url = context.getResources().getString(R.string.update_password_initial_data_url);
        final ApiRequest request = new ApiRequest(Request.Method.GET, url, null, this::parseResponse, this::postError);
        requestQueue.add(request);
    }
}
