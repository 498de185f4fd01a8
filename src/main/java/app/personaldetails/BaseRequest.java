/*
 * Contract for a request that takes no arguments and reports a BaseResponse or a VolleyError to
 * its callback.
 */
package app.personaldetails;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.BaseResponse;

public interface BaseRequest {

    void execute(BaseCallback callback);

    interface BaseCallback {
        void onSuccess(BaseResponse response);
        void onError(VolleyError error);
    }
}
