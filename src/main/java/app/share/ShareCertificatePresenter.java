/*
 * Presenter contract the certificate screen calls for arguments, button actions, share
 * confirmation and tracking share actions.
 */
package app.share;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface ShareCertificatePresenter extends MvpPresenter<ShareCertificateView> {

    Bundle getShareArguments();

    void handleArguments(Bundle arguments);

    void onShareConfirmed();

    void onPrimaryAction();

    void onSecondaryAction();

    void trackShareAction(String action);

}
