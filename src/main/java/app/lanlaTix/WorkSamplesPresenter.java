package app.lanlaTix;

import android.os.Bundle;

import app.base.MvpPresenter;

/**
 * The fragment calls handleArguments before loadWorkSamples, and the save button calls onSubmit.
 */
public interface WorkSamplesPresenter extends MvpPresenter<WorkSamplesView> {
    void loadWorkSamples();

    void handleArguments(Bundle arguments);

    void onSubmit();
}
