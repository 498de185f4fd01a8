package app.elrobex;

import com.zalvinix.app.response.BaseResponse;

import q3.t_2;

/**
 * Runs a payment action at the given URL; success carries only a base response.
 */
public interface PaymentActionLoader {
    interface Callback {
        void onSuccess(BaseResponse response);
        void onError(t_2 error);
    }
    void load(String requestURL, Callback callback);
}
