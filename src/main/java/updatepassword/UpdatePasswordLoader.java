/*
 * Sends the password update. load stores the headers and callback and submits this task. run reads
 * the URL from resources and queues a POST ApiRequest that carries those headers. The response is
 * parsed with LoganSquare and delivered on the main thread, and network or parse failures go to
 * the callback's notifyError through the same executor.
 */
package updatepassword;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.updatePassword.UpdatePasswordResponse;

import java.io.IOException;
import java.util.Map;

import app.account.password.PasswordUpdateContract;
import app.network3.ApiRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class UpdatePasswordLoader implements Task2 , PasswordUpdateContract {

    public final Context context;
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    /**
     * Supplied by load and passed unchanged as the request headers; a later load replaces them
     * before an earlier task runs.
     */
    public Map<String, String> headers;
    public PasswordUpdateCallback callback;

    public UpdatePasswordLoader(Context context,
                                RequestManager dispatcher,
                                MainThreadExecutor mainThread,
                                RequestQueue requestQueue) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void load(Map<String, String> headers, PasswordUpdateCallback callback) {
        // Both fields must be set before the dispatcher runs this task, since run and the delivery
        // methods read them.
        this.headers = headers;
        this.callback = callback;
        dispatcher.submit(this);
    }

    /**
     * A body that fails to parse prints the stack trace and is reported through notifyError.
     */
    private void parseResponse(String responseString) {
        try {
            UpdatePasswordResponse response =
                    LoganSquare.parse(responseString, UpdatePasswordResponse.class);
            // Only successful parses are posted as a response; an IOException turns into a
            // VolleyError instead.
            mainThread.post(() -> onPasswordUpdated(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void onPasswordUpdated(UpdatePasswordResponse response) {
        // Runs on the main thread because it is only reached through mainThread.post.
        callback.deliverResponse(response);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    private void notifyError(VolleyError error) {
        callback.notifyError(error);
    }

    @Override
    public void run() {
        final String url = context.getResources().getString(R.string.update_password_url);
        // The third argument carries the stored headers, unlike the initial loader's GET, which
        // passes null.
        final ApiRequest request = new ApiRequest(Request.Method.POST, url, headers, this::parseResponse, this::postError);
        requestQueue.add(request);
    }
}
