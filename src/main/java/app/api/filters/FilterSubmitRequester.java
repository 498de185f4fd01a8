/*
 * Contract for sending filter form fields as a string map, reporting the base response or the
 * Volley error through a callback.
 */
package app.api.filters;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface FilterSubmitRequester {
    void submitFilters(Map<String, String> formFields, SubmitCallback callback);

    interface SubmitCallback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }
}
