package app.network2;

import com.zalvinix.app.response.GetJobResponse;

import java.util.Map;

import q3.t_2;

/**
 * Fetches a job response from a url together with key-value request params.
 */
public interface GetJobApi {

    interface GetJobCallback {
        void onSuccess(GetJobResponse response);
        void onError(t_2 error);
    }

    /**
     * Any outcome arrives through callback, either as onSuccess or as onError.
     */
    void fetch(String url, Map<String, String> params, GetJobCallback callback);
}
