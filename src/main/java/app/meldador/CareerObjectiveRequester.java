/*
 * Contract for adding or updating a career objective with string parameters at a given URL,
 * reporting either the parsed response or a VolleyError through the nested callback.
 */
package app.meldador;

import com.zalvinix.app.response.meldaDor.AddOrUpdateMeldaDorResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface CareerObjectiveRequester {

    void addOrUpdateCareerObjective(String url, Map<String, String> param, CareerObjectiveCallback callback);

    interface CareerObjectiveCallback {
        void onSuccess(AddOrUpdateMeldaDorResponse response);
        void onError(VolleyError apiError);
    }
}
