package app.meldador;

import com.zalvinix.app.response.meldaDor.AddOrUpdateMeldaDorResponse;

import java.util.Map;

import q3.t_2;

/**
 * The outcome comes back through MeldaDorCallback: either the parsed response or the
 * request error.
 */
public interface MeldaDorRequester {

    void addOrUpdateMeldaDor(String url, Map<String, String> param, MeldaDorCallback callback);

    interface MeldaDorCallback {
        void onSuccess(AddOrUpdateMeldaDorResponse response);
        void onError(t_2 apiError);
    }
}
