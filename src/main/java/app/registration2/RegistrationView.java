/*
 * Callbacks the registration presenter uses to drive the screen: prefill or lock fields, hide the
 * social login area, set the heading, show an error dialog, and start registration through
 * onRegisterRequested.
 */
package app.registration2;

import android.os.Bundle;

import app.base.MvpView;

public interface RegistrationView extends MvpView<RegistrationPresenter> {
    void showErrorDialog(String event);

    void hideSocialLogin();

    void setPassword(String password);

    void onRegisterRequested();

    void showHeading(String password);

    void setLastName(String lastName);

    void setEmailAndLock(String email);

    void setFirstName(String firstName);

    void submitApplication(String clubId, boolean external, Bundle formData, boolean sendOffer);
}
