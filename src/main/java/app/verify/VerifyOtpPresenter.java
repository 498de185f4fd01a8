/*
 * Presenter contract for the code screen: reading arguments, verifying a code, resending, and
 * changing the email.
 */
package app.verify;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface VerifyOtpPresenter extends MvpPresenter<VerifyOtpView> {
    void readArguments(Bundle arguments);
    void verifyOtp(String code);
    void resendOtp();
    void changeEmail();
}
