/*
 * Presenter contract for the PorView screen: initialize with the arguments, then submitForm.
 */
package app.experience.por;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface PorPresenter extends MvpPresenter<PorView> {
    void initialize(Bundle bundleArguments);
    void submitForm();
}
