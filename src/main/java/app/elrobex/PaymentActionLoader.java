/*
 * Contract for a call to a given request URL, answered through Callback with a BaseResponse or a
 * VolleyError.
 */
package app.elrobex;

import com.zalvinix.app.response.BaseResponse;

import com.android.volley.VolleyError;

public interface PaymentActionLoader {
    interface Callback {
        void onSuccess(BaseResponse response);
        void onError(VolleyError error);
    }
    void load(String requestURL, Callback callback);
}
