/*
 * Declares what a job detail screen must display: loading state, apply buttons and status, job
 * details and extras delivered in Bundles, and error text. It extends MvpPresenter parameterized
 * with JobDetailPresenter.
 */
package app.jobdetail;

import android.os.Bundle;

import app.base.MvpPresenter;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;
import renralio.ApplicationsStatusRow;

public interface JobDetailView extends MvpPresenter<JobDetailPresenter> {
    void setLoading(boolean loading);

    void showApplyNow(GetJobDetailResponse.ApplyNowButtonDataDTO cta);

    void showApplyStatus(boolean pro, int maxFee, ApplicationsStatusRow applicationsStatus);

    void renderBundle(Bundle listItems);

    void renderApplyButton(GetJobDetailResponse.ApplyNowButtonDataDTO button, boolean pro);

    void showError(String error);

    void renderJobDetails(Bundle bundle, boolean pro);

    void renderExtras(Bundle bundle);
}
