/*
 * Screen callbacks the presenter uses to drive the jobs list; JobsFragment implements most of them
 * as view visibility toggles or adapter notify calls. removeJobAt, refreshJobAt and
 * notifyRangeChanged only notify, so the shared job list must already be changed.
 */
package app.jobs;

import android.os.Bundle;

import app.base.MvpView;
import app.model.listitem.ListItem;

import java.util.ArrayList;

public interface JobsView extends MvpView<JobsPresenter> {
    void setProgressVisible(boolean visible);

    void setSearchText(String text);

    void setToolbarVisible(boolean visible);

    void setListVisible(boolean visible);

    void setFooterVisible(boolean visible);

    void setJobs(ArrayList<ListItem> jobs);

    void resetToolbar();

    void refreshJobs();

    void removeJobAt(int position);

    void refreshJobAt(int position);

    void loadHtml(String html);

    void showDialog();

    void showAppliedJobs(ArrayList<String> jobs);

    void scrollToTop();

    void applyJob(String source, boolean isFilter, Bundle bundle);

    void showApplyError(String error);

    /**
     * Passing false lets the adapter fire its top-refresh callback again.
     */
    void setLoadingState(boolean b);

    void setPrefetchingState(boolean b);

    void notifyRangeChanged(int startIndex, int selectedCount);
}
