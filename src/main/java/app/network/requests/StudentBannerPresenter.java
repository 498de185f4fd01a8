/*
 * Loads banner data with a parameterless GET to a string-resource URL and hands the parsed
 * GetBannerDataResponse to a callback. requestBanners stores only the callback, since there is
 * nothing else to send, and gives this object to the loader. run builds the ApiRequest and adds it
 * to the Volley queue. Parse results and errors reach the callback through mainThread.post.
 */
package app.network.requests;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.dashboard.GetBannerDataResponse;

import dashboardapi.BannerDataRequest;

import java.io.IOException;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class StudentBannerPresenter implements BannerDataRequest, BackgroundTask {

    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Null until requestBanners sets it; notifySuccess and notifyError dereference it.
     */
    public BannerDataCallback callback;
    public final Context context;

    public StudentBannerPresenter(RequestManager loader,
                                  MainThreadExecutor mainThread,
                                  RequestQueue requestQueue, Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void requestBanners(BannerDataRequest.BannerDataCallback callback) {
        // Stored before loader.execute because the listeners read the field only when they fire. A
        // second call before completion makes the earlier request report to the newer callback.
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * On IOException the trace is printed and the error is passed to the callback.
     */
    private void parseResponse(String response) {
        try {
            GetBannerDataResponse bannerDataResponse = LoganSquare.parse(
                    response, GetBannerDataResponse.class);

            // Parsing runs on the listener's thread, and only the onSuccess delivery is posted.
            mainThread.post(() -> notifySuccess(bannerDataResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void notifySuccess(GetBannerDataResponse bannerDataResponse) {
        callback.onSuccess(bannerDataResponse);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void run() {
        // The body map is null because this GET sends no parameters. Success goes to parseResponse
        // and a Volley error to postError.
        ApiRequest StudentBannerRequest = new ApiRequest(Request.Method.GET,
                context.getResources().getString(R.string.get_student_banner_url),
                null,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(StudentBannerRequest);
    }
}
