package app.forgotpassword2;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.forgotPassword.ForgotPasswordResponse;

import java.io.IOException;
import java.util.Map;

import app.network3.ApiRequest;
import executor.Interactor;
import executor.MainThreadExecutor;
import executor.RequestManager;

/**
 * The ForgotPasswordApi the forgot-password presenter calls: POSTs the form to
 * forgot_password_url (the address the legacy screen used) and hands the parsed
 * ForgotPasswordResponse or the error to the callback on the main thread.
 */
public class ForgotPasswordLoader implements ForgotPasswordApi, Interactor {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    public Map<String, String> params;
    public ForgotPasswordCallback callback;

    public ForgotPasswordLoader(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void submitForgotPassword(Map<String, String> params, ForgotPasswordCallback callback) {
        ForgotPasswordLoader loader = new ForgotPasswordLoader(dispatcher, mainThread, requestQueue);
        loader.params = params;
        loader.callback = callback;
        dispatcher.dispatch(loader);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(Request.Method.POST, MyApp.getInstance().getString(R.string.forgot_password_url), params,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String responseJson) {
        try {
            ForgotPasswordResponse response = LoganSquare.parse(responseJson, ForgotPasswordResponse.class);
            mainThread.execute(() -> callback.onSuccess(response));
        } catch (IOException e) {
            postError(new VolleyError(e));
        }
    }

    private void postError(VolleyError error) {
        mainThread.execute(() -> callback.onError(error));
    }
}
