/*
 * Declares the operations one half of the application form's MVP pair exposes: showing and
 * refreshing an application, toggling action buttons and the submission dialog, validating and
 * collecting form fields, uploading a resume file and submitting to a URL.
 */
package app.application.form;

import android.os.Bundle;

import com.zalvinix.app.response.application.ApplicationResponse;

import java.io.File;
import java.util.Map;

import app.base.MvpView;

/**
 * Interface for a presenter in an MVP architecture.
 */
public interface ApplicationPresenter extends MvpView<ApplicationView> {
    boolean isSubmitting();
    void showApplication(ApplicationResponse response);
    void onRefresh();
    void onItemSelected(String response);
    void showSecondaryButton();
    void showSubmissionDialog();
    void hideActionButtons();
    boolean validateForm();
    void onRescheduleSuccess();
    Map<String, String> getFormData();
    void uploadFile(String filePath, File resumeFile);
    void submitApplication(String url, boolean isLoading, Bundle urlData, boolean isScheduleSuccess);
}
