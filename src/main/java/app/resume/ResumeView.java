/*
 * Callbacks the presenter uses to drive NewResumeFragment, which carries each one out mostly
 * through SectionAdapter.
 */
package app.resume;

import android.os.Bundle;

import app.base.MvpView;
import app.resume.model.ResumeItem;
import app.resume.model.SectionGroupItem;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import java.util.ArrayList;

public interface ResumeView extends MvpView<ResumePresenter> {
    /**
     * The fragment carries this out by removing the row at this position.
     */
    void refreshItem(int position);

    void updateItem(int position, SectionGroupItem item, boolean isSkill);

    /**
     * The argument is an item id, which the fragment looks up in the adapter after a 500 ms delay.
     */
    void scrollToItemDelayed(String position);

    void setItems(ArrayList<ResumeItem> items, boolean notifyChange);

    void replaceItem(int position, ResumeItem item);

    void setNavVisible(boolean show);

    void showBottomSheet();

    void submitApplication(String tag, boolean canGoBack, Bundle arguments, boolean animate);

    void showExternalJobRedirect(GetResumeDetailResponse.ExternalJobDataDTO externalJobData, String searchType);

    /**
     * Returns the adapter's section header at this position.
     */
    SectionGroupItem getItem(int position);
}
