/*
 * Contract whose implementation takes one Callback, which receives either a TorviDexResponse or a
 * VolleyError.
 */
package torvidex;

import com.zalvinix.app.response.torviDex.TorviDexResponse;

import com.android.volley.VolleyError;

public interface HomeLoggedOutContract {

    interface Callback {
        void onSuccess(TorviDexResponse response);

        void onError(VolleyError error);
    }

    void setListener(HomeLoggedOutContract.Callback listener);
}
