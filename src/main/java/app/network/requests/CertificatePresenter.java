/*
 * Sends a POST to the certificate-details URL with caller-supplied parameters and returns a parsed
 * DownloadCertificateResponse through a callback. requestCertificate saves the parameters and
 * callback in fields and hands this object to the loader. Its run method builds an ApiRequest from
 * those fields and queues it with Volley. Successful replies are parsed with LoganSquare. Results
 * and errors are delivered via mainThread.post so the callback is invoked by that executor.
 */
package app.network.requests;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.dashboard.DownloadCertificateResponse;

import dashboardapi.DownloadCertificateRequest;

import java.io.IOException;
import java.util.Map;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

import app.network3.ApiRequest;

public class CertificatePresenter implements DownloadCertificateRequest, BackgroundTask {

    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Set only by requestCertificate; it stays null before that call, and notifySuccess or
     * notifyError would then fail on it.
     */
    public DownloadCertificateCallback callback;
    public final Context context;

    public Map<String, String> params;

    public CertificatePresenter(RequestManager loader,
                                MainThreadExecutor mainThread,
                                RequestQueue requestQueue,
                                Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void requestCertificate(Map<String, String> params,
                                   DownloadCertificateCallback callback) {
        // Stored before loader.execute because run reads params, and the callbacks read callback,
        // only later. A repeated call before completion can make the earlier request use the newer
        // values.
        this.params = params;
        this.callback = callback;
        loader.execute(this);
    }

    /**
     * On IOException the stack trace is printed and the callback gets onError.
     */
    private void parseResponse(String response) {
        try {
            DownloadCertificateResponse certificateResponse = LoganSquare
                    .parse(response, DownloadCertificateResponse.class);
            // The response is captured in the lambda, so parsing stays off the posted task and
            // only onSuccess runs through mainThread.
            mainThread.post(() -> notifySuccess(certificateResponse));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    public final void notifySuccess(DownloadCertificateResponse certificateResponse) {
        callback.onSuccess(certificateResponse);
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void run() {
        // Network failures are wrapped by Volley as VolleyError and reach the same postError path
        // as parse failures, so the callback sees one error type.
        ApiRequest checkCertificateDetails = new ApiRequest(Request.Method.POST,
                context.getResources().getString(R.string.check_if_certificate_details_added_url),
                params,
                response -> parseResponse(response),
                error -> postError(error));
        requestQueue.add(checkCertificateDetails);
    }
}
