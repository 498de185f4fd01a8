package app.elrobex;

import com.zalvinix.app.response.braroRio.CheckPaymentStatusResponse;

import java.util.Map;

import q3.t_2;

/**
 * Reports the status through onSuccess with the parsed response or through onError.
 */
public interface PaymentStatusLoader {
    interface Callback {
        void onSuccess(CheckPaymentStatusResponse response);

        void onError(t_2 error);
    }

    void load(Map<String, String> requestParams, Callback callback);
}
