/*
 * Declares what the presenter can ask the screen to do: show application, job and internship
 * details, toggle loading, show dialogs and banners, open detail pages, save files and submit. It
 * extends MvpView bound to PgcSubmissionView, forming the view half of the pair. A few members
 * report back to the presenter rather than display anything: isBusy, canOpen and getParams.
 */
package app.apply2;

import android.os.Bundle;

import com.zalvinix.app.response.application.ApplicationResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import app.base.MvpView;
import app.internship.detail3.InternshipDetailItem;
import renralio.DetailRow;

public interface SequentialApplyView extends MvpView<PgcSubmissionView> {


    void showApplication(ApplicationResponse.InternshipDTO internship, String to, String from, String startDate, String endDate);

    void setLoading(boolean loading);

    void showJobSummary(GetJobDetailResponse.JobSummaryDataDTO jobSummary);

    void showProBanner(String msg);

    void showJobMeta(GetJobDetailResponse.InternshipMetaDTO jobMeta, boolean showSummary);

    void showSubmissionDialog();

    boolean isBusy();

    void saveFile(String id, File file);

    void onRescheduleSuccess();

    void submitApplication(String formattedDate, boolean confirmReschedule, Bundle arguments, boolean preApply);

    Map<String, String> getParams();

    boolean canOpen();

    void openDetail(String companyId, boolean isInternship, String id, boolean showCompany);

    void showInternshipMeta(RalteZoResponse.InternshipMetaDTO data, boolean preApply);

    void showRecommendations(ArrayList<InternshipDetailItem> items);

    void showSuggestions(ArrayList<DetailRow> rows);
}
