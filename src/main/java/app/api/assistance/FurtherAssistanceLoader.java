package app.api.assistance;

import com.zalvinix.app.response.furtherAssistanceFragment.GetFurtherAssistanceQueryBoxResponse;

import java.util.Map;

import q3.t_2;

/**
 * Loads the query box, and results arrive through FurtherAssistanceCallback as a parsed response
 * or a t_2 error.
 */
public interface FurtherAssistanceLoader {
    public void fetchQueryBox(Map<String,String> params, FurtherAssistanceCallback callback);


     //callback for the request result
     interface FurtherAssistanceCallback {
        void onSuccess(GetFurtherAssistanceQueryBoxResponse response);
        void onError(t_2 error);
    }
}
