/*
 * Contract for loading from a URL the caller supplies; Callback gets a GetBraroRioInfoResponse or
 * a VolleyError.
 */
package app.elrobex;

import com.zalvinix.app.response.braroRio.GetBraroRioInfoResponse;

import com.android.volley.VolleyError;

public interface ElroBexInfoLoader {
    interface Callback {
        void onSuccess(GetBraroRioInfoResponse response);

        void onError(VolleyError error);
    }

    void load(String url, Callback callback);
}
