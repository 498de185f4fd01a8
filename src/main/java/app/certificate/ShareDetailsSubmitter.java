/*
 * Submits share details as form data to a given URL; the callback only reports Volley errors.
 */
package app.certificate;

import com.android.volley.VolleyError;

import java.util.Map;

public interface ShareDetailsSubmitter {
   void submit(String url, Map<String, String> formData, ShareDetailsCallback callback);

   interface ShareDetailsCallback {
      void onError(VolleyError error);
   }
}
