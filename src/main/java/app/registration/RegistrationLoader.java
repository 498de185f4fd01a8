/*
 * Posts a params map to a caller-chosen URL with Volley, parses the body with LoganSquare, and
 * returns the result or the error on the main-thread executor. register copies the url, params and
 * callback into a fresh job and dispatches that job. run therefore reads the values of the single
 * register call that created it. The instance register is called on only carries the dispatcher,
 * executor and queue that every job shares.
 */
package app.registration;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.registration.RegistrationRequestResponse;

import registration.RegistrationApi;

import app.network3.ApiRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.Interactor;
import executor.MainThreadExecutor;
import executor.RequestManager;

/**
 * Sends params to a caller-chosen url. The parsed RegistrationRequestResponse or the VolleyError error
 * reaches the callback through mainThread.
 */
public class RegistrationLoader implements RegistrationApi, Interactor {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;

    /**
     * Null on the instance that register is called on; each job has them set once, before
     * dispatch.
     */
    public Map<String, String> params;
    public RegistrationCallback callback;
    public String url;

    public RegistrationLoader(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    @Override
    public void register(Map<String, String> params, String url, RegistrationCallback callback) {
        RegistrationLoader job = new RegistrationLoader(dispatcher, mainThread, requestQueue);
        job.params = params;
        job.callback = callback;
        job.url = url;
        dispatcher.dispatch(job);
    }

    @Override
    public void run() {
        // Uses the url, params and callback stored by the register call that dispatched this job.
        ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String responseJson) {
        try {
            RegistrationRequestResponse response = LoganSquare.parse(responseJson, RegistrationRequestResponse.class);
            mainThread.execute(() -> deliverResponse(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    /**
     * Within this class it is called only from a task posted to mainThread, never straight from
     * the Volley listener.
     */
    public final void deliverResponse(RegistrationRequestResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError error) {
        mainThread.execute(() -> onError(error));
    }

    /**
     * Runs on the main-thread executor and reports every failure, network or parse, through
     * onFailure.
     */
    private void onError(VolleyError error) {
        callback.onFailure(error);
    }

}
