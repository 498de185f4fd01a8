/*
 * Presenter contract for the forgot-password screen: MvpPresenter bound to ForgotPasswordView,
 * plus the submit handler.
 */
package app.forgotpassword;

import app.base.MvpPresenter;

public interface ForgotPasswordPresenter extends MvpPresenter<ForgotPasswordView> {
    void onSubmitClicked();
}
