/*
 * Login screen presenter contract: login-state check, credential submit, reading launch arguments
 * and exposing the stored source.
 */
package app.login;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface LoginPresenter extends MvpPresenter<LoginView> {
    void checkLoginState();
    void login(String email, String password);
    void loadArguments(Bundle arguments);
    String getSource();
}
