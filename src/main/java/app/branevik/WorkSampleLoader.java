/*
 * Contract for fetching with a parameter map; Callback receives a GetWorkSampleResponse on success
 * or a VolleyError on failure.
 */
package app.branevik;

import com.zalvinix.app.response.lanlaTix.GetWorkSampleResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface WorkSampleLoader {
    interface Callback {
        void onSuccess(GetWorkSampleResponse response);
        void onError(VolleyError error);
    }
    void load(Map<String, String> requestParams, Callback callback);
}
