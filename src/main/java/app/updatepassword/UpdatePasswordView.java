package app.updatepassword;

import android.os.Bundle;

import app.base.MvpView;

public interface UpdatePasswordView extends MvpView<UpdatePasswordPresenter> {

    /**
     * The presenter passes a screen tag here, such as the login or dashboard tag, to move to that
     * screen.
     */
    void applyJob(String tag, boolean flag, Bundle args);

    void navigateBack();

    /**
     * Show an error message to the user.
     */
    void showError(String message);

    /**
     * Set visibility of form layout
     *
     * @param visibility use View.VISIBLE and View.GONE
     */
    void setFormVisibility(int visibility);
}
