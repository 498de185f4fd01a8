/*
 * Presenter-side contract for the edit-email screen, adding submitEmail to MvpPresenter.
 */
package app.verify;

import app.base.MvpPresenter;

public interface EditEmailView extends MvpPresenter<EditEmailPresenter> {

    void submitEmail(String email);
    
}
