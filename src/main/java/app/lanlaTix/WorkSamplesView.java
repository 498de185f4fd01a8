/*
 * Declares the UI operations the work samples presenter drives: setup, reading and validating the
 * form, loading and saving feedback, filling in saved links and navigating after a save.
 */
package app.lanlaTix;

import android.os.Bundle;

import com.zalvinix.app.response.lanlaTix.GetWorkSampleResponse;

import java.util.Map;

import app.base.MvpView;

public interface WorkSamplesView extends MvpView<WorkSamplesPresenter> {

    void initViews();

    void setSourceFlag(String source);

    void setTitle2(String title);

    void setupSaveButton();

    Map<String, String> getFormData();

    boolean validateInputs();

    void applyJob(String tag, boolean addToBackStack, Bundle args);

    void onRescheduleSuccess();

    void showSaveSuccess(String message);

    void populateWorkSamples(GetWorkSampleResponse.LanlaTixDTO data);

    void showSavingProgress();

    void hideSavingProgress();
}
