/*
 * Declares the operations for a job detail screen: loading details and apply status, adding rows,
 * applying or submitting with data in a Bundle, restoring saved state, updating a job and
 * refreshing. It extends MvpView parameterized with JobDetailView.
 */
package app.jobdetail;

import android.os.Bundle;

import app.base.MvpView;
import renralio.DetailRow;

import java.util.ArrayList;

public interface JobDetailPresenter extends MvpView<JobDetailView> {
    void loadJobDetails(String params);

    void loadApplyStatus(String opportunityId);

    void addItems(ArrayList<DetailRow> items, boolean addInFront);

    void applyJob(String opportunityId, boolean enquiry, Bundle ctaData);

    void restoreState(Bundle savedInstanceState, boolean pro);

    void onRescheduleSuccess();

    void updateJob(String baseJobId, boolean healthCampaign);

    void submitApplication(String selectedJobId, boolean action, Bundle ctaData, boolean pro);

    void refresh();
}
