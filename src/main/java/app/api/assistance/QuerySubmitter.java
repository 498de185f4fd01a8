/*
 * Declares a way to submit a query as a string parameter map, with an upload flag and files keyed
 * by name, reporting a parsed response or a VolleyError through SubmitQueryCallback.
 */
package app.api.assistance;

import com.zalvinix.app.response.furtherAssistanceFragment.SubmitFurtherAssistanceQueryResponse;

import java.io.File;
import java.util.Map;

import com.android.volley.VolleyError;

public interface QuerySubmitter {
    public void submit(Map<String,String> params, boolean isFileUpload, Map<String, File> fileParams,  SubmitQueryCallback callback);


     //callback for the request result
     public interface SubmitQueryCallback {
        void onSuccess(SubmitFurtherAssistanceQueryResponse response);
        void onError(VolleyError error);
    }
}
