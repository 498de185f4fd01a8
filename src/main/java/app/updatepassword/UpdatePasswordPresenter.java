/*
 * Contract between the password screen and its logic: start loads screen data, updatePassword
 * submits the form, and isOldPasswordRequired steers validation.
 */
package app.updatepassword;

import app.base.MvpPresenter;

public interface UpdatePasswordPresenter extends MvpPresenter<UpdatePasswordView> {

    void start();

    void updatePassword(String oldPassword, String password, String retypePassword);

    boolean isOldPasswordRequired();
}
