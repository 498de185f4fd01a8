package app.student;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.BaseResponse;

import app.api.RatingRepository;
import app.network3.ApiRequest;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

/**
 * Asks the server whether the resume screen, opened from an application flow, should hand over
 * to another screen first (student_resume_interstitial_request_url). The caller builds the path
 * with its query; the answer is a plain BaseResponse.
 */
public class GetResumeInterstitial implements RatingRepository, Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue network;
    public String url;
    public Callback callback;

    public GetResumeInterstitial(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
    }

    @Override
    public void load(String url, Callback callback) {
        this.url = url;
        this.callback = callback;
        dispatcher.execute(this);
    }

    private void parseResponse(String body) {
        try {
            final BaseResponse response = LoganSquare.parse(body, BaseResponse.class);
            mainThread.execute(() -> callback.onSuccess(response));
        } catch (IOException e) {
            postError(new VolleyError(e));
        }
    }

    private void postError(VolleyError error) {
        mainThread.execute(() -> callback.onError(error));
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(Request.Method.GET, url, null, this::parseResponse, this::postError);
        network.add(request);
    }
}
