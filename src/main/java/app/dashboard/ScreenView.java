/*
 * View-side contract that the dashboard presenter drives. It shows and hides progress, receives
 * loaded ListItems, resets paging, checks storage permission, navigates or applies, and opens
 * modals for feedback, ratings, surveys and application status. It extends MvpView bound to
 * DashboardView, which in turn extends MvpPresenter bound to ScreenView.
 */
package app.dashboard;

import android.os.Bundle;

import app.base.MvpView;
import app.dashboard.items.ListItem;
import app.dashboard.viewholders.ApplicationViewHolder;
import app.forms.ApplicationForm;
import app.companysurvey.SurveyForm;

import java.util.List;

public interface ScreenView extends MvpView<DashboardView> {
    void showProgress();

    void hideProgress();

    void updateLoadingPosition(int adapterPosition);

    void resetLoading();

    void showEmptyState();

    void setHasOptionsMenu(boolean b);

    void onItemsLoaded(List<ListItem> mItems);

    boolean hasStoragePermission();

    void navigateTo(String applicationDetailUrl, boolean isPaidJobOrInternship);

    void applyJob(String applicationDetailUrl, boolean isPaidJobOrInternship, Bundle args);

    void deliverText(ApplicationViewHolder.TextCallback callback, String text);

    void showFeedbackModal(ApplicationForm form);

    void showArchivedApplicationsTooltip(String tooltipText);

    void showRatingModal(String applicationId, String rating);

    void showEducateStudentsModal(StringBuilder sb);

    void showSurveyModal(SurveyForm surveyForm);

    void showApplicationStatus(String statusText, String downloadUrl, String missingInfoPositive, String downloadUrlWithProbs, String downloadUrlNegative, String missingInfoPositive2);
}
