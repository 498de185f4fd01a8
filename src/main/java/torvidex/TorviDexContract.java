package torvidex;

import com.zalvinix.app.response.torviDex.TorviDexResponse;

import q3.t_2;

/**
 * The callback gets either the parsed home response or the request error.
 */
public interface TorviDexContract {

    interface Callback {
        void onSuccess(TorviDexResponse response);

        void onError(t_2 error);
    }

    void setListener(TorviDexContract.Callback listener);
}
