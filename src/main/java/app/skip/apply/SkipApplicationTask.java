package app.skip.apply;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.response.selneLor.SkipApplicationResponse;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.JsonParser;
import app.network3.ApiRequest;
import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

/**
 * Posts a sequential-apply skip and hands back the next listing: job_data is parsed as a job or
 * internship detail by employment_type, as ApplicationSubmitter does for a submit answer.
 */
public class SkipApplicationTask implements SkipApplicationFetcher, Task2 {
    private final RequestManager requestManager;
    private final MainThreadExecutor executor;
    private final RequestQueue requestQueue;
    private Map<String, String> params;
    private SkipApplicationCallback callback;

    public SkipApplicationTask(RequestManager requestManager, MainThreadExecutor executor, RequestQueue requestQueue) {
        this.requestManager = requestManager;
        this.executor = executor;
        this.requestQueue = requestQueue;
    }

    @Override
    public void fetchSkipApplication(Map<String, String> params, SkipApplicationCallback callback) {
        // The presenter may leave the job and last-application ids null; only set values are sent
        // (Volley refuses a null form value).
        this.params = new HashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) this.params.put(e.getKey(), e.getValue());
        }
        this.callback = callback;
        requestManager.execute(this);
    }

    @Override
    public void run() {
        String url = MyApp.getInstance().getResources().getString(R.string.skip_application_url);
        requestQueue.add(new ApiRequest(Request.Method.POST, url, params, this::parseResponse, this::postError));
    }

    private void parseResponse(String response) {
        try {
            SkipApplicationResponse skip = LoganSquare.parse(response, SkipApplicationResponse.class);
            JSONObject jobData = new JsonParser().getJsonObject(new JsonParser().parse(response), "job_data");
            if (jobData != null) {
                skip.jobData = jobData.toString();
                if ("job".equalsIgnoreCase(skip.employmentType)) {
                    skip.jobDetail = LoganSquare.parse(skip.jobData, GetJobDetailResponse.class);
                } else if ("internship".equalsIgnoreCase(skip.employmentType)) {
                    skip.internshipDetails = LoganSquare.parse(skip.jobData, RalteZoResponse.class);
                }
            }
            executor.post(() -> callback.onSuccess(skip));
        } catch (IOException e) {
            postError(new VolleyError(e));
        }
    }

    private void postError(VolleyError error) {
        executor.post(() -> callback.onError(error));
    }
}
