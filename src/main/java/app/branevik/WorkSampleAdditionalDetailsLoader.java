/*
 * Contract for a fetch with no parameters whose Callback receives either a
 * GetLanlaTixAdditionalDetailsResponse or a VolleyError.
 */
package app.branevik;

import com.zalvinix.app.response.lanlaTix.GetLanlaTixAdditionalDetailsResponse;

import com.android.volley.VolleyError;

public interface WorkSampleAdditionalDetailsLoader {
    interface Callback {
        void onSuccess(GetLanlaTixAdditionalDetailsResponse response);
        void onError(VolleyError error);
    }
    void load(Callback callback);
}
