/*
 * Presenter contract for registration: restore from arguments, submit after validation, and
 * register with the four form values.
 */
package app.registration2;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface RegistrationPresenter extends MvpPresenter<RegistrationView> {
    void restoreState(Bundle args);

    void register(String firstName, String lastName, String email, String password);

    void submitRegistration();
}
