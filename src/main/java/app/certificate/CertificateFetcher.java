/*
 * Fetches a certificate by id and hands the outcome to a callback: either the response object or a
 * Volley error.
 */
package app.certificate;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.elroVan.GetElroVanResponse;

public interface CertificateFetcher {
   void fetch(String certificateId, CertificateCallback callback);

   interface CertificateCallback {
      void onSuccess(GetElroVanResponse response);

      void onError(VolleyError error);
   }
}
