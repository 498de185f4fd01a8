package dashboardapi;

import com.zalvinix.app.response.dashboard.DownloadCertificateResponse;

import java.util.Map;

import app.http.ApiError;

/**
 * Requests a certificate with the given parameters. The outcome arrives via onSuccess or onError.
 */
public interface DownloadCertificateRequest {
    void requestCertificate(Map<String, String> params, DownloadCertificateCallback callback);

    interface DownloadCertificateCallback {
        void onError(ApiError error);

        void onSuccess(DownloadCertificateResponse response);
    }
}
