/*
 * Contract the login presenter drives: reset after login, navigation through applyJob, dialogs
 * with an optional click callback, and moving to the next screen.
 */
package app.login;

import android.content.DialogInterface;
import android.os.Bundle;

import app.base.MvpView;

public interface LoginView extends MvpView<LoginPresenter> {
    void resetLoginState();
    void applyJob(String url,boolean toFlush,Bundle bundle);
    void showDialog(String title, String message, DialogInterface.OnClickListener callback);
    void openNextScreen();
}
