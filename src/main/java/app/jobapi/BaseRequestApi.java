/*
 * Contract for a request that submits string parameters and reports a BaseResponse or a
 * VolleyError through BaseRequestCallback.
 */
package app.jobapi;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface BaseRequestApi {

    void submit(Map<String, String> params, BaseRequestCallback callback);

    interface BaseRequestCallback {
        void onSuccess(BaseResponse response);
        void onError(VolleyError error);
    }

}
