/*
 * Contract for running a call with string parameters, answered through GenericCallback with a
 * BaseResponse or a VolleyError.
 */
package app.jobapi;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface GenericApi {

    void execute(Map<String, String> params, GenericCallback callback);

    interface GenericCallback {
        void onSuccess(BaseResponse response);
        void onError(VolleyError error);
    }

}
