/*
 * Uploads personal details together with files as a multipart request and delivers the parsed
 * SavePersonalDetailsResponse to a callback through the MainThreadExecutor.
 * savePersonalDetailsWithFiles stores url, files, params and callback in fields and passes this
 * object to the RequestManager. run builds a MultipartRequest from them and adds it to the Volley
 * queue. parseResponse turns the reply into the response type, and both outcomes are posted to
 * mainThread before the callback runs.
 */
package app.request.profile;

import com.bluelinelabs.logansquare.LoganSquare;
import app.network3.MultipartRequest;
import app.personaldetails.SavePersonalDetailsWithFilesLoader;
import com.zalvinix.app.response.personalDetails.SavePersonalDetailsResponse;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

public class SavePersonalDetailsWithFilesRequest implements SavePersonalDetailsWithFilesLoader, Task2 {
    public final RequestQueue requestQueue;
    public final RequestManager network;
    public final MainThreadExecutor mainThread;
    public String url;
    public Map<String, String> params;
    public Map<String, File> files;
    public SavePersonalDetailsWithFilesCallback callback;


    public SavePersonalDetailsWithFilesRequest(RequestManager threadExecutor,
                                               MainThreadExecutor mainThread, RequestQueue requestQueue) {

        this.network = threadExecutor;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }


    /**
     * In this signature files come before params. Each call overwrites all four fields, so one
     * instance carries one upload at a time.
     */
    @Override
    public void savePersonalDetailsWithFiles(String url, Map<String, File> files, Map<String, String> params, SavePersonalDetailsWithFilesCallback callback) {
        this.url = url;
        this.files = files;
        this.params = params;
        this.callback = callback;
        network.execute(this);
    }

    private void deliverResponse(final SavePersonalDetailsResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {

        // Unlike the form-only save, no HTTP method is passed here; MultipartRequest is given the
        // url, files and params directly.
        final MultipartRequest getCoursesRequest = new MultipartRequest(url,
                files, params, this::parseResponse, this::postError);
        requestQueue.add(getCoursesRequest);
    }

    private void parseResponse(String response) {

        try {

            final SavePersonalDetailsResponse coursesResponse = LoganSquare.parse(response, SavePersonalDetailsResponse.class);
            mainThread.post(() -> deliverResponse(coursesResponse));
        } catch (IOException ignored) {
            // A reply that cannot be parsed becomes a VolleyError, so the callback sees it through
            // onError like a failed upload.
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
