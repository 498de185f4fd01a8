/*
 * Presenter contract the fragment drives: start with arguments, then report timeouts.
 */
package brarorio;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface BraroRioPresenter extends MvpPresenter<BraroRioView> {

    void start(Bundle bundle);

    void onTimeout();
}
