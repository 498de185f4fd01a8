/*
 * Contract whose load takes a parameter map and a Callback that gets a
 * DeleteLanlaTixAdditionalDetailsResponse on success or a VolleyError on failure.
 */
package app.branevik;

import com.zalvinix.app.response.lanlaTix.DeleteLanlaTixAdditionalDetailsResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface WorkSampleDeleteDetailsLoader {
    interface Callback {
        void onSuccess(DeleteLanlaTixAdditionalDetailsResponse response);
        void onError(VolleyError error);
    }
    void load(Map<String, String> requestParams, Callback callback);
}
