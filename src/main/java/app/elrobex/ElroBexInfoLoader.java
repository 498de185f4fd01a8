package app.elrobex;

import com.zalvinix.app.response.braroRio.GetBraroRioInfoResponse;

import q3.t_2;

/**
 * Loads pro payment info from a caller-supplied URL rather than request params.
 */
public interface ElroBexInfoLoader {
    interface Callback {
        void onSuccess(GetBraroRioInfoResponse response);

        void onError(t_2 error);
    }

    void load(String url, Callback callback);
}
