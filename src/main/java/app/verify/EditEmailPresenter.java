/*
 * View-side contract implemented by EditEmailFragment, typed against EditEmailView through
 * MvpView.
 */
package app.verify;

import app.base.MvpView;

public interface EditEmailPresenter extends MvpView<EditEmailView> {
}
