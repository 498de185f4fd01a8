/*
 * Asks the server to delete the profile picture with a parameterless POST and returns the parsed
 * BaseResponse to a callback through the MainThreadExecutor. execute stores the callback and hands
 * this object to the RequestManager. run reads the endpoint from the
 * R.string.student_profile_picture_delete_url resource through the stored Context and queues an
 * ApiRequest. parseResponse and postError both deliver through mainThread.post.
 */
package app.request.profile;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import app.network3.ApiRequest;
import app.personaldetails.BaseRequest;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class ProfilePictureDeleteRequest implements BaseRequest, Task2 {
    public final RequestQueue requestQueue;
    public final RequestManager network;
    public final MainThreadExecutor mainThread;
    public final Context context;
    public BaseCallback callback;


    public ProfilePictureDeleteRequest(RequestManager threadExecutor,
                                       MainThreadExecutor mainThread, RequestQueue requestQueue, Context context) {

        this.network = threadExecutor;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;

    }


    /**
     * The callback field is the only per-call state. A second call before a reply replaces it, and
     * any later result goes to the newer callback.
     */
    @Override
    public void execute(BaseCallback callback) {
        this.callback = callback;
        network.execute(this);
    }

    private void deliverResponse(final BaseResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {

        // Request method code 1, no form parameters
        final ApiRequest getCoursesRequest = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.student_profile_picture_delete_url),
                null, this::parseResponse, this::postError);
        requestQueue.add(getCoursesRequest);
    }

    private void parseResponse(String response) {

        try {

            // The server reply is read as a plain BaseResponse. A parse IOException is turned into
            // a VolleyError and sent through postError.
            final BaseResponse coursesResponse = LoganSquare.parse(response, BaseResponse.class);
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
