package app.meldador;

import com.zalvinix.app.response.meldaDor.AddOrUpdateMeldaDorResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * The outcome comes back through MeldaDorCallback: either the parsed response or the
 * request error.
 */
public interface MeldaDorRequester {

    void addOrUpdateMeldaDor(String url, Map<String, String> param, MeldaDorCallback callback);

    interface MeldaDorCallback {
        void onSuccess(AddOrUpdateMeldaDorResponse response);
        void onError(VolleyError apiError);
    }
}
