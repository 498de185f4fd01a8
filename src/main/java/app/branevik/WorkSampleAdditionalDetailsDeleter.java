/*
 * Contract for a delete call that takes request parameters and reports back through Callback with
 * a BaseResponse or a VolleyError.
 */
package app.branevik;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface WorkSampleAdditionalDetailsDeleter {
    interface Callback {
        void onSuccess(BaseResponse response);
        void onError(VolleyError error);
    }
    void load(Map<String, String> requestParams, Callback callback);

}
