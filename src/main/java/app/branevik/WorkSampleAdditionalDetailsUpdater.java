/*
 * Contract for an update call: load sends the given parameter map, and Callback reports either an
 * UpdateLanlaTixAdditionalDetailsResponse or a VolleyError.
 */
package app.branevik;

import com.zalvinix.app.response.lanlaTix.UpdateLanlaTixAdditionalDetailsResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface WorkSampleAdditionalDetailsUpdater {
    interface Callback {
        void onSuccess(UpdateLanlaTixAdditionalDetailsResponse response);
        void onError(VolleyError error);
    }
    void load(Map<String, String> requestParams, Callback callback);

}
