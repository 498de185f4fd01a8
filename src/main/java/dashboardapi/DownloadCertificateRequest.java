/*
 * Declares how a certificate download is requested with string parameters, reporting a
 * DownloadCertificateResponse on success or a VolleyError on failure.
 */
package dashboardapi;

import com.zalvinix.app.response.dashboard.DownloadCertificateResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface DownloadCertificateRequest {
    void requestCertificate(Map<String, String> params, DownloadCertificateCallback callback);

    interface DownloadCertificateCallback {
        void onError(VolleyError error);

        void onSuccess(DownloadCertificateResponse response);
    }
}
