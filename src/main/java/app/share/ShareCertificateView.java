/*
 * Callbacks the certificate presenter uses to show the response and a family-shared dialog.
 */
package app.share;

import com.zalvinix.app.response.elroVan.GetElroVanResponse;

import app.base.MvpView;

public interface ShareCertificateView extends MvpView<ShareCertificatePresenter> {
    void showCertificate(GetElroVanResponse response);

    void showSharedWithFamilyDialog();
}
