package app.api.assistance;

import com.zalvinix.app.response.furtherAssistanceFragment.GetFurtherAssistanceQueryBoxResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Loads the query box, and results arrive through FurtherAssistanceCallback as a parsed response
 * or a VolleyError error.
 */
public interface FurtherAssistanceLoader {
    public void fetchQueryBox(Map<String,String> params, FurtherAssistanceCallback callback);


     //callback for the request result
     interface FurtherAssistanceCallback {
        void onSuccess(GetFurtherAssistanceQueryBoxResponse response);
        void onError(VolleyError error);
    }
}
