/*
 * Contract the forgot-password presenter drives: reading and validating the email, signalling
 * success, and giving the host activity for reCAPTCHA listeners.
 */
package app.forgotpassword;

import android.app.Activity;

import app.base.MvpView;

public interface ForgotPasswordView extends MvpView<ForgotPasswordPresenter> {

    String getEmail();

    boolean validateInput();

    void onRescheduleSuccess (  );

    /**
     * @return the activity hosting this view
     */
    Activity getHostActivity();

}
