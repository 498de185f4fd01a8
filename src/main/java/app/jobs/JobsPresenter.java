/*
 * Actions the jobs screen asks of its presenter. JobsFragment forwards refresh, paging, holder and
 * result events here, seeds its adapter from getJobs and passes getFilterState to the filter
 * screen. It also switches selection mode off before each chip removal.
 */
package app.jobs;

import android.os.Bundle;

import app.base.MvpPresenter;
import app.model.listitem.ListItem;

import java.util.ArrayList;

public interface JobsPresenter extends MvpPresenter<JobsView> {

    void loadArguments(Bundle args);

    void reloadJobs();

    void applyToJob(String id, int jobType, String employmentCategory, String source);

    void searchJobs(String filters);

    void loadMoreJobs();

    void withdrawApplication(String id, int jobType, String employmentCategory, String source);

    Bundle getFilterState();

    void removeApplications(ArrayList<String> ids);

    ArrayList<ListItem> getJobs();

    void removeApplication(String id);

    boolean isSelectionMode();

    void setSelectionMode(boolean selectionMode);

    void applyToJobWithDetails(String id, int position, String employmentCategory, String source, String linkId);

    void setPosition(int position);
}
