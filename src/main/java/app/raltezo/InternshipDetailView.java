package app.raltezo;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.MvpView;
import app.internship.detail3.InternshipDetailItem;

/**
 * Extends MvpView with InternshipDetailPresenter. Display calls such as showSections and showSnackbar
 * therefore sit on this side of the pair.
 */
public interface InternshipDetailView extends MvpView<InternshipDetailPresenter> {

    void showCompanyName(String companyName);
    void showRole(String role);
    void showSections(ArrayList<InternshipDetailItem> sections,boolean isFresh);

    void applyJob(String jobId, boolean b, Bundle argument);
    void submitApplication(String jobId, boolean b, Bundle argument, boolean isReapply);
    void showSnackbar(String s, boolean success);
    void onRescheduleSuccess();

    void onRetry();
    void onSectionClicked(Bundle argument, boolean b);
}
