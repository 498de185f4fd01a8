/*
 * Saves school details by POSTing form data and delivering the parsed response to a callback
 * through the main-thread executor. saveSchoolDetail stores its arguments in fields and hands this
 * task to the request manager; run then builds and enqueues the Volley request. Success and
 * failure both come back as posts to the main-thread executor, so the callback receives one
 * outcome per request.
 */
package app.school;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.schoolDetail.SaveSchoolDetailResponse;

import java.io.IOException;
import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import schooldetail.SaveSchoolDetailRequest;

public class SchoolDetailsSaver implements Task2, SaveSchoolDetailRequest {
    public final RequestManager dataManager;
    public final MainThreadExecutor mainThreadRunner;
    public final RequestQueue requestQueue;
    /**
     * The fields hold only the latest call's arguments, so run and delivery use whatever was set
     * last.
     */
    public SaveSchoolDetailCallback callback;

    public String url;
    public Map<String, String> formData;

    public SchoolDetailsSaver(RequestManager dataManager, MainThreadExecutor mainThreadRunner,
                              RequestQueue requestQueue) {
        this.dataManager = dataManager;
        this.mainThreadRunner = mainThreadRunner;
        this.requestQueue = requestQueue;
    }

    /**
     * A parse failure is printed and reported through onError.
     */
    private void parseResponse(String data) {
        try {
            SaveSchoolDetailResponse response = LoganSquare.parse(data, SaveSchoolDetailResponse.class);
            mainThreadRunner.post(() -> deliverResponse(response));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }

    /**
     * Volley errors and parse failures both pass through here, so the callback runs via the
     * main-thread executor.
     */
    private void postError(VolleyError error) {
        mainThreadRunner.post(() -> deliverError(error));
    }

    @Override
    public void saveSchoolDetail(String url,
                                 Map<String, String> formData,
                                 SaveSchoolDetailCallback callback) {
        this.url = url;
        this.formData = formData;
        this.callback = callback;

        dataManager.execute(this);
    }

    public final void deliverResponse(SaveSchoolDetailResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        // parseResponse and postError serve as the request's success and error listeners.
        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                url,
                formData,
                this::parseResponse,
                this::postError
        );

        requestQueue.add(request);
    }
}
