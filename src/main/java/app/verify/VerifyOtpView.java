/*
 * View contract for the code screen, adding navigation, label and resend-state calls.
 */
package app.verify;

import app.base.MvpView;

public interface VerifyOtpView extends MvpView<VerifyOtpPresenter> {
    void navigateHome();

    void setEmailLabel(String email);

    void showResendTimer();

    void showExpiredState();
}
