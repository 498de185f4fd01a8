/*
 * Contract for loading a job's detail by id, with a cache flag and a timeout in seconds; onSuccess
 * receives the response together with an isCached flag.
 */
package app.jobapi;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import com.android.volley.VolleyError;

public interface JobDetailApi {

    void getJobDetail(String jobId, boolean cached, int timeoutSeconds, JobDetailCallback callback);

    interface JobDetailCallback {
        void onSuccess(GetJobDetailResponse response, boolean isCached);
        void onError(VolleyError error);
    }
}
