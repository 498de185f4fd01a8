/*
 * Declares a call that submits additional-details parameters to a given URL and reports back
 * through a callback, with a GetAddOrUpdateAdditionalDetailsResponse on success or a VolleyError
 * on failure.
 */
package additionaldetails;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.addOrUpdateDetails.GetAddOrUpdateAdditionalDetailsResponse;

import java.util.Map;

public interface AdditionalDetailsApi {
    interface AdditionalDetailsCallback {
        void onSuccess(GetAddOrUpdateAdditionalDetailsResponse response);

        void onError(VolleyError error);
    }

    void submitDetails(String url, Map<String, String> params, AdditionalDetailsCallback callback);
}
