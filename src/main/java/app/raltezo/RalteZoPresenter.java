package app.raltezo;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.MvpView;
import app.internship.detail3.RalteZoItem;

/**
 * Extends MvpView with RalteZoView. Display calls such as showSections and showSnackbar
 * therefore sit on this side of the pair.
 */
public interface RalteZoPresenter extends MvpView<RalteZoView> {

    void showCompanyName(String companyName);
    void showRole(String role);
    void showSections(ArrayList<RalteZoItem> sections,boolean isFresh);

    void applyJob(String jobId, boolean b, Bundle argument);
    void submitApplication(String jobId, boolean b, Bundle argument, boolean isReapply);
    void showSnackbar(String s, boolean success);
    void onRescheduleSuccess();

    void onRetry();
    void onSectionClicked(Bundle argument, boolean b);
}
