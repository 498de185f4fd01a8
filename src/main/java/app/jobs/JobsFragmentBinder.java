/*
 * Static helpers that each store one dependency directly into a JobsFragment field; they must run
 * before onCreateView, which uses the presenter. An adapter set here is replaced when setUpViews
 * builds a new one.
 */
package app.jobs;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

public final class JobsFragmentBinder {
    public static void setPresenter(JobsFragment fragment, JobsPresenter presenter) {
        fragment.jobsPresenter = presenter;
    }

    public static void setJobsAdapter(JobsFragment fragment, JobsAdapter adapter) {
        fragment.jobsAdapter = adapter;
    }

    public static void setSearchBar(JobsFragment fragment, ViewHelper searchBar) {
        fragment.searchBar = searchBar;
    }

    public static void setDialogHelper(JobsFragment jobsFragment, DialogHelper dialogHelper) {
        jobsFragment.alertHelper = dialogHelper;
    }
}
