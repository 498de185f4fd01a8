package login;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.login.LoginRequestResponse;

import java.io.IOException;
import java.util.Map;

import app.network3.ApiRequest;
import executor.Interactor;
import executor.MainThreadExecutor;
import executor.RequestManager;

/**
 * The LoginApi the login presenter calls: POSTs the credentials to login_url (the address the
 * legacy login screen used) and hands the parsed LoginRequestResponse or the error to the
 * callback on the main thread.
 */
public class LoginLoader implements LoginApi, Interactor {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    public Map<String, String> params;
    public LoginCallback callback;

    public LoginLoader(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void login(Map<String, String> params, LoginCallback callback) {
        // Each login runs on its own loader, so a second call cannot change the first request.
        LoginLoader task = new LoginLoader(dispatcher, mainThread, requestQueue);
        task.params = params;
        task.callback = callback;
        dispatcher.dispatch(task);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(Request.Method.POST, MyApp.getInstance().getString(R.string.login_url), params,
                this::parseResponse,
                this::postError);
        request.setPriority(Request.Priority.HIGH);
        requestQueue.add(request);
    }

    private void parseResponse(String responseJson) {
        try {
            LoginRequestResponse response = LoganSquare.parse(responseJson, LoginRequestResponse.class);
            mainThread.execute(() -> callback.onSuccess(response));
        } catch (IOException e) {
            postError(new VolleyError(e));
        }
    }

    private void postError(VolleyError error) {
        mainThread.execute(() -> callback.onError(error));
    }
}
