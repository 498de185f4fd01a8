/*
 * Submits form data to a caller-given URL and reports back through a callback with either a base
 * response or a Volley error.
 */
package app.details;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

public interface DetailsSubmitter {
   void submit(String url, Map<String, String> formData, SubmitCallback callback);

   interface SubmitCallback {
      void onSuccess(BaseResponse response);

      void onError(VolleyError error);
   }
}
