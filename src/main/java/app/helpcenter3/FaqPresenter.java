/*
 * Presenter contract for FaqFragment; start receives the fragment's arguments Bundle.
 */
package app.helpcenter3;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface FaqPresenter extends MvpPresenter<FaqView> {
    void start(Bundle arguments);
}
