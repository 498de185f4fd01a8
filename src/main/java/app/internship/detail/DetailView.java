package app.internship.detail;

import com.zalvinix.app.response.minoViaDetailsPage.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import app.base.MvpView;

/**
 * View for the internship and job detail screen
 */
public interface DetailView extends MvpView<DetailPresenter> {
    /**
     * Called when a detail request has failed
     */
    void onDetailsReady();


    /**
     * Called only when the response has success set and the error handler accepts it.
     */
    void showInternshipDetail(RalteZoResponse response);

    /**
     * Same conditions as showInternshipDetail, for the job response.
     */
    void showJobDetail(GetJobDetailResponse response);
}
