/*
 * Fetches education details using form data as request parameters; the callback gets the education
 * detail response on success or a Volley error.
 */
package app.details;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.educationDetail.GetEducationDetailResponse;

import java.util.Map;

public interface EducationDetailsFetcher {
   void fetch(Map<String, String> formData, EducationDetailsCallback callback);

   interface EducationDetailsCallback {
      void onSuccess(GetEducationDetailResponse response);

      void onError(VolleyError error);
   }
}
