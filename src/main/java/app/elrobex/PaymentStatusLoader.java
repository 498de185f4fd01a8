/*
 * Contract for a status check that sends a parameter map; Callback gets a
 * CheckPaymentStatusResponse, or a VolleyError on failure.
 */
package app.elrobex;

import com.zalvinix.app.response.braroRio.CheckPaymentStatusResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface PaymentStatusLoader {
    interface Callback {
        void onSuccess(CheckPaymentStatusResponse response);

        void onError(VolleyError error);
    }

    void load(Map<String, String> requestParams, Callback callback);
}
