/*
 * Same shape as SubmitContract: submit takes a string parameter map and reports a BaseResponse or
 * a VolleyError to its Callback.
 */
package otp;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface ValidationContract {

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }

    void submit(Map<String, String> params, ValidationContract.Callback listener);
}
