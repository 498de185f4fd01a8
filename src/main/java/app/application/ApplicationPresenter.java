/*
 * Contract the application form screen uses to drive its presenter. It covers reading launch
 * arguments, submitting the form, picking, tracking and deleting a resume file, opening the
 * listing afterwards, and turning notice-period labels into the values that are sent.
 */
package app.application;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.base.MvpPresenter;

public interface ApplicationPresenter extends MvpPresenter<ApplicationView> {

    void readArguments(Bundle bundle);

    void clearPrefilledResume();

    void submitApplication(String applyButtonDynamicLinkUrl);

    void pickResumeFile(Fragment fragment);

    void deleteResumeFile();

    void openListing();

    /**
     * Takes one label from getNoticePeriodOptions and returns the value that goes into the form.
     */
    String mapNoticePeriod(String payload);

    List<String> getNoticePeriodOptions();

    void setResumePath(String resumePath);

    String getResumePath();

    void onResumeFilePicked(Intent data);

    String getPrefilledResume();

    String getEmploymentType();
}
