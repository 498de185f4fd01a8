/*
 * Screen-side contract the presenter drives. It sets the title, shows the loaded form, receives a
 * picked resume for upload, switches to follow-up screens through applyJob, and shows success or
 * error messages; isReady and getFormFields gate the submission and supply its data.
 */
package app.application;

import android.os.Bundle;

import com.zalvinix.app.response.application.ApplicationResponse;

import java.io.File;
import java.util.Map;

import app.base.MvpView;

public interface ApplicationView extends MvpView<ApplicationPresenter> {

    void setScreenTitle(String text);

    void showApplicationDetails(ApplicationResponse applicationResponse);

    void uploadResume(String resumePath, File file);

    /**
     * The presenter passes, in order, the target screen tag, the back-stack flag and the error
     * code, whatever these parameter names suggest.
     */
    void showRetryDialog(String successMsg, boolean getResponseStatus, String internshipURL);

    void applyJob(String fragmentTag, boolean isSlideInFromRightAnimation, Bundle mArgs);

    void showSuccess();

    void showErrorDetail(String errorMessage);

    void showSuccessMessage(String msg, String status);

    boolean isReady();

    Map<String, String> getFormFields();
}
