/*
 * Posts personal details as form parameters and delivers the parsed SavePersonalDetailsResponse to
 * a callback through the MainThreadExecutor. savePersonalDetails stores url, params and callback
 * in fields and passes this object to the RequestManager. run builds a POST ApiRequest from those
 * fields and adds it to the Volley queue, with parseResponse and postError as listeners. Success
 * and failure both reach the callback through mainThread.post.
 */
package app.request.profile;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import app.network3.ApiRequest;
import app.personaldetails.SavePersonalDetailsLoader;
import com.zalvinix.app.response.personalDetails.SavePersonalDetailsResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class SavePersonalDetailsRequest implements SavePersonalDetailsLoader, Task2 {
    public final RequestQueue requestQueue;
    public final RequestManager network;
    public final MainThreadExecutor mainThread;
    public final Context context;
    public String url;
    public Map<String, String> params;
    public SavePersonalDetailsCallback callback;


    public SavePersonalDetailsRequest(RequestManager threadExecutor,
                                      MainThreadExecutor mainThread, RequestQueue requestQueue, Context context) {

        this.network = threadExecutor;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;

    }


    /**
     * The fields are overwritten on each call, and run reads url and params only when the task
     * executes, so one instance carries one request at a time.
     */
    @Override
    public void savePersonalDetails(String url, Map<String, String> params, SavePersonalDetailsCallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
        network.execute(this);
    }

    public final void deliverResponse(final SavePersonalDetailsResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {

        // Request method code 1 with form parameters
        final ApiRequest getCoursesRequest = new ApiRequest(Request.Method.POST, url,
                params, this::parseResponse, this::postError);
        requestQueue.add(getCoursesRequest);
    }

    private void parseResponse(String response) {

        try {

            // A malformed body throws IOException. It is printed, wrapped in a VolleyError and
            // routed through postError, so onError covers both network and parse failures.
            final SavePersonalDetailsResponse coursesResponse = LoganSquare.parse(response, SavePersonalDetailsResponse.class);
            mainThread.post(() -> deliverResponse(coursesResponse));
        } catch (IOException ignored) {
            ignored.printStackTrace();
            postError(new VolleyError(ignored));
        }
    }

    private void deliverError(final VolleyError errorResp) {
        callback.onError(errorResp);

    }

    private void postError(final VolleyError errorResp) {
        mainThread.post(() -> deliverError(errorResp));
    }

}
