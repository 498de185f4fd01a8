package app.raltezo;

import android.os.Bundle;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

import app.base.MvpPresenter;
import app.internship.detail3.ApplicationsStatusItem;

/**
 * Extends MvpPresenter with InternshipDetailView, which in turn extends MvpView. The
 * supertypes, not the names, fix each side of the pair.
 */
public interface InternshipDetailPresenter extends MvpPresenter<InternshipDetailView> {

    void onArgumentsRead(Bundle argument);
    void showDetailsWithArgs(Bundle argument, boolean b);
    void setLoading(boolean loading);

    void showApplyNowButton(final RalteZoResponse.ApplyNowButtonDataDTO data);
    void openApplyNow(Bundle argument);
    void updateApplyNowButton(final RalteZoResponse.ApplyNowButtonDataDTO data, boolean isSubmitting);

    void showTitle(String title);
    void showSection(boolean collapseAll, int position,ApplicationsStatusItem item);

}
