package app.share;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.elroVan.GetElroVanResponse;

import java.util.HashMap;
import java.util.Map;

import app.certificate.CertificateFetcher;
import app.certificate.ShareDetailsSubmitter;
import app.util2.AppConstants;

/**
 * The share-certificate screen's presenter: loads the certificate (share_certificate_url + id/key),
 * records where it is shared (send_shared_certificate_app_data_url) and opens the share-with-family
 * screen with the same application id and key, as the legacy app.ui.ShareCertificateFragment does.
 */
public class ShareCertificatePresenterImpl implements ShareCertificatePresenter {
    private final Context context;
    private final CertificateFetcher certificateFetcher;
    private final ShareDetailsSubmitter shareSubmitter;
    private ShareCertificateView view;
    private String applicationId;
    private String applicationUniqueKey;

    public ShareCertificatePresenterImpl(Context context, CertificateFetcher certificateFetcher, ShareDetailsSubmitter shareSubmitter) {
        this.context = context;
        this.certificateFetcher = certificateFetcher;
        this.shareSubmitter = shareSubmitter;
    }

    @Override
    public void attachView(ShareCertificateView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public Bundle getShareArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("application_id", applicationId);
        bundle.putString("application_unique_key", applicationUniqueKey);
        return bundle;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            applicationId = arguments.getString("application_id");
            applicationUniqueKey = arguments.getString("application_unique_key");
        }
        // Coming back from the share-with-family screen after a submit shows the modal once.
        if (AppConstants.showSharedWithFamilyModal && view != null) {
            AppConstants.showSharedWithFamilyModal = false;
            view.showSharedWithFamilyDialog();
        }
        String url = context.getResources().getString(R.string.share_certificate_url) + applicationId + "/" + applicationUniqueKey;
        certificateFetcher.fetch(url, new CertificateFetcher.CertificateCallback() {
            @Override
            public void onSuccess(GetElroVanResponse response) {
                if (view == null) {
                    return;
                }
                if (response.success) {
                    view.showCertificate(response);
                } else {
                    view.onSessionExpired();
                    view.showMessage(response.errorThrown7 != null && response.errorThrown7.validationError != null
                            && !response.errorThrown7.validationError.isEmpty() ? response.errorThrown7.validationError.get(0) : response.message);
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                    view.showRetry();
                }
            }
        });
    }

    /** The family-sharing button: recorded as a family share, then the share-with-family screen. */
    @Override
    public void onShareConfirmed() {
        recordShare("", "family_cta");
        if (view != null) {
            view.openScreen(new ShareWithFamilyFragment(),
                    context.getResources().getString(R.string.nav_item_share_with_family_tag), false, getShareArguments(), true);
        }
    }

    @Override
    public void onPrimaryAction() {
        onShareConfirmed();
    }

    @Override
    public void onSecondaryAction() {
        recordShare("", "link_cta");
    }

    @Override
    public void trackShareAction(String action) {
        recordShare(action, "app_share");
    }

    private void recordShare(String description, String sharer) {
        Map<String, String> params = new HashMap<>();
        params.put("application_id", String.valueOf(applicationId));
        params.put("application_unique_key", String.valueOf(applicationUniqueKey));
        params.put("sharer", sharer);
        params.put("description", description);
        shareSubmitter.submit(context.getResources().getString(R.string.send_shared_certificate_app_data_url), params,
                error -> {
                    if (view != null) {
                        view.showMessage(error.getMessage());
                    }
                });
    }
}
