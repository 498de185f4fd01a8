/*
 * Asks the server whether the student's email is verified. It sends a GET to the URL in the
 * validate_student_email_verified_url resource and returns a parsed GetIsEmailVerifiedResponse or
 * a VolleyError. loadEmailVerified stores the callback and dispatches this object, and run builds
 * the request and queues it on Volley. The request carries no params, so the caller supplies only
 * the callback. parseResponse and postError route the result to the callback through mainThread.
 */
package app.student;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.resume.GetIsEmailVerifiedResponse;

import app.api.EmailVerifiedLoader;
import app.network3.ApiRequest;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

public class VerifyStudentEmail implements EmailVerifiedLoader, Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final Context context;
    public final RequestQueue network;
    /**
     * The only per-call state; set by loadEmailVerified and read when a result is delivered.
     */
    public Callback callback;

    public VerifyStudentEmail(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network, Context context) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
        this.context = context;
    }

    /**
     * When parsing throws, the exception is printed and passed to the callback as an error.
     */
    private void parseResponse(String body){
        try {
            final GetIsEmailVerifiedResponse response = LoganSquare.parse(body,
                    GetIsEmailVerifiedResponse.class);
            // The parsed response is delivered through mainThread by the public notifySuccess
            // method.
            mainThread.execute(()-> notifySuccess(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void notifyError(VolleyError error){
        callback.onError(error);
    }

    private void postError(VolleyError error){
        mainThread.execute(()-> notifyError(error));
    }

    @Override
    public void loadEmailVerified(Callback callback) {
        // Set before dispatcher.execute so the callback exists by the time a response or error
        // arrives.
        this.callback = callback;
        dispatcher.execute(this);
    }
    public final void notifySuccess(GetIsEmailVerifiedResponse response){
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        // The URL is resolved from resources through context when run executes, and null params
        // means no request body.
        ApiRequest request = new ApiRequest(Request.Method.GET,context.getResources().getString(R.string.validate_student_email_verified_url), null,
                this::parseResponse,this::postError);
        network.add(request);
    }
}
