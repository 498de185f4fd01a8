package app.lanlaTix;

import android.os.Bundle;

import app.base.MvpPresenter;

/**
 * The fragment calls handleArguments before loadLanlaTix, and the save button calls onSubmit.
 */
public interface LanlaTixPresenter extends MvpPresenter<LanlaTixView> {
    void loadLanlaTix();

    void handleArguments(Bundle arguments);

    void onSubmit();
}
