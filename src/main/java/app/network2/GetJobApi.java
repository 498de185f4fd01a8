/*
 * Declares an asynchronous job fetch by URL and string parameters. The callback receives either
 * the parsed response or a Volley error.
 */
package app.network2;

import com.zalvinix.app.response.GetJobResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface GetJobApi {

    interface GetJobCallback {
        void onSuccess(GetJobResponse response);
        void onError(VolleyError error);
    }

    void fetch(String url, Map<String, String> params, GetJobCallback callback);
}
